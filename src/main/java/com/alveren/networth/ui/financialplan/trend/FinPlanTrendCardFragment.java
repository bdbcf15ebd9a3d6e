/*
 * Shows a financial plan trend chart fed by a dedicated view model and sends analytics for tab and
 * toggle interactions. A local broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, and it asks the view model to refresh on the pull-to-refresh action. onStart
 * re-attaches observers for the trend data and for the request state, then calls init. The chart
 * view is created in onViewCreated, and the observers drive it by binding or clearing data and by
 * switching between the loading and loaded states.
 */
package com.alveren.networth.ui.financialplan.trend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.Core;
import com.alveren.core.comms.RequestState;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.TrendData;

public class FinPlanTrendCardFragment extends BaseFragment {

    public FinPlanTrendCardView viewHolder;
    public FinPlanTrendViewModel viewModel;
    public GeneralAnalytics generalAnalytics;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Intents with no action are ignored, and only the pull-to-refresh action starts a refresh;
     * the null check skips the refresh if the view model has not been assigned yet.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            if (intent == null || intent.getAction() == null)
                return;

            switch (intent.getAction()) {
                case "com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH":
                    if (viewModel != null)
                        viewModel.refresh();
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(FinPlanTrendViewModel.class);
        generalAnalytics = GeneralAnalytics.getInstance();

        // The application context is used to obtain the manager. Because registration spans
        // onCreate to onDestroy, refresh broadcasts are still handled while the fragment is
        // stopped.
        localBroadcastManager = LocalBroadcastManager.getInstance(Core.getApplication());
        IntentFilter intentFilter = new IntentFilter("com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both observers are cleared before being re-added, so repeated onStart calls leave one
        // observer each.
        viewModel.getTrendDataLiveData().removeObservers(this);
        viewModel.getRequestStateLiveData().removeObservers(this);

        viewModel.getTrendDataLiveData().observe(this, trendData -> {
            // Null trend data clears the chart so stale points are not left on screen.
            if (trendData == null) {
                viewHolder.clearChart();
                return;
            }
            viewHolder.bindTrendData(trendData);
        });

        viewModel.getRequestStateLiveData().observe(this, requestState -> {
            if (requestState == null)
                return;
            // Progress values other than LOADING and DONE leave the view unchanged.
            switch (requestState.getProgress()) {
                case LOADING:
                    viewHolder.setLoadingState();
                    break;
                case DONE:
                    viewHolder.setLoadedState();
                    break;
            }
        });
        // init runs after both observers are attached.
        viewModel.init();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fin_plan_trend_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewHolder = new FinPlanTrendCardView(this, view);
        viewHolder.init();
    }

    /**
     * The toggle state is sent as the string "On" or "Off" under the people_like_you property.
     */
    public void toggledPeopleLikeYou(boolean toggled) {
        new AnalyticsEvent("people_like_you_trend_toggled")
                .setProperty("people_like_you", (toggled ? "On" : "Off"))
                .track();
    }


    /**
     * The tab handlers only record which trend was viewed; they do not change the view model.
     */
    public void clickedNetworthTab() {
        generalAnalytics.track("viewed_net_worth_trend");
    }

    public void clickedSustenanceTab() {
        generalAnalytics.track("viewed_sustenance_trend");
    }

}
