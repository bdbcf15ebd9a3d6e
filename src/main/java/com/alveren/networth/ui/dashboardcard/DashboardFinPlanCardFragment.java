/*
 * Shows a dashboard card with the weekly change in net worth, in money and percent, and how long
 * savings last. onCreate gets the view model and registers a local broadcast receiver for
 * pull-to-refresh and beta-status changes. onCreateView builds the view holder, and onViewCreated
 * wires its clicks and the beta tag. onStart then picks the filled or empty layout, attaches the
 * observers and calls viewModel.init(). Overviews from the view model pass through setOverviewData
 * into the view holder, while request states toggle the progress overlay and toast errors.
 */
package com.alveren.networth.ui.dashboardcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.Core;
import com.alveren.core.comms.RequestState;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.Constants;
import com.alveren.networth.NetworthPrefs;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.alveren.networth.ui.home.NetWorthExplainerFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DashboardFinPlanCardFragment extends BaseFragment {

    /**
     * Set true only in onCreate and cleared in onStop, so once the fragment has been stopped,
     * LOADING no longer shows the overlay and later reloads update quietly.
     */
    private boolean onCreateFlag;
    /**
     * Created in onCreateView; onStart and both observers call it with no null check, so they rely
     * on the view already existing.
     */
    public DashboardFinPlanCardViewHolder viewHolder;
    public NetWorthOverviewViewModel viewModel;
    private LocalBroadcastManager localBroadcastManager;
    private NetworthPrefs networthPrefs;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it can fire while no view exists.
     * The beta case reads viewHolder and networthPrefs, which are only set in onCreateView and
     * onViewCreated, so it does nothing before them; onViewCreated reads the status itself.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH":
                    if (viewModel != null) {
                        viewModel.refresh();
                    }
                    break;
                case "com.alveren.networth.ACTION_NET_WORTH_BETA_STATUS_CHANGE":
                    if (viewHolder != null && networthPrefs != null) {
                        viewHolder.toggleBetaStatusTag(networthPrefs.isNetWorthBetaVersion());
                    }
                    break;
            }
        }
    };

    /**
     * The listener goes straight into the field, not into the empty arguments Bundle; both click
     * handlers check it for null before use.
     */
    public static DashboardFinPlanCardFragment newInstance(AppInteractionListener appInteractionListener) {
        DashboardFinPlanCardFragment fragment = new DashboardFinPlanCardFragment();
        fragment.setArguments(new Bundle());
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    /**
     * Scales by 10^k, rounds, then integer-divides by the same factor, because the cast binds to
     * res first, so no fraction survives: round(2.47, 1) gives Math.round(24.7)=25, then 25/10=2.
     */
    private int round(double d, int k) {
        int j = (int) Math.pow(10,k);
        long res =  Math.round(d*j);
        return (int) res / j;
    }

    private void setOverviewData(NetWorthOverview data) {
        // Observers can deliver after detach, and getString and getResources need an attached
        // fragment.
        if (!isAdded()) {
            return;
        }
        double netWorthDifferenceWeekly = data.getNetWorthDifferenceWeekly();
        double absNetWorthDifferenceWeekly = Math.abs(netWorthDifferenceWeekly);
        // Zero counts as positive and gets "+ "; the sign is added by hand because the formatter
        // only sees the absolute value.
        String signPrefix = netWorthDifferenceWeekly < 0 ? "- " : "+ ";
        // The currency code goes in front with no space, so code "USD" with -1234.5 in an English
        // locale gives "- USD1,234.50".
        String ccy = prefs.isUserDataAvailable() ? prefs.getUserData().getCurrencyCode() : "";
        // A new device-locale formatter fixed to exactly two decimals in groups of three, so the
        // separators follow the locale.
        DecimalFormat weeklyAmountFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        weeklyAmountFormatter.setGroupingUsed(true);
        weeklyAmountFormatter.setGroupingSize(3);
        weeklyAmountFormatter.setMinimumFractionDigits(2);
        weeklyAmountFormatter.setMaximumFractionDigits(2);
        String weeklyAmount = signPrefix + ccy + weeklyAmountFormatter.format(absNetWorthDifferenceWeekly);

        viewHolder.setWeeklyGrowthAmount(weeklyAmount);

        double netWorthDifferenceWeeklyPct = data.getPercentageNetWorthDifferenceWeekly();
        double absNetWorthDifferenceWeeklyPct = Math.abs(netWorthDifferenceWeeklyPct);
        DecimalFormat weeklyPctFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        weeklyPctFormatter.setGroupingUsed(true);
        weeklyPctFormatter.setGroupingSize(3);
        weeklyPctFormatter.setMinimumFractionDigits(2);
        weeklyPctFormatter.setMaximumFractionDigits(2);
        String weeklyPctText = weeklyPctFormatter.format(absNetWorthDifferenceWeeklyPct) + "%";
        // Zero percent reads as "Up"; the same >= 0.0 test picks the colour and the icon, so all
        // three agree.
        String upOrDown = netWorthDifferenceWeeklyPct >= 0.0 ? "Up" : "Down";
        String pctSummary = getString(R.string.networth_pct_growth_summary_format, upOrDown, weeklyPctText);
        SpannableString colorizedSummary = new SpannableString(pctSummary);
        int colorizedTextColor = netWorthDifferenceWeeklyPct >= 0.0
                ? getResources().getColor(R.color.light_green)
                : getResources().getColor(R.color.red_expense);
        // Colours only the first upOrDown.length() characters (2 for Up, 4 for Down), so the word
        // is coloured only when the format string puts it first.
        colorizedSummary.setSpan(new ForegroundColorSpan(colorizedTextColor), 0, upOrDown.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.setPercentGrowthSummary(colorizedSummary);
        if (netWorthDifferenceWeeklyPct >= 0.0) {
            viewHolder.setPositiveGrowthIcon();
        } else {
            viewHolder.setNegativeGrowthIcon();
        }

        int currentSustenanceScore = data.getCurrentSustenanceScore();
        // Above 12 months the value is shown in years: 30 months gives Math.round(2.5)=3 and 13
        // gives 1. Twelve or fewer, including 0, stays in months, and the plural form follows the
        // count.
        if(currentSustenanceScore > 12) {
            double calculatedSustenance = (Math.round(currentSustenanceScore/12.0));
            // calculatedSustenance is already whole, so round(..., 1) only turns it into an int
            // (3.0 gives 30/10 = 3) for the plural choice and the format argument.
            String dynamicString = getResources().getQuantityString(R.plurals.year_sustenance_description_format, round(calculatedSustenance, 1), round(calculatedSustenance, 1));
            viewHolder.setSustenanceDesc(dynamicString);
            viewHolder.setSustenanceValue(String.valueOf(round(calculatedSustenance, 1)));
            viewHolder.setMonthlySustenanceText(getString(R.string.yearly_sustenance));
        } else {
            String dynamicString = getResources().getQuantityString(R.plurals.sustenance_description_format, currentSustenanceScore, currentSustenanceScore);
            viewHolder.setSustenanceDesc(dynamicString);
            viewHolder.setSustenanceValue(String.valueOf(currentSustenanceScore));
            viewHolder.setMonthlySustenanceText(getString(R.string.monthly_sustenance));
        }
    }

    /**
     * Logs the setup event first; with no listener, nothing opens.
     */
    public void networthEmptyCardClicked() {
        GeneralAnalytics.getInstance().track("net_worth_setup_started_on_dashboard");
        if (appInteractionListener != null) {
            NetWorthExplainerFragment fragment = NetWorthExplainerFragment.newInstance(appInteractionListener);
            appInteractionListener.startFragment(fragment, true);
        }
    }

    public void networthFilledCardClicked() {
        GeneralAnalytics.getInstance().track("net_worth_clicked_on_dashboard");
        if (appInteractionListener != null) {
            appInteractionListener.startFragment(FinancialPlanDashboard.newInstance(appInteractionListener, Constants.TAB_NETWORTH, false, false), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateFlag = true;

        viewModel = ViewModelProviders.of(this).get(NetWorthOverviewViewModel.class);
        // The same application-level manager is kept so onDestroy unregisters from it; the filter
        // holds just the two actions the receiver handles.
        localBroadcastManager = LocalBroadcastManager.getInstance(Core.getApplication());
        IntentFilter intentFilter = new IntentFilter("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
        intentFilter.addAction("com.alveren.networth.ACTION_NET_WORTH_BETA_STATUS_CHANGE");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_dashboard_finplan_card, container, false);
        viewHolder = new DashboardFinPlanCardViewHolder(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the manager keeps the receiver, and through it this fragment, after
        // destroy.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Chooses the layout from the stored explainer flag before any data arrives, and tints the
        // loader to match.
        if (viewModel.isNetworthInitiated()) {
            viewHolder.showFilledState();
            viewHolder.setFilledStateProgressLoaderStyle();
        } else {
            viewHolder.showEmptyState();
            viewHolder.setEmptyStateProgressLoaderStyle();
        }

        // onStart runs again after each onStop, so the old observers are removed first, leaving
        // one per LiveData.
        viewModel.getRequestStateLiveData().removeObservers(this);
        viewModel.getRequestStateLiveData().observe(this, requestState -> {
            if (requestState == null) {
                return;
            }
            RequestState.Progress progress = requestState.getProgress();
            if (progress == null) {
                return;
            }
            // Any other progress value leaves the overlay as it is; the error check below runs in
            // every case.
            switch (progress) {
                case LOADING:
                    if (onCreateFlag) {
                        viewHolder.showProgress();
                    }
                    break;
                case DONE:
                case IDLE:
                    viewHolder.hideProgress();
                    break;
            }
            ErrorResponse errorResponse = requestState.getErrorResponse();
            if (errorResponse != null) {
                viewHolder.toastLong(errorResponse.getErrorMessage());
            }
        });

        viewModel.getNetworthOverviewLiveData().removeObservers(this);
        viewModel.getNetworthOverviewLiveData().observe(this, networthOverview -> {
            // A null overview, such as the empty cache posted by init, removes the whole card
            // through showEmptyState.
            if (networthOverview == null) {
                viewHolder.showEmptyState();
                return;
            }
            // Data is filled in even when the flag is unset; only the switch to the filled layout
            // depends on it.
            if (viewModel.isNetworthInitiated()) {
                viewHolder.showFilledState();
            }
            setOverviewData(networthOverview);
        });
        // Called after both observers are attached, so the cached overview it posts and the
        // request states from the fetch reach them.
        viewModel.init();
    }

    @Override
    public void onStop() {
        super.onStop();
        onCreateFlag = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewHolder.init();
        // Until this is set, the receiver skips beta-status broadcasts.
        networthPrefs = new NetworthPrefs(Core.getApplication());
        viewHolder.toggleBetaStatusTag(networthPrefs.isNetWorthBetaVersion());
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
