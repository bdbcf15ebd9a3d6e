/*
 * Shows the financial plan onboarding list of three option cards and routes a tap to the matching
 * flow. newInstance stores the listener, onCreateView inflates the binding, and onViewCreated
 * attaches an adapter that reports taps back to onItemClick. While the screen is started, the
 * toolbar is hidden and the bottom nav is shown; onStop reverses both.
 */
package com.alveren.networth.ui.financialplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.models.ItemCardViewOptionModel;
import com.alveren.core.ui.adapter.CommunityOnboardingOptionsAdapter;
import com.alveren.core.utils.Constants;
import com.alveren.networth.R;
import com.alveren.networth.databinding.FragmentFinancialPlanOnboardingBinding;
import com.alveren.networth.ui.BaseNetWorthFragment;
import com.alveren.savingsandinvestments.ui.visionboard.NewVisionBoardStepOneFragment;

import java.util.ArrayList;
import java.util.List;

public class FinancialPlanOnboardingFragment extends BaseNetWorthFragment implements CommunityOnboardingOptionsAdapter.ItemClickListener {

    /**
     * Set only through newInstance. When it is null, taps are ignored and the toolbar and bottom
     * nav are left alone.
     */
    private AppInteractionListener appInteractionListener;
    private FragmentFinancialPlanOnboardingBinding planOnboardingBinding;

    public static FinancialPlanOnboardingFragment newInstance(AppInteractionListener listener){
        Bundle bundle = new Bundle();
        FinancialPlanOnboardingFragment fragment = new FinancialPlanOnboardingFragment();
        fragment.setArguments(bundle);
        fragment.appInteractionListener = listener;
        return fragment;
    }

    /**
     * The list order is the contract with onItemClick: index 0 is net worth, 1 is the vision board
     * and 2 is investing.
     */
    private List<ItemCardViewOptionModel> setupListOfFinPlanOnboardingOptions() {

        List<ItemCardViewOptionModel> options = new ArrayList<>();
        options.add(new ItemCardViewOptionModel(R.drawable.ic_networth_fin,
                getString(R.string.networth_fin_string),getString(R.string.networth_fin_desc_string)));
        options.add(new ItemCardViewOptionModel(R.drawable.ic_vision_board_fin,
                getString(R.string.vision_board_fin_string),getString(R.string.vision_board_desc_string)));
        options.add(new ItemCardViewOptionModel(R.drawable.ic_invest_fin,
                getString(R.string.wealth_fin_string),getString(R.string.wealth_fin_desc_string)));

        return options;
    }

   @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       planOnboardingBinding = FragmentFinancialPlanOnboardingBinding.inflate(inflater, container, false);
       return planOnboardingBinding.getRoot();
   }

    @Override
    public void onItemClick(int position) {

        // Guards against a fragment created without the factory, since every branch needs the
        // listener to start a screen.
        if (appInteractionListener == null) {
            return;
        }

        switch (position) {
            case 0:
                appInteractionListener.startFragment(NetworthOnboardingFragment.newInstance(appInteractionListener),true);
                break;
            case 1:
                appInteractionListener.startFragment(NewVisionBoardStepOneFragment.newInstance (
                        appInteractionListener,true),true);
                break;
            case 2:
                // Opens the dashboard on the investment tab with fromOnBoarding true, so a back
                // press there clears the back stack instead of returning here.
                appInteractionListener.startFragment(FinancialPlanDashboard.newInstance(appInteractionListener,Constants.TAB_INVESTMENT,true,false
                        ),true);
                break;
        }

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

            // Hides the toolbar and shows the bottom nav while this screen is visible.
            if (appInteractionListener != null) {
                appInteractionListener.showOrHideToolBar(View.GONE);
                appInteractionListener.toggleBottomNav(true);
            }

    }

    @Override
    public void onStop() {
        // Restores the toolbar and hides the bottom nav before super.onStop, so the next screen
        // starts with the default chrome.
        if (appInteractionListener != null) {
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
            appInteractionListener.toggleBottomNav(false);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
       // Passes this fragment as the click listener, so taps on the cards arrive in onItemClick
       // with the card's list index.
       CommunityOnboardingOptionsAdapter adapter = new CommunityOnboardingOptionsAdapter(
               appCompatActivity, setupListOfFinPlanOnboardingOptions(),this, 1);
       planOnboardingBinding.rvFinPlanOptions.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
