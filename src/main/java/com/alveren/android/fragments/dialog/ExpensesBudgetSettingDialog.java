/*
 * Lets the user view and set a weekly budget amount. When the view is created it binds the
 * widgets, creates an ExpenseController with this fragment as its callback, requests the current
 * budget and wires the done button. A successful fetch shows the stored amount as the field's hint
 * and attaches an amount formatter. Tapping done reduces the entry to digits and posts it,
 * disabling input until a reply arrives. A successful post sets a flag, broadcasts a local "free
 * to spend update" intent, saves the new free-to-spend value and dismisses if the host activity
 * reports it is started; a failure re-enables input and passes the error to the base class.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.AnalyticsManager;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.GetBudgetSuccessResponse;
import com.alveren.android.comms.response.expense.PostBudgetSuccessResponse;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.InputValidator;
import com.alveren.core.utils.Session;

public class ExpensesBudgetSettingDialog extends BaseDialogFragment implements View.OnClickListener, HttpCallBackInterface {

    @BindView(R.id.btn_done)
    public FrameLayout btnDone;

    public String amount;
    @BindView(R.id.amount)
    public EditText mAmount;
    private Context context;
    /**
     * Formatted current budget from the server; lets validateInput accept an empty field once a
     * budget has been loaded.
     */
    private String updatedAmount;
    /**
     * Set true once a budget post succeeds.
     */
    public boolean checkIfBudgetHasBeenSet;

    private ExpenseController expenseController;
    private BaseToolbarNavigationActivity navigationActivity;

    /**
     * Called just before posting so another tap cannot send a second request while one is pending;
     * onFailure turns the views back on.
     */
    private void disableViews() {
        btnDone.setEnabled(false);
        mAmount.setEnabled(false);

    }

    private void enableViews() {
        btnDone.setEnabled(true);
        mAmount.setEnabled(true);
    }


    /**
     * Does nothing when the access token is invalid, in which case no hint or amount formatter is
     * set up.
     */
    private void getBudget() {
        if (StringUtil.accessTokenValid()) {
            expenseController.getBudget(Session.getUserId(), StringUtil.accessTokenValidator());
        }
    }

    /**
     * The context is kept in a field rather than in the arguments; updateFreeToSpend, the amount
     * formatter and the dismissal check in onSuccess read it.
     */
    public static ExpensesBudgetSettingDialog newInstance(Context context) {
        Bundle args = new Bundle();
        ExpensesBudgetSettingDialog frag = new ExpensesBudgetSettingDialog();
        frag.context = context;
        frag.setArguments(args);

        return frag;
    }

    private void updateFreeToSpend() {
        Intent intent = new Intent("free to spend update");
        // Prefers the attached fragment's context and falls back to the one from newInstance; if
        // both are null the broadcast is skipped.
        Context ctx = getContext() != null ? getContext() : context;
        if (ctx == null) {
            return;
        }
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }

    private boolean validateInput() {

        // Fails only when the field is empty and no existing budget was loaded; for example, an
        // empty field with a loaded budget hint still passes.
        if (InputValidator.inputEmpty(mAmount) && StringUtil.isEmpty(updatedAmount) ) {
            mAmount.setError(getString(R.string.error_savings_goal_amount));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {

        if (view == btnDone) {

            String userId = Session.getUserId();

            if (validateInput()) {

                try {
                    amount = StringUtil.removeAllNonIntegers(mAmount.getText().toString().trim());
                }catch (Exception e){
                    amount = null;
                    e.printStackTrace();
                }

                try {
                    // The post goes out only when the token is valid, amount is non-empty and a
                    // user id exists; views are disabled only in that case, so a skipped post
                    // leaves the form usable.
                    if (StringUtil.accessTokenValid() && !StringUtil.isEmpty(amount)) {
                        if (!StringUtil.isEmpty(userId)) {
                            GeneralAnalytics.track("user_sets_budget");
                            disableViews();
                            // The budget period is always sent as "weekly".
                            expenseController.postBudget(userId, amount, "weekly", StringUtil.accessTokenValidator());
                        }
                    }
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(e.getMessage()))
                        e.getMessage();
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the dialog's content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        enableViews();
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Both the fetch and the post replies arrive through this one callback and are told apart
        // by response class.
        if (successResponse instanceof GetBudgetSuccessResponse) {


            GetBudgetSuccessResponse getBudgetSuccessResponse =
                    ((GetBudgetSuccessResponse) successResponse);
            if (getBudgetSuccessResponse.getData().getAmount() != null) {
                updatedAmount = CurrencyUtil.toCurrency(getBudgetSuccessResponse.getData().getAmount());
                // Shown as a hint rather than text, so the field stays empty and whatever the user
                // types replaces it.
                mAmount.setHint(updatedAmount);
            }
            GeneralAnalytics.track("budget_retrieved_successfully");

            try {
                // The formatter is attached only after the budget fetch succeeds, not in
                // onViewCreated.
                mAmount.addTextChangedListener(new AmountTextWatcher(context, mAmount, null));
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())){
                    e.getMessage();
                }
            }

        }
        if (successResponse instanceof PostBudgetSuccessResponse) {

            checkIfBudgetHasBeenSet = true;

            updateFreeToSpend();

            AnalyticsManager.sendWhenBudgetSet(Session.getUserId(),Session.getFullname());

            try {
                Toast.makeText(getContext(), "Budget set", Toast.LENGTH_SHORT).show();
            } catch (NullPointerException e) {
               if (!TextUtils.isEmpty(e.getMessage())){
                   e.getMessage();
               }
            }

            // Stores the free-to-spend value returned by the post so later reads of Prefs see the
            // new budget's effect.
            Prefs.getInstance().setFreeToSpend(((PostBudgetSuccessResponse) successResponse).getData().getFreeTOSpend());

            // Dismissal happens only when the stored context is a BaseToolbarNavigationActivity
            // that reports it is started; otherwise the dialog stays open.
            if (context instanceof BaseToolbarNavigationActivity)
                this.navigationActivity = (BaseToolbarNavigationActivity) context;

            if (navigationActivity != null && navigationActivity.isActivityStarted()) {
                dismiss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);


        // The controller is created here, so getBudget and the done button only work after the
        // view exists; this fragment receives both onSuccess and onFailure.
        expenseController = new ExpenseController(getContext(), this, true, true);

        getBudget();
        btnDone.setOnClickListener(this);

        com.alveren.android.utils.analytics.AnalyticsManager.setScreen(getString(R.string.screen_dialog_bank_selection_and_budget_setting));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_budget_setting, container, false);
    }
}
