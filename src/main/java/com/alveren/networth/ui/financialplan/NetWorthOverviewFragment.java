/*
 * Builds the net worth dashboard by placing card fragments into containers of its own layout
 * through the child fragment manager. onCreate loads the net worth, trend and sustenance cards,
 * and each loader replaces whatever fragment sits in its container under that card's class name as
 * the tag. The invest card loader first checks a remote config flag in prefs. Pull to refresh
 * sends a local broadcast and clears the spinner after a fixed delay. When requested through
 * newInstance, the breakdown screen opens once, the first time the view is created.
 */
package com.alveren.networth.ui.financialplan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.core.Core;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.networth.R;
import com.alveren.networth.ui.breakdown.NetWorthBreakDownFragment;
import com.alveren.networth.ui.financialplan.sustenance_card.SustenanceCardFragment;
import com.alveren.networth.ui.financialplan.trend.FinPlanTrendCardFragment;

public class NetWorthOverviewFragment extends BaseFragment {
    /**
     * Assigned in onCreate before any loader runs; every loader reads it, so calling one earlier
     * fails.
     */
    private FragmentManager fm;
    /**
     * Held in a field, not in the arguments bundle, and cleared once the breakdown screen has been
     * started.
     */
    private boolean openBreakdownScreen;
    private SwipeRefreshLayout swipeRefreshLayout;

    private void loadInvestNowCard() {
        // When the remote config flag is off, the invest container stays empty.
        if (!prefs.getInvestmentCardRemoteConfigStatus())
            return;
        Fragment fragment = InvestNowCardFragment.newInstance(appInteractionListener);
        // commit throws IllegalStateException once state is saved, so commitAllowingStateLoss is
        // used then, at the cost of the change not being kept in saved state.
        if (!fm.isStateSaved()) {
            fm.beginTransaction()
                    .replace(R.id.container_earn_more_invest, fragment, InvestNowCardFragment.class.getName())
                    .commit();
        } else {
            fm.beginTransaction()
                    .replace(R.id.container_earn_more_invest, fragment, InvestNowCardFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    private void loadNetWorthCard() {
        Fragment fragment = LiquidNetWorthCardFragment.newInstance(appInteractionListener);
        if (!fm.isStateSaved()) {
            fm.beginTransaction()
                    .replace(R.id.container_net_worth, fragment, LiquidNetWorthCardFragment.class.getName())
                    .commit();
        } else {
            fm.beginTransaction()
                    .replace(R.id.container_net_worth, fragment, LiquidNetWorthCardFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    private void loadSustenanceCard() {
        Fragment fragment = SustenanceCardFragment.newInstance();
        if (!fm.isStateSaved()) {
            fm.beginTransaction()
                    .replace(R.id.container_sustenance, fragment, SustenanceCardFragment.class.getName())
                    .commit();
        } else {
            fm.beginTransaction()
                    .replace(R.id.container_sustenance, fragment, SustenanceCardFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    private void loadTrendGraphCard() {
        Fragment fragment = new FinPlanTrendCardFragment();
        if (!fm.isStateSaved()) {
            fm.beginTransaction()
                    .replace(R.id.container_financial_trend, fragment, FinPlanTrendCardFragment.class.getName())
                    .commit();
        } else {
            fm.beginTransaction()
                    .replace(R.id.container_financial_trend, fragment, FinPlanTrendCardFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The bundle stays empty; both the listener and the flag are set directly on the new instance.
     */
    public static NetWorthOverviewFragment newInstance(AppInteractionListener appInteractionListener, boolean openBreakdownScreen) {
        Bundle bundle = new Bundle();
        NetWorthOverviewFragment fragment = new NetWorthOverviewFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.openBreakdownScreen = openBreakdownScreen;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getChildFragmentManager();
        // These run before onCreateView, so the card containers don't exist yet; the child manager
        // attaches the card views once this fragment's layout is in place.
        loadNetWorthCard();
        loadTrendGraphCard();
        loadSustenanceCard();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = view.findViewById(R.id.net_worth_swipe_refresh_container);
        // Listeners of ACTION_PULL_TO_REFRESH do the reloading; this fragment only broadcasts the
        // request.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            LocalBroadcastManager.getInstance(Core.getApplication()).sendBroadcast(new Intent("com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH"));
            // The spinner stops after a fixed 1000 ms, whether or not any refresh has finished,
            // and the Handler posts to the main looper that runs this callback.
            new Handler().postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 1000);
        });
        if (openBreakdownScreen) {
            // Without a listener the flag stays set, so a later onViewCreated on this instance
            // tries again.
            if (appInteractionListener != null) {
                appInteractionListener.startFragment(NetWorthBreakDownFragment.newInstance(appInteractionListener), true);
                openBreakdownScreen = false;
            }
        }
    }

    @Nullable
    @Override
    public String getScreenName() {
        // Returns no screen name.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must contain every container id the loaders use, as well as
        // net_worth_swipe_refresh_container.
        return inflater.inflate(R.layout.fragment_net_worth_dashboard, container, false);
    }
}
