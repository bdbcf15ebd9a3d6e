/*
 * Shows a screen of three action cards (save now, withdraw, transfer) and an embedded interest
 * calculator, all driven by the investment summary stored in the savings and investments
 * preferences. onCreate loads that summary before any view exists. onCreateView inflates the
 * layout and builds the Views holder, and onViewCreated calls its init, which fills each card's
 * texts, sets its click handler and adds the calculator as a child fragment. The save-now and
 * withdraw clicks copy the loaded summary into the next screen's arguments, so they depend on
 * onCreate having run first. onStart and onStop show and hide the bottom navigation while the
 * screen is started.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.ui.fragments.transferfund.TransferFundFragment;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

public class ManageInvestmentsFragment extends SubLevelFragment {

    /**
     * Built in onCreateView and set up in onViewCreated, so it is null until the layout has been
     * inflated.
     */
    public Views views;
    /**
     * Read once in onCreate; the save-now and withdraw handlers both pass this same object on as a
     * parcelable argument.
     */
    public InvestmentSummary investmentSummary;
    public SavingsAndInvestmentsPrefs prefs;

    /**
     * The listener is held only in a field, and the arguments bundle is left empty.
     */
    public static ManageInvestmentsFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        ManageInvestmentsFragment fragment = new ManageInvestmentsFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        investmentSummary = prefs.getInvestmentSummary();
        // With no stored summary, the fragment shows a long toast and asks the host to close it,
        // and onCreate then returns normally.
        if (investmentSummary == null) {
            toastLong("No investment data");
            appInteractionListener.closeFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_investments, container, false);
        views = new Views(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting through a Handler on the main thread runs the toolbar and bottom-nav updates
        // after the current start-up work finishes, not inside onStart itself.
        new Handler().post(() -> {
            appInteractionListener.updateToolbarText(getScreenName());
            appInteractionListener.toggleBottomNav(true);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reverses the toggleBottomNav(true) from onStart, so the bottom navigation is hidden once
        // this screen stops.
        appInteractionListener.toggleBottomNav(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init depends on the holder created in onCreateView, which runs before this method.
        views.init();
    }

    @Override
    public String getScreenName() {
        return "Manage Investments";
    }

    /**
     * As an inner class, its handlers use the fragment's listener, summary and getString directly.
     */
    public class Views extends AbsViewHolder {

        public View card_saveNow, card_withdraw, card_transfer;

        public Views(View v) {
            super(v);
            card_saveNow = v.findViewById(R.id.card_save_now);
            card_withdraw = v.findViewById(R.id.card_withdraw);
            card_transfer = v.findViewById(R.id.card_transfer);
        }

        private void setupSaveNowCard() {
            // Each card has its own tv_title and tv_summary, found inside that card, so the same
            // ids refer to a different view in each card; if either view is missing, its text is
            // skipped.
            TextView title = (com.alveren.core.custom.views.TextView) card_saveNow.findViewById(R.id.tv_title);
            if (title != null) {
                title.setText(getString(R.string.save_now));
            }

            TextView summary = (com.alveren.core.custom.views.TextView) card_saveNow.findViewById(R.id.tv_summary);
            if (summary != null) {
                summary.setText(getString(R.string.add_more_money_to_earn_more_interest));
            }

            card_saveNow.setOnClickListener(v -> {
                GeneralAnalytics.getInstance().track("save_now_clicked_on_manage_investments");
                // The summary is passed in a new Bundle through setArguments, which replaces any
                // arguments that newInstance set.
                Fragment frag = SaveNowFragment.newInstance(appInteractionListener, null);
                Bundle b = new Bundle();
                b.putParcelable("investment_summary", investmentSummary);
                frag.setArguments(b);
                appInteractionListener.startFragment(frag, true);
            });
        }

        private void setupTransfer() {
            TextView title = (com.alveren.core.custom.views.TextView) card_transfer.findViewById(R.id.tv_title);
            if (title != null) {
                title.setText(getString(R.string.transfer));
            }

            TextView summary = (com.alveren.core.custom.views.TextView) card_transfer.findViewById(R.id.tv_summary);
            if (summary != null) {
                summary.setText(getString(R.string.text_transfer_money));
            }

            card_transfer.setOnClickListener(v -> {
                // Unlike the other two cards, transfer passes no summary, and it starts the next
                // screen before tracking the analytics event.
                appInteractionListener.startFragment(TransferFundFragment.newInstance(appInteractionListener), true);
                GeneralAnalytics.getInstance().track("transfer_clicked_on_manage_investments");
            });
        }

        private void setupWithdrawCard() {
            TextView title = (com.alveren.core.custom.views.TextView) card_withdraw.findViewById(R.id.tv_title);
            if (title != null) {
                title.setText(getString(R.string.withdraw));
            }

            TextView summary = (com.alveren.core.custom.views.TextView) card_withdraw.findViewById(R.id.tv_summary);
            if (summary != null) {
                summary.setText(getString(R.string.make_a_withdrawal_from_your_account));
            }

            card_withdraw.setOnClickListener(v -> {
                GeneralAnalytics.getInstance().track("withdraw_clicked_on_manage_investments");
                Fragment frag = WithdrawMoneyFragment.newInstance(appInteractionListener);
                Bundle b = new Bundle();
                b.putParcelable("investment_summary", investmentSummary);
                // Withdraw also receives the summary's bank info, as a separate parcelable under
                // its own key.
                b.putParcelable("bank_info", investmentSummary.getBankInfo());
                frag.setArguments(b);
                appInteractionListener.startFragment(frag, true);
            });
        }

        @Override
        public void init() {
            // Runs from onViewCreated, so each card view already exists when its texts and
            // listeners are set.
            setupSaveNowCard();
            setupWithdrawCard();
            setupTransfer();

            // Embed the interest calculator as a child fragment
            getChildFragmentManager().beginTransaction()
                                     .replace(R.id.fragment_interest_calculator, InterestCalculatorFragment.newInstance("manage_investments", appInteractionListener))
                                     .commit();
        }
    }
}
