/*
 * Shows an explainer screen about net worth: a header greeting the user by first name and a fixed
 * list of three explanation cards, with a button that leads on to the financial plan dashboard on
 * its net worth tab. While the screen is started, the host's bottom navigation, toolbar and
 * Android navigation bar are hidden and the status bar is made translucent; onStop undoes this.
 * Everything it asks of the host goes through the AppInteractionListener passed to newInstance,
 * and on creation it tells a fragment-scoped NetWorthOverviewViewModel that net worth has been
 * started.
 */
package com.alveren.networth.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.AppUtils;
import com.alveren.core.utils.Constants;
import com.alveren.networth.R;
import com.alveren.networth.adapters.NetWorthExplainerRecyclerViewAdapter;
import com.alveren.networth.comms.models.networth.Explanation;
import com.alveren.networth.ui.BaseNetWorthFragment;
import com.alveren.networth.ui.dashboardcard.NetWorthOverviewViewModel;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class NetWorthExplainerFragment extends BaseNetWorthFragment {
    private TextView tvHeaderDesc;
    private TextView tvCancel;
    private TextView tvGotoFinPlan;
    private RecyclerView rvExplanation;
    private AppBarLayout abHeader;

    /**
     * The listener is kept in a field, not in the Bundle, so most uses below check it for null
     * first, and a screen the system makes anew without it closes itself (onCreate).
     */
    public static NetWorthExplainerFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        NetWorthExplainerFragment fragment = new NetWorthExplainerFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    public NetWorthOverviewViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the screen has no
        // listener to go on to the plan with, so it closes and the dashboard card opens it again.
        if (appInteractionListener == null) {
            getParentFragmentManager().popBackStack();
        }
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so
        // setNetworthInitiated runs each time the fragment is created.
        viewModel = ViewModelProviders.of(this).get(NetWorthOverviewViewModel.class);
        viewModel.setNetworthInitiated();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_networth_explainer, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, so coming back to the screen from the background logs it again.
        trackEvent("Net_Worth_Explainer_Viewed");
        if (appInteractionListener != null) {
            appInteractionListener.hideAndroidNavigationBar();
            appInteractionListener.enableStatusBarTranslucency();
        }
        // Bottom navigation and toolbar are hidden in onStart and shown again in onStop, so the
        // two calls must stay paired.
        toggleNavigationComponents(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (appInteractionListener != null) {
            appInteractionListener.restoreAndroidSystemUi();
            appInteractionListener.disableStatusBarTranslucency();
            appInteractionListener.tintStatusBar();
        }
        toggleNavigationComponents(true);
    }

    /**
     * isShown is passed unchanged to both the bottom navigation and the toolbar; with no listener
     * nothing changes.
     */
    private void toggleNavigationComponents(boolean isShown) {
        if (appInteractionListener != null) {
            appInteractionListener.toggleBottomNav(isShown);
            appInteractionListener.toggleToolbar(isShown);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvHeaderDesc = view.findViewById(R.id.tv_header_desc);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvGotoFinPlan = view.findViewById(R.id.tv_goto_fin_plan);
        rvExplanation = view.findViewById(R.id.rv_explanation_list);
        abHeader = view.findViewById(R.id.app_bar);

        abHeader.setBackground(AppUtils.getVectorDrawable(R.drawable.bg_bubble_blue, appCompatActivity));

        // The adapter gets its list once here; the items come from string and drawable resources,
        // not from the ViewModel.
        NetWorthExplainerRecyclerViewAdapter adapter = new NetWorthExplainerRecyclerViewAdapter(appCompatActivity, prepareExplainerData());
        // The list is built once and not changed here, which fits a fixed-size RecyclerView;
        // clipToPadding false lets cards draw into the list padding while scrolling.
        rvExplanation.setHasFixedSize(true);
        rvExplanation.setClipToPadding(false);
        rvExplanation.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false));
        rvExplanation.setAdapter(adapter);
        // Without stored user data there is no first name for the header, so the user is logged
        // out and the rest of the setup is skipped.
        if (prefs.getUserData() == null) {
            if (appInteractionListener != null) {
                appInteractionListener.logoutUser();
                return;
            }
        }

        String firstName = prefs.getUserData().firstName;
        // The first name is passed as the format argument of text_header_text.
        tvHeaderDesc.setText(appCompatActivity.getString(R.string.text_header_text, firstName));
        // Cancel is hidden, which leaves the plan button as the screen's own way forward.
        tvCancel.setVisibility(View.GONE);
        tvGotoFinPlan.setOnClickListener(v -> {
            // The explainer closes first, then the dashboard opens on the net worth tab and the
            // setup-completed event is logged.
            appInteractionListener.closeFragment();
            FinancialPlanDashboard fragment = FinancialPlanDashboard.newInstance(appInteractionListener, Constants.TAB_NETWORTH, false, false);
            if (appInteractionListener != null) {
                appInteractionListener.startFragment(fragment, true);
                trackEvent("net_worth_setup_completed");
            }
        });
    }

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.text_net_worth_explainer);
    }

    /**
     * Three fixed entries, each a title, a description and an icon from resources, in the order
     * they are shown.
     */
    private List<Explanation> prepareExplainerData() {
        List<Explanation> itemList = new ArrayList<>();
        itemList.add(new Explanation(appCompatActivity.getString(R.string.explanation_1_title), appCompatActivity.getString(R.string.explanation_1_desc), R.drawable.safebox));
        itemList.add(new Explanation(appCompatActivity.getString(R.string.explanation_2_title), appCompatActivity.getString(R.string.explanation_2_desc), R.drawable.shield));
        itemList.add(new Explanation(appCompatActivity.getString(R.string.explanation_3_title), appCompatActivity.getString(R.string.explanation_3_desc), R.drawable.goal));
        return itemList;
    }
}
