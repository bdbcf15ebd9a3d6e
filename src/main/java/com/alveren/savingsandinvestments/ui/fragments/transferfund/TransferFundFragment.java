/*
 * Runs the screen that moves money from one of the user's goals to another. The view holder
 * reports goal picks and amount edits. onAmountChange parses the amount into trfAmt, and
 * verifyInput checks the pair and the amount, building payload and enabling the button only when
 * every check passes. A tap sends payload through GoalController with this fragment as the HTTP
 * callback. On success, updateCache moves the amount between the two local goals and stores them
 * through the view model before the screen closes. onCreate must create the model before
 * onViewCreated binds the views and starts the goal lists.
 */
package com.alveren.savingsandinvestments.ui.fragments.transferfund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.Core;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.goal.GoalController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.models.goals.TransferFundPayload;
import com.alveren.savingsandinvestments.comms.requests.goal.PostTransferFundComm;
import com.alveren.savingsandinvestments.ui.goals.AddOrEditAGoalFragment;

import java.math.BigDecimal;
import java.util.List;

public class TransferFundFragment extends SubLevelFragment implements
        TransferFundViewHolder.ActionListener, HttpCallBackInterface {
    /**
     * Smallest amount verifyInput accepts. It is compared as a BigDecimal, so 2000 passes and 1999
     * fails, and it is also shown in the minimum-amount error.
     */
    private static final int MIN_TRANSFERABLE_AMOUNT = 2000;
    private TransferFundViewModel model;
    private TransferFundViewHolder viewHolder;
    /**
     * Parsed amount from the input field, reset to zero whenever the field is emptied; verifyInput
     * and updateCache both read it.
     */
    private BigDecimal trfAmt = new BigDecimal(0);
    /**
     * Set only when verifyInput passes every check, so it holds the goals and amount from the last
     * valid state when the button is tapped.
     */
    private TransferFundPayload payload;

    private String getBtnText(String data) {
        // Falls back to a bare label when there is no amount, because the view holder ignores
        // empty text and would otherwise keep the old amount on the button.
        if (TextUtils.isEmpty(data)) return "Transfer";
        return "Transfer " + Helper.getFormattedAmount(data);
    }

    private String getMaxAmtErrorText(String data) {
        // Distinguishes an empty source: with a balance above zero the message names the cap, and
        // at zero or below it says there is nothing to transfer.
        return Double.parseDouble(data) > 0 ? "You can't transfer more than: " + Helper.getFormattedAmount(data) : "You can't transfer from a zero balance";
    }

    private String getAmtLabelText() {
        return "Amount (" + prefs.getUserData().getCurrencyCode() + ")";
    }

    private String getMinAmtErrorText() {
        return "Min. amount: " + Helper.getFormattedAmount(String.valueOf(MIN_TRANSFERABLE_AMOUNT));
    }

    /**
     * The listener goes straight onto the field; the argument bundle stays empty.
     */
    public static TransferFundFragment newInstance(AppInteractionListener listener) {
        Bundle args = new Bundle();
        TransferFundFragment transferFundFragment = new TransferFundFragment();
        transferFundFragment.appInteractionListener = listener;
        transferFundFragment.setArguments(args);
        return transferFundFragment;
    }

    private void track(String eventName) {
        if (TextUtils.isEmpty(eventName)) return;
        GeneralAnalytics.getInstance().track(eventName);
    }

    /**
     * Applies the completed transfer to the selected goals, subtracting from the source and adding
     * to the destination. For example, balances "10000" and "3000" with amount 2500 become
     * "7500.0" and "5500.0", as String.valueOf(double) writes them. Selection flags are cleared
     * before the view model stores the goals.
     */
    private void updateCache() {
        Goal trfFromGoal = viewHolder.getTrfFromGoal();
        Goal trfToGoal = viewHolder.getTrfToGoal();
        double trfAmount = trfAmt.doubleValue();
        double trfFromBalance = Double.parseDouble(trfFromGoal.getCurrentBalance());
        double trfToBalance = Double.parseDouble(trfToGoal.getCurrentBalance());
        trfFromGoal.setCurrentBalance(String.valueOf(trfFromBalance - trfAmount));
        trfToGoal.setCurrentBalance(String.valueOf(trfToBalance + trfAmount));
        trfFromGoal.setSelected(false);
        trfToGoal.setSelected(false);
        model.updateCache(trfFromGoal, trfToGoal);
    }

    @Override
    public void onAddAGoalClick() {
        appInteractionListener.startFragment(AddOrEditAGoalFragment.newInstance(appInteractionListener, null), true);
        track("add_a_goal_clicked_on_transfer_investments");
    }

    @Override
    public void onAmountChange(String amtInput, int cursorPos, Goal trfFromGoal) {
        // A field holding nothing, or only the currency code, counts as no amount: trfAmt goes
        // back to zero and the button and label return to their start state.
        if (TextUtils.isEmpty(amtInput) || TextUtils.equals(amtInput, prefs.getUserData().getCurrencyCode())) {
            trfAmt = new BigDecimal(0);
            viewHolder.toggleTransferBtn(false);
            viewHolder.clearAmtInputText();
            viewHolder.setTrfBtnText(getBtnText(""));
            viewHolder.toggleAmtInputLabel(false);
            return;
        }

        // remove thousands seperator
        amtInput = StringUtil.removeAllNonIntegers(amtInput);

        // After stripping, "12,500" becomes "12500", which sets trfAmt to 12500 and is written
        // back formatted with the cursor restored.
        String formattedAmt = Helper.getFormattedAmount(amtInput);
        trfAmt = new BigDecimal(amtInput);
        viewHolder.setEtAmtInputText(formattedAmt);
        viewHolder.setEtAmtInputSelection(cursorPos);
        viewHolder.setTrfBtnText(getBtnText(Helper.getFormattedAmount(formattedAmt)));
        viewHolder.toggleAmtInputLabel(true);
        // Shows an over-balance error while typing. The source goal is the one the view holder
        // passed in and is null before a source is picked.
        if (trfFromGoal != null && trfAmt.doubleValue() > Double.parseDouble(trfFromGoal.getCurrentBalance())) {
            viewHolder.setEtAmtInputErrorText(getMaxAmtErrorText(trfFromGoal.getCurrentBalance()));
            viewHolder.toggleTransferBtn(false);
        } else {
            viewHolder.clearEtAmtInputError();
        }
        // verifyInput clears and reapplies errors, so it runs last and decides the final error and
        // button state.
        verifyInput();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the model exists before onViewCreated reads it.
        model = new TransferFundViewModel(Core.getApplication());
    }

    @Override
    public void onFailure(ErrorResponse response) {
        toast("Unable to process transfer, please try again");
        // Re-enables the button that onTransferBtnClick disabled, so the user can retry.
        viewHolder.toggleTransferBtn(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        appInteractionListener.updateToolbarText(getScreenName());
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Other success types are ignored; only a confirmed transfer updates the stored balances
        // and closes the screen.
        if (response instanceof PostTransferFundComm.Response.Success) {
            track("investments_transfer_request_successful");
            toast("Transfer has been successfully processed");
            updateCache();
            appInteractionListener.closeFragment();
        }
    }

    @Override
    public void onTransferBtnClick() {
        track("investments_transfer_completed");
        // Disabled while the request runs so repeated taps do not send the payload again;
        // onFailure turns it back on.
        viewHolder.toggleTransferBtn(false);
        new GoalController(appCompatActivity, this, true, false).transferFundWithPayload(payload);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new TransferFundViewHolder(appCompatActivity, view, this);
        viewHolder.setAmtLabelText(getAmtLabelText());
        viewHolder.setAmtInputHint(getAmtLabelText());
        viewHolder.setTrfBtnText(getBtnText(""));
        // Shows the empty state unless the view model reports at least two goals.
        viewHolder.setViewState(!model.userHasGoal());
        // Observers are registered before fetchAllGoalsToAdapters posts the lists; null lists are
        // skipped.
        model.getTrfFromDataObserver().observe(this, goals -> {
            if (goals == null) return;
            viewHolder.updateTrfFromAdapter(goals);
        });
        model.getTrfToDataObserver().observe(this, goals -> {
            if (goals == null) return;
            viewHolder.updateTrfToAdapter(goals);
        });
        model.fetchAllGoalsToAdapters();
    }

    @Override
    public void verifyInput() {
        // Checks run in order: source, destination, amount > 0, amount ≥ minimum, amount ≤ source balance. Only when
        // all pass is the payload built and the button enabled.
        Goal trfFromGoal = viewHolder.getTrfFromGoal();
        Goal trfToGoal = viewHolder.getTrfToGoal();
        // Cleared first so each run shows at most the one error from the first failing check.
        viewHolder.clearEtAmtInputError();
        if (trfFromGoal == null) {
            toast("Select the goal to transfer from");
            viewHolder.toggleTransferBtn(false);
            return;
        }

        if (trfToGoal == null) {
            toast("Select the goal to transfer to");
            viewHolder.toggleTransferBtn(false);
            return;
        }

        // Also catches the zero that onAmountChange stores for an emptied field.
        if (trfAmt.doubleValue() <= 0) {
            toast("Enter the amount to transfer");
            viewHolder.toggleTransferBtn(false);
            return;
        }

        if (trfAmt.compareTo(BigDecimal.valueOf(MIN_TRANSFERABLE_AMOUNT)) < 0) {
            viewHolder.setEtAmtInputErrorText(getMinAmtErrorText());
            viewHolder.toggleTransferBtn(false);
            return;
        }

        if (trfAmt.doubleValue() > Double.parseDouble(trfFromGoal.getCurrentBalance())) {
            viewHolder.setEtAmtInputErrorText(getMaxAmtErrorText(trfFromGoal.getCurrentBalance()));
            viewHolder.toggleTransferBtn(false);
            return;
        }

        // The amount goes into the payload as a double taken from trfAmt.
        payload = new TransferFundPayload(trfFromGoal.getId(), trfToGoal.getId(), trfAmt.doubleValue());
        viewHolder.toggleTransferBtn(true);
    }

    @Override
    public List<Goal> getAllGoalsExceptGoalWithId(String goalId) {
        // Used by the view holder to refill one goal list without the goal chosen on the other
        // side.
        return model.getAllGoalsExceptGoalWithId(goalId);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.transfer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transfer_fund, container, false);
    }
}
