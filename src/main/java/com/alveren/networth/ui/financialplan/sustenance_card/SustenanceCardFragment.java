/*
 * Shows, as a card, how many months the user's typical monthly spend could be covered, taken from
 * a net worth overview. onCreate gets the shared overview view model and the analytics instance.
 * onStart re-subscribes to the overview live data and then asks the view model to load. Each
 * non-null overview goes to updateData, which builds the count and the pluralised wording and
 * hands them to the view holder created in onViewCreated. The holder routes info-icon taps back to
 * clickedInfoIcon, which opens the explainer dialog.
 */
package com.alveren.networth.ui.financialplan.sustenance_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.Helper;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.ui.dashboardcard.NetWorthOverviewViewModel;
import com.alveren.networth.ui.financialplan.NetWorthExplainerDialog;

public class SustenanceCardFragment extends BaseFragment {

    public SustenanceCardViewHolder viewHolder;
    public NetWorthOverviewViewModel viewModel;
    public GeneralAnalytics generalAnalytics;

    public SustenanceCardFragment() {
    }

    /**
     * Arguments are set to an empty Bundle, so the fragment carries no launch parameters.
     */
    public static SustenanceCardFragment newInstance() {
        SustenanceCardFragment fragment = new SustenanceCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog is keyed with this class's name and shown through the host activity's fragment
     * manager; the view holder's info icon listener calls this method.
     */
    public void clickedInfoIcon() {
        NetWorthExplainerDialog.newInstance(SustenanceCardFragment.class.getName())
                .show(appCompatActivity.getSupportFragmentManager());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(NetWorthOverviewViewModel.class);
        generalAnalytics = GeneralAnalytics.getInstance();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing earlier observers first keeps exactly one observer after repeated onStart
        // calls, so updateData is not run twice for each emitted overview.
        viewModel.getNetworthOverviewLiveData().removeObservers(this);
        viewModel.getNetworthOverviewLiveData().observe(this, netWorthOverview -> {
            if (netWorthOverview == null)
                return;

            updateData(netWorthOverview);
        });
        // The observer is already attached when init starts the load in CACHE_OR_REMOTE mode.
        viewModel.init(NetWorthOverviewViewModel.CACHE_OR_REMOTE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sustenance_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new SustenanceCardViewHolder(this, view);
        viewHolder.init();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * The unit word and its possessive depend only on the month count: 1 gives "month" + "'s" =
     * "month's", while 3 (or 0) gives "months" + "'" = "months'".
     */
    public void updateData(NetWorthOverview netWorthOverview) {
        String sustenanceTime, month = "month", months = "months";

        int sustenanceTimeInMonths = netWorthOverview.getCurrentSustenanceScore();
        double typicalMonthlySpend = netWorthOverview.getTypicalMonthlySpend();


        if (sustenanceTimeInMonths == 1) {
            sustenanceTime = month;
        } else {
            sustenanceTime = months;
        }

        viewHolder.setSustenanceTime(String.valueOf(sustenanceTimeInMonths));

        String apostropheCase = sustenanceTimeInMonths == 1 ? "'s" : "'";

        String message = getString(R.string.months_sustenance, sustenanceTime + apostropheCase);
        viewHolder.setSustenanceTimeInfo(message);
        // The spend is turned into text with String.valueOf before formatting, so 2500.0 reaches
        // Helper.getFormattedAmount as "2500.0"; the count and the unit word fill the remaining
        // format arguments.
        String sustenanceDescription = getString(R.string.typical_spend_sustenance, Helper.getFormattedAmount(String.valueOf(typicalMonthlySpend)), sustenanceTimeInMonths, sustenanceTime);
        viewHolder.setSustenanceExplanation(sustenanceDescription);

    }
}
