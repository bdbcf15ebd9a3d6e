/*
 * Runs the last onboarding step: it shows the user's sustenance score once the shared overview
 * data arrives. The card stays hidden and the next button disabled until the view model's LiveData
 * emits a non-null overview. The first display then waits 1500 ms on a Timer thread before it
 * moves to the UI thread. refreshSustenanceView fills the texts, marks step two, and turns the
 * button into Finish, which asks the listener to open the insight screen. While started, the
 * toolbar is hidden and the bottom nav is toggled; onStop reverses both.
 */
package com.alveren.networth.ui.financialplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Helper;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.databinding.FragmentNetworthFinalOnboardingBinding;
import com.alveren.networth.ui.BaseNetWorthFragment;
import com.alveren.networth.ui.dashboardcard.NetWorthOverviewViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class NetworthFinalOnboardingFragment extends BaseNetWorthFragment {
    private FragmentNetworthFinalOnboardingBinding finalOnboardingBinding;
    /**
     * Set only by newInstance, not restored from arguments, so each use is guarded by a null
     * check.
     */
    private AppInteractionListener appInteractionListener;
    /**
     * Recreated on each onStart; the observer schedules its delayed update on whichever Timer is
     * current.
     */
    private Timer timer;
    /**
     * Scoped to appCompatActivity, so any fragment in that activity that asks for the same class
     * gets this same instance and its LiveData.
     */
    private NetWorthOverviewViewModel viewModel;

    public static NetworthFinalOnboardingFragment newInstance(AppInteractionListener appInteractionListener) {
        NetworthFinalOnboardingFragment fragment = new NetworthFinalOnboardingFragment();
        fragment.setArguments(new Bundle());
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    private void openNextOnboarding() {
        if (appInteractionListener != null) {
            appInteractionListener.openInsightFragment();
        }
    }

    private void refreshSustenanceView(NetWorthOverview overview) {
        finalOnboardingBinding.cvSustenanceCard.setVisibility(View.VISIBLE);
        finalOnboardingBinding.loaderSustenanceScore.setVisibility(View.GONE);
        finalOnboardingBinding.ivSustenanceComputed.setVisibility(View.VISIBLE);
        final int currentSustenanceScore = overview.getCurrentSustenanceScore();
        final double typicalMonthlySpend = overview.getTypicalMonthlySpend();
        // For a score of 1 this gives "month" and the postfix below "'s", making "month's"; for 3
        // it gives "months" and "'", making "months'".
        String months = currentSustenanceScore == 1 ? "month" : "months";
        finalOnboardingBinding.tvSustenanceValue.setText(String.valueOf(currentSustenanceScore));
        String postFix = currentSustenanceScore == 1 ? "'s" : "'";
        String monthsText = getString(R.string.months_sustenance, months + postFix);
        finalOnboardingBinding.tvNetworthMonthSustenance.setText(monthsText);
        // String.valueOf on the double passes text such as "2500.0" to the formatter.
        String amount = Helper.getFormattedAmount(String.valueOf(typicalMonthlySpend));
        // Format arguments go in the order amount, score, then the plain month word with no
        // postfix.
        String sustenanceSpend = getString(R.string.sustenance_typical_spend, amount, currentSustenanceScore, months);
        finalOnboardingBinding.tvTypicalSustenanceSpend.setText(sustenanceSpend);
        finalOnboardingBinding.layoutBottomBorder.indicatorStep2.setBackground(getResources().getDrawable(R.drawable.next_step_indicator_green));
        // From here on the bottom bar shows step two, and the button reads Finish, becomes enabled
        // and leads to openNextOnboarding.
        finalOnboardingBinding.layoutBottomBorder.stepText.setText(appCompatActivity.getString(R.string.step_two_indicator));
        finalOnboardingBinding.layoutBottomBorder.nextBtnOnboard.setText(appCompatActivity.getString(R.string.finish));
        finalOnboardingBinding.layoutBottomBorder.nextBtnOnboard.setEnabled(true);
        finalOnboardingBinding.layoutBottomBorder.nextBtnOnboard.setOnClickListener(v -> openNextOnboarding());
    }

    private void setupView() {
        // Initial state before any data: card hidden and next button disabled, so the step can't
        // be finished early.
        finalOnboardingBinding.cvSustenanceCard.setVisibility(View.GONE);
        finalOnboardingBinding.layoutBottomBorder.nextBtnOnboard.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(appCompatActivity).get(NetWorthOverviewViewModel.class);
        // init is called with CACHE_OR_REMOTE on every onCreate of this fragment, including after
        // recreation.
        viewModel.init(NetWorthOverviewViewModel.CACHE_OR_REMOTE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        finalOnboardingBinding = FragmentNetworthFinalOnboardingBinding.inflate(inflater, container, false);
        return finalOnboardingBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appInteractionListener != null) {
            // Hidden toolbar and toggleBottomNav(true) while started; onStop passes VISIBLE and
            // false to undo them.
            appInteractionListener.showOrHideToolBar(View.GONE);
            appInteractionListener.toggleBottomNav(true);
        }
        timer = new Timer();
    }

    @Override
    public void onStop() {
        if (appInteractionListener != null) {
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
            appInteractionListener.toggleBottomNav(false);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        observeViewModel();
    }

    private void observeViewModel() {
        // Tied to the view lifecycle, so emissions stop once the view is destroyed; a null
        // overview leaves the card hidden and the button disabled.
        viewModel.getNetworthOverviewLiveData().observe(getViewLifecycleOwner(), (overview -> {
            if (overview == null) {
                return;
            }
            // TimerTask runs on the Timer's own thread after 1500 ms, so the view work is sent to
            // the UI thread, and it is skipped once the fragment has no activity.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> refreshSustenanceView(overview));
                    }
                }
            }, 1500);

        }));
    }

    @Nullable
    @Override
    public String getScreenName() {
        // Returns no screen name.
        return null;
    }
}
