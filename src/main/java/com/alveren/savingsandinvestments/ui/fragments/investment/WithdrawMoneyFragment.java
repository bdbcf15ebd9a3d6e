/*
 * Runs the screen for withdrawing money from an investment. onCreate loads the cached investment
 * summary and the unallocated goal balance from SavingsAndInvestmentsPrefs, and closes the screen
 * at once if there is no summary. The Views holder shows the balance and bank details and checks
 * the typed amount against that balance on every keystroke, enabling or disabling the request
 * button. Tapping the button re-validates and opens a security-question dialog. Its verification
 * callback makes ApiCaller send the liquidation request, and the screen closes on success. A local
 * broadcast receiver, live from onCreate to onDestroy, keeps investmentSummary current.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.data.models.BankInfo;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.LiquidateFundsRequest;
import com.alveren.savingsandinvestments.ui.dialogfragments.ConfirmSecurityQuestionFragment;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

public class WithdrawMoneyFragment extends SubLevelFragment implements ConfirmSecurityQuestionFragment.InteractionListener {
    public LocalBroadcastManager broadcastManager;
    public SavingsAndInvestmentsPrefs prefs;
    public InvestmentSummary investmentSummary;
    /**
     * Upper limit for a withdrawal. It is 0.0 when there is no goal, and it stays at its default
     * 0.0 when the goal balance fails to parse, so every positive amount is then rejected.
     */
    public double unallocatedInvestmentBalance;
    public BankInfo bankInfo;
    public ApiCaller apiCaller;
    public Views views;

    /**
     * The listener goes straight into the field; the arguments bundle is left empty.
     */
    public static WithdrawMoneyFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        WithdrawMoneyFragment fragment = new WithdrawMoneyFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        broadcastManager = LocalBroadcastManager.getInstance(appCompatActivity);

        prefs = SavingsAndInvestmentsPrefs.getInstance();

        // The receiver is registered before the null check below, so onDestroy always has a
        // registration to remove even when the screen closes early.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.ACTION_INVESTMENT_SUMMARY_UPDATED");
        broadcastManager.registerReceiver(receiver, intentFilter);

        investmentSummary = prefs.getInvestmentSummary();
        // With no summary, the early return skips the bankInfo, balance and apiCaller setup, so
        // those fields keep their defaults.
        if (investmentSummary == null) {
            toastLong("No investment data");
            appInteractionListener.closeFragment();
            return;
        } else {
            bankInfo = investmentSummary.getBankInfo();
        }

        try {
            Goal goal = SavingsAndInvestmentsPrefs.getInstance().getSystemOrUnallocatedGoal();
            // A null goal means nothing is withdrawable. The balance arrives as a string, so a bad
            // value is caught below rather than crashing.
            unallocatedInvestmentBalance = goal == null ? 0.0 : Double.parseDouble(goal.getCurrentBalance());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        apiCaller = new ApiCaller(appCompatActivity);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_withdraw_money, container, false);

        views = new Views(rootView);
        // init wires the listeners and leaves the button disabled until a valid amount is typed.
        views.init();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The amount field may still hold focus, so the keyboard is hidden as the view goes away.
        appInteractionListener.hideSoftInput();
    }

    @Override
    public void onSecurityQuestionVerified() {
        // The dialog can report back after this fragment is detached; in that case no request is
        // sent.
        if (isAdded()) {
            apiCaller.liquidateFunds();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting to the current thread's looper makes the toolbar and bottom-nav updates run
        // after onStart has returned.
        new Handler().post(() -> {
            appInteractionListener.updateToolbarText(getScreenName());
            appInteractionListener.toggleBottomNav(true);
        });
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored. An update refreshes only
            // investmentSummary. The shown balance and the withdrawal limit come from
            // unallocatedInvestmentBalance, which is not reloaded here.
            if (intent == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "com.alveren.android.ACTION_INVESTMENT_SUMMARY_UPDATED":
                    investmentSummary = prefs.getInvestmentSummary();
                    break;
            }
        }
    };

    @Override
    public String getScreenName() {
        return "Withdraw Money";
    }

    /**
     * Written by the amount TextWatcher and read by validate and liquidateFunds. It is 0.0
     * whenever the cleaned text cannot be parsed.
     */
    public double enteredAmount;

    public class Views extends AbsViewHolder
            implements View.OnClickListener {
        public TextView tv_amount_label;
        public AppCompatEditText et_amount;
        public TextView tv_totalInvestmentLabelValue;
        public TextView tv_accountNumberLabelValue;
        public TextView tv_accountNameLabelValue;
        public TextView tv_bankLabelValue;
        public TextView tv_editBankDetails;
        public Button btn_requestWithdrawal;

        public Views(View rootView) {
            super(rootView);
            initViews(rootView);
        }

        private void initViews(View rootView) {
            tv_amount_label = rootView.findViewById(R.id.tv_label_amount);
            et_amount = rootView.findViewById(R.id.et_amount);
            tv_totalInvestmentLabelValue = rootView.findViewById(R.id.tv_total_investment_label_value);
            tv_accountNumberLabelValue = rootView.findViewById(R.id.tv_account_number_label_value);
            tv_accountNameLabelValue = rootView.findViewById(R.id.tv_account_name_label_value);
            tv_bankLabelValue = rootView.findViewById(R.id.tv_bank_label_value);
            tv_editBankDetails = rootView.findViewById(R.id.tv_edit_bank_details);
            btn_requestWithdrawal = rootView.findViewById(R.id.btn_request_withdrawal);
        }

        public void applyFonts() {
            FontUtils.applyDefaultFont(appCompatActivity,
                    new EditText[]{et_amount},
                    FontUtils.STYLE_MEDIUM
            );

            FontUtils.applyDefaultFont(appCompatActivity,
                    new EditText[]{},
                    FontUtils.STYLE_REGULAR
            );
        }


        @Override
        public void init() {
            applyFonts();

            setupAmountField();

            // The label shows the unallocated goal balance, not a figure from the summary. The
            // summary check only decides whether it is shown.
            if (investmentSummary != null) {
                String amount = Helper.getFormattedAmount(String.valueOf(unallocatedInvestmentBalance));
                tv_totalInvestmentLabelValue.setText(appCompatActivity.getString(R.string.investment_balance_format, amount));
            }

            // An empty BankInfo lets the three labels below call their getters without a null
            // receiver.
            if (bankInfo == null) {
                bankInfo = new BankInfo();
            }

            tv_accountNameLabelValue.setText(appCompatActivity.getString(R.string.format_name_value_account_name, bankInfo.getAccountName()));
            tv_accountNumberLabelValue.setText(appCompatActivity.getString(R.string.format_name_value_account_number, bankInfo.getAccountNumber()));
            tv_bankLabelValue.setText(appCompatActivity.getString(R.string.format_name_value_bank, bankInfo.getBank()));
            tv_editBankDetails.setOnClickListener(this);

            btn_requestWithdrawal.setOnClickListener(this);

            state.disableSubmitButton();

        }

        public State state = new State();

        public class State extends AbsViewState {

            /**
             * Used when the amount is above the unallocated balance. It shows the error and blocks
             * submission.
             */
            public void setExceededInvestmentAmount() {
                setAmountError(
                        appCompatActivity.getString(R.string.investment_balance_exceeded_exclamation)
                );
                disableSubmitButton();
            }

            /**
             * Enables the button only when the field holds text, so clearing the error on an empty
             * field leaves the button disabled.
             */
            public void setAmountValid() {
                setNoAmountError();
                if (!TextUtils.isEmpty(getEditTextValue(et_amount)))
                    enableSubmitButton();
            }

            public void setNoAmountError() {
                et_amount.setTextColor(
                        ContextCompat.getColor(appCompatActivity, R.color.black_opacity_de)
                );
                et_amount.setError(null);
            }

            public void setAmountError(String error) {
                et_amount.setTextColor(Color.RED);
                et_amount.setError(error);
            }

            public void disableSubmitButton() {
                btn_requestWithdrawal.setEnabled(false);
                btn_requestWithdrawal.setTextColor(ContextCompat.getColor(appCompatActivity, R.color.black_opacity_de));

            }

            public void enableSubmitButton() {
                btn_requestWithdrawal.setEnabled(true);
                btn_requestWithdrawal.setTextColor(Color.WHITE);

            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();

            // The bank-details screen gets the current summary as a parcelable under
            // "investment_summary".
            if (id == R.id.tv_edit_bank_details) {
                track("edit_bank_details_clicked_on_withdraw_investment");
                Fragment fragment = BankInfoFragment.newInstance(appInteractionListener);
                Bundle args = new Bundle();
                args.putParcelable("investment_summary", investmentSummary);
                fragment.setArguments(args);
                appInteractionListener.startFragment(fragment, true);
            } else if (id == R.id.btn_request_withdrawal) {
                // validate repeats the checks because the watcher can enable the button for an
                // amount of 0.0. For example, non-empty text other than "0" whose parse fails
                // gives enteredAmount 0.0. That fails the balance check (0.0 > balance is false),
                // so setAmountValid enables the button, and validate then rejects it with "Invalid
                // amount!".
                if (validate()) {
                    track("request_withdrawal_clicked_on_withdraw_investment");
                    final ConfirmSecurityQuestionFragment fragment = ConfirmSecurityQuestionFragment.newInstance(
                            WithdrawMoneyFragment.this
                    );
                    // The dialog reports to this fragment through onSecurityQuestionVerified, and
                    // that is where the request is actually sent.
                    fragment.show(getChildFragmentManager(), ConfirmSecurityQuestionFragment.class.getName());
                }
            }
        }

        public void setupAmountField() {
            tv_amount_label.setText(
                    appCompatActivity.getString(R.string.format_amount_currency_symbol,
                            CurrencyUtil.getCurrencySymbol())
            );
            et_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // The text is cleaned by StringUtil.removeAllNonIntegers before parsing. A
                        // parse failure falls back to 0.0 instead of keeping the previous amount.
                        String str = StringUtil.removeAllNonIntegers(s.toString());
                        enteredAmount = Double.parseDouble(str);
                    } catch (NumberFormatException e) {
                        enteredAmount = 0.0;
                        e.printStackTrace();
                    }

                    // Empty text disables the button without an error. Exactly "0" gets an
                    // explicit error. Otherwise the balance decides the outcome. For example, with
                    // a balance of 500, typing 600 gives 600 > 500, so the exceeded error shows
                    // and the button is disabled, while 200 passes and enables it.
                    if (TextUtils.isEmpty(s.toString())) {
                        state.disableSubmitButton();
                    } else {
                        if (enteredAmount == 0.0 && "0".equals(s.toString())) {
                            state.setAmountError("Invalid amount");
                            state.disableSubmitButton();
                        } else {
                            if (enteredAmount > unallocatedInvestmentBalance) {
                                state.setExceededInvestmentAmount();
                            } else
                                state.setAmountValid();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    // Runs after onTextChanged has already validated this keystroke. The watcher
                    // itself is handed to the formatter along with the field and the raw text.
                    CurrencyUtil.formatCurrencyInTyping(et_amount, str, this);
                }
            });
        }

        /**
         * Accepts only 0 < enteredAmount <= unallocatedInvestmentBalance. It sets the matching
         * field error and returns false otherwise.
         */
        public boolean validate() {
            if (enteredAmount <= 0) {
                state.setAmountError("Invalid amount!");
                return false;
            }

            if (enteredAmount > unallocatedInvestmentBalance) {
                state.setAmountError(
                        appCompatActivity.getString(R.string.investment_balance_exceeded_exclamation)
                );
                return false;
            }


            return true;
        }
    }

    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Only a liquidation success is handled. Its data string is shown as a toast before
            // the screen closes.
            if (successResponse instanceof LiquidateFundsRequest.Success) {

                track("investments_withdraw_request_successful");

                final LiquidateFundsRequest.Success data = (LiquidateFundsRequest.Success) successResponse;

                toastLong(data.getData());

                appInteractionListener.closeFragment();
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Only liquidation errors are tracked, but every error is passed to handleError.
            if (errorResponse instanceof LiquidateFundsRequest.Error) {
                track("investments_withdraw_request_failed");
            }

            appInteractionListener.handleError(errorResponse);
        }

        /**
         * A new controller is built for each request. It needs investmentSummary to be non-null,
         * which holds once onCreate has passed its null check.
         */
        public void liquidateFunds() {
            InvestmentController controller = new InvestmentController(context, this,
                    true, true);
            // The amount is sent as the double's string form, so 1500 is sent as "1500.0".
            String amount = String.valueOf(enteredAmount);
            controller.liquidateFunds(investmentSummary.getInvestmentId(), amount);
        }
    }

    public void track(String event) {
        // Null or empty event names are dropped before reaching analytics.
        if (TextUtils.isEmpty(event)) {
            return;
        }

        GeneralAnalytics.getInstance().track(event);
    }

    /**
     * Returns null for a missing field or missing text. TextUtils.isEmpty treats null as empty, so
     * setAmountValid then keeps the button disabled.
     */
    private String getEditTextValue(AppCompatEditText et) {
        if (et == null) {
            return null;
        }

        Editable editable = et.getText();

        if (editable == null) return null;

        return editable.toString();
    }
}
