/*
 * Shows a card with the liquid net worth amount and its weekly change, fed by a fragment-scoped
 * view model. onCreate creates the view model and registers a pull-to-refresh receiver that calls
 * refresh. onViewCreated binds the widgets, and onStart shows the loader, attaches one observer
 * and calls init. When an overview arrives, setOverviewData fills the amount, the growth summary
 * and the trend arrow, then hides the loader. Receivers are registered in onCreate and released in
 * onDestroy.
 */
package com.alveren.networth.ui.financialplan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.core.Core;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Helper;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.ui.BaseNetWorthFragment;
import com.alveren.networth.ui.breakdown.NetWorthBreakDownFragment;
import com.alveren.networth.ui.dashboardcard.NetWorthOverviewViewModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class LiquidNetWorthCardFragment extends BaseNetWorthFragment {
    private TextView tvLiquidNetWorthAmount, tvGrowthSummary;
    private ImageView ivExplainerIcon, ivDescIcon, ivTrendIcon;
    private Button btnSeeBreakDown;
    private ProgressBar progressBar;
    private NetWorthOverviewViewModel mViewModel;
    private LocalBroadcastManager localBroadcastManager;


    private void initWidgets(View view) {
        tvLiquidNetWorthAmount = view.findViewById(R.id.text_net_worth_amount);
        tvGrowthSummary = view.findViewById(R.id.text_net_worth_trending_info);

        ivDescIcon = view.findViewById(R.id.iv_icon);
        ivTrendIcon = view.findViewById(R.id.iv_trend_icon);
        ivExplainerIcon = view.findViewById(R.id.img_net_worth_info);
        btnSeeBreakDown = view.findViewById(R.id.btn_see_net_breakdown);
        progressBar = view.findViewById(R.id.pb_loader);

        // Opens the explainer dialog tagged with this class's name.
        ivExplainerIcon.setOnClickListener(v -> NetWorthExplainerDialog.newInstance(LiquidNetWorthCardFragment.class.getName())
                .show(appCompatActivity.getSupportFragmentManager()));


        btnSeeBreakDown.setOnClickListener(v -> {
            trackEvent("see_net_worth_breakdown_clicked");

            // Pushes the breakdown screen onto the back stack.
            appInteractionListener.startFragment(NetWorthBreakDownFragment.
                    newInstance(appInteractionListener), true);

        });
    }

    public static LiquidNetWorthCardFragment newInstance(AppInteractionListener listener) {
        Bundle bundle = new Bundle();
        LiquidNetWorthCardFragment fragment = new LiquidNetWorthCardFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setOverviewData(NetWorthOverview overview) {
        // Skips the update when the fragment is detached, because getString below needs a context.
        if (!isAdded()) return;


        String amount = "";

        // Adds a "- " prefix in front of the formatted amount when the net worth is negative.
        if (overview.getCurrentLiquidNetWorth() < 0) {
            amount = "- ";
        }

        amount = amount.concat(Helper.getFormattedAmount(String.valueOf(overview.getCurrentLiquidNetWorth())));


        tvLiquidNetWorthAmount.setText(amount);

        double percentageDifferenceWeekly = overview.getPercentageNetWorthDifferenceWeekly();

        // Both the amount and the percentage are made absolute; direction is carried only by the
        // Up/Down word and the arrow icon.
        String weeklyGrowth = String.valueOf(Math.abs(overview.getNetWorthDifferenceWeekly()));

        double value = Math.abs(percentageDifferenceWeekly);
        // Uses the default locale with exactly two decimals. For example, 3.456 becomes "3.46" and
        // 1234.5 becomes "1,234.50" in an English locale, while a comma-decimal locale gives
        // "3,46". A percent sign is appended afterwards.
        DecimalFormat formatter = (DecimalFormat)
                NumberFormat.getInstance(Locale.getDefault());
        formatter.setGroupingUsed(true);
        formatter.setGroupingSize(3);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        String growthPercentage = formatter.format(value);
        growthPercentage = growthPercentage + "%";

        String upOrDown = "";
        // A zero change counts as Up.
        if (percentageDifferenceWeekly >= 0) {
            upOrDown = "Up";
        } else {
            upOrDown = "Down";
        }
        
        String growthSummary = getString(R.string.networth_pct_growth_summary_new_format, 
        upOrDown, growthPercentage, Helper.getFormattedAmount(weeklyGrowth));

        tvGrowthSummary.setText(growthSummary);

        int weeklyTrendIcon;
        if (percentageDifferenceWeekly >= 0) {
            weeklyTrendIcon = R.drawable.ic_arrow_growth;
        } else {
            weeklyTrendIcon = R.drawable.ic_arrow_growth_down;
        }
        ivTrendIcon.setImageResource(weeklyTrendIcon);

        // Data is now in place, so the loader is swapped for the content.
        toggleViewState(false);
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so the card does not change size while
     * loading.
     */
    private void toggleViewState(boolean showLoader) {
        ivTrendIcon.setVisibility(showLoader ? View.INVISIBLE : View.VISIBLE);
        ivExplainerIcon.setVisibility(showLoader ? View.INVISIBLE : View.VISIBLE);
        ivDescIcon.setVisibility(showLoader ? View.INVISIBLE : View.VISIBLE);
        tvLiquidNetWorthAmount.setVisibility(showLoader ? View.INVISIBLE : View.VISIBLE);
        tvGrowthSummary.setVisibility(showLoader ? View.INVISIBLE : View.VISIBLE);
        btnSeeBreakDown.setVisibility(showLoader ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(showLoader ? View.VISIBLE : View.INVISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_worth_card, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its data survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(NetWorthOverviewViewModel.class);
        localBroadcastManager = LocalBroadcastManager.getInstance(Core.getApplication());
        // Listens on both the local broadcast manager and the application context, so a refresh
        // request sent through either one reaches refresh. onDestroy undoes both registrations.
        IntentFilter filter = new IntentFilter("com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH");
        localBroadcastManager.registerReceiver(mReceiver, filter);
        Core.getApplication().registerReceiver(mReceiver, new IntentFilter("com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(mReceiver);
        Core.getApplication().unregisterReceiver(mReceiver);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // TextUtils.equals handles a null action without throwing.
            if (TextUtils.equals(intent.getAction(), "com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH")) {
                mViewModel.refresh();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The loader stays visible until the first non-null overview arrives.
        toggleViewState(true);
        // Clears earlier observers first, so repeated onStart calls do not stack observers that
        // would each call setOverviewData.
        mViewModel.getNetworthOverviewLiveData().removeObservers(this);
        mViewModel.getNetworthOverviewLiveData().observe(this, overviewModel -> {

            // A null overview is ignored, leaving the loader showing.
            if (overviewModel == null) return;

            setOverviewData(overviewModel);
        });

        // Called on every start, after the observer is attached.
        mViewModel.init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Widgets are bound here, before onStart, because toggleViewState uses them there.
        initWidgets(view);
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
