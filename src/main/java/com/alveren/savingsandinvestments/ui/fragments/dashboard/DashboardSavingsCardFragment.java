/*
 * A dashboard card shows the user's investment balance and this week's interest. When there is no
 * summary, it shows a "get started" state with today's interest rate instead. The balance and
 * interest come from LiveData in DashboardSavingsCardViewModel, observed in setupViewModel. The
 * rate comes from an InvestmentController request that answers through onSuccess. A local
 * pull-to-refresh broadcast makes the view model fetch again; the receiver is registered in
 * onCreateView and removed in onDestroy. Card and button taps are passed to InteractionListener
 * and logged to analytics.
 */
package com.alveren.savingsandinvestments.ui.fragments.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.enums.RequestStatus;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.investment.InterestRatesData;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.responses.investment.GetInterestRatesSuccessResponse;
import com.alveren.savingsandinvestments.viewmodels.DashboardSavingsCardViewModel;

public class DashboardSavingsCardFragment extends BaseFragment implements HttpCallBackInterface {
    /**
     * This is set only by getInstance and can be null, so every call through it is guarded.
     */
    private InteractionListener mInteractionListener;
    private ConstraintLayout dataLayout;
    private ConstraintLayout emptyLayout;
    private FrameLayout progressLoader;
    private TextView mBtnGetStarted;
    private TextView mTvInvestmentBalance;
    private TextView mTvInterestThisWeek;
    private TextView mTvInterestTodayPercent;
    private DashboardSavingsCardViewModel savingsCardViewModel;

    public static DashboardSavingsCardFragment getInstance(InteractionListener interactionListener) {

        Bundle args = new Bundle();
        DashboardSavingsCardFragment fragment = new DashboardSavingsCardFragment();
        fragment.setArguments(args);
        fragment.mInteractionListener = interactionListener;
        return fragment;
    }

    public interface InteractionListener {
        void onGetStartedClick();

        void onSeeSummaryClick();

        void hideDashboardInvestmentTitle();

        void showDashboardInvestmentTitle();
    }

    @Override
    public String getScreenName() {
        // The screen name comes from a string resource read through the base class's activity.
        return appCompatActivity.getString(R.string.dashboard_savings);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_dashboard_savings_card, container, false);

        mBtnGetStarted = root.findViewById(R.id.btn_get_started);

        mTvInvestmentBalance = root.findViewById(R.id.investment_balance);

        mTvInterestThisWeek = root.findViewById(R.id.investment_interest);

        mTvInterestTodayPercent = root.findViewById(R.id.invest_today_percent);

        emptyLayout = root.findViewById(R.id.cl_layout_empty);

        dataLayout = root.findViewById(R.id.cl_layout_data);

        progressLoader = root.findViewById(R.id.progress_loader);

        // The view model has to exist before the receiver is registered, because a refresh
        // broadcast calls into savingsCardViewModel.
        setupViewModel();

        registerReceiver();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver();
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof GetInterestRatesSuccessResponse) {

            InterestRatesData data = ((GetInterestRatesSuccessResponse) successResponse).getData();

            // The rate reply can come after the fragment leaves, so the text is set only while it
            // is still added.
            if (isAdded()) {

                // The rate's text form gets a percent sign added, so a rate of 7.5 shows as "7.5%"
                // in the string resource.
                String interest = String.valueOf(data.getInterest_rate()).concat("%");

                mTvInterestTodayPercent.setText(appCompatActivity.getString(R.string.dashboard_investment_interest_today, interest));

            }

        }
    }

    /**
     * Failures are ignored, which leaves the "0.00%" placeholder set by setUpEmptyView in place.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {

    }

    private void getStarted() {

        if (mInteractionListener != null)
            mInteractionListener.onGetStartedClick();

        GeneralAnalytics.getInstance().track("investments_card_get_started_clicked_on_dashboard");

    }

    private void setupViewModel() {

        savingsCardViewModel = ViewModelProviders.of(this).get(DashboardSavingsCardViewModel.class);

        // A null status is skipped. Any status other than LOADING hides the loader.
        savingsCardViewModel.getRequestStatus().observe(this, requestStatus -> {

            if (requestStatus == null) return;

            if (requestStatus.equals(RequestStatus.LOADING)) progressLoader.setVisibility(View.VISIBLE);
            else progressLoader.setVisibility(View.GONE);
        });

        // A null summary is treated as "no investments" and gives the empty view with the title
        // hidden. A non-null one gives the data view with the title shown.
        savingsCardViewModel.getInvestmentSummary().observe(this, investmentSummary -> {

            if (investmentSummary != null) {

                setUpDataView(investmentSummary);

                if (mInteractionListener != null) mInteractionListener.showDashboardInvestmentTitle();

            } else {

                setUpEmptyView();

                if (mInteractionListener != null) mInteractionListener.hideDashboardInvestmentTitle();

            }

        });

    }

    private void setUpEmptyView() {

        // A rate request is sent each time the empty view is shown. Its reply replaces the "0.00%"
        // placeholder set below.
        new InvestmentController(appCompatActivity, this, false, false)
                .getInterestRates();

        emptyLayout.setVisibility(View.VISIBLE);

        mTvInterestTodayPercent.setText(getString(R.string.dashboard_investment_interest_today, "0.00%"));

        // The data and empty layouts are always toggled as a pair, so only one is visible at a
        // time.
        dataLayout.setVisibility(View.GONE);

        // Both the whole empty card and its button lead to getStarted.
        emptyLayout.setOnClickListener(v -> getStarted());

        mBtnGetStarted.setOnClickListener(v -> getStarted());

    }

    private void setUpDataView(@NonNull InvestmentSummary investmentSummary) {

        // Balance and weekly interest are both turned into strings and passed through the shared
        // currency formatter.
        String balance = Helper.getFormattedAmount(String.valueOf(investmentSummary.getCurrentBalance()));

        String interestThisWeek = Helper.getFormattedAmount(String.valueOf(investmentSummary.getWeeklyInterest()));

        dataLayout.setVisibility(View.VISIBLE);

        emptyLayout.setVisibility(View.GONE);

        mTvInvestmentBalance.setText(setupValuesForInvestmentSummary(balance));

        mTvInterestThisWeek.setText(setupValuesForInvestmentSummary(interestThisWeek));

        // In the data state, tapping the card opens the summary.
        dataLayout.setOnClickListener(v -> seeSummary());
    }

    private SpannableStringBuilder setupValuesForInvestmentSummary(String balance) {
        // The two dimensions are passed as pixel sizes, the 20sp one before the 12 one, together
        // with the formatted amount, and StringUtil returns styled text for the view.
        return StringUtil.separateFontSizeForTextAtDecimal(getResources()
                .getDimensionPixelSize(R.dimen.text_size_20sp),
                getResources().getDimensionPixelSize(R.dimen.text_12),
                balance);
    }

    /**
     * Only the pull-to-refresh action is handled; any other action falls through the switch and
     * does nothing.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents that are null or have no action are ignored.
            if (intent == null || intent.getAction() == null)
                return;

            switch (intent.getAction()) {

                case "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH":

                    savingsCardViewModel.fetchInvestmentData();

                    break;

            }

        }

    };

    private void seeSummary() {

        if (mInteractionListener != null) mInteractionListener.onSeeSummaryClick();

        GeneralAnalytics.getInstance().track("investments_card_see_summary_clicked_on_dashboard");

    }

    private void registerReceiver() {

        // There is no context when the fragment is not attached, so registering and unregistering
        // are both skipped then.
        if (getContext() == null) return;

        IntentFilter filter = new IntentFilter();

        filter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);

    }

    private void unregisterReceiver() {

        if (getContext() == null) return;

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);

    }

}
