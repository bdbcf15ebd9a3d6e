/*
 * Dialog for switching smart budgeting on or off and entering a monthly income. Flipping the
 * switch sends the new value at once through the inner ApiCaller. Continue posts the income only
 * when it differs from the value the dialog opened with, and otherwise just closes. ApiCaller
 * callbacks re-enable the button and set success flags; a successful income post also stores the
 * returned amount and closes the dialog. On dismissal the listener receives the switch state, the
 * income and both flags. onAttach must run before onCreateView, because it sets navigationActivity
 * and apiCaller, which the view setup uses.
 */
package com.alveren.android.budget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.BudgetApiController;
import com.alveren.android.comms.response.budget.SetSmartBudgetValueErrorResponse;
import com.alveren.android.comms.response.budget.SetSmartBudgetValueSuccessResponse;
import com.alveren.android.comms.response.financialPlan.UserMonthlyIncomeSuccessResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.views.Button;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;

import java.text.ParseException;

public class SmartBudgetToggleDialog extends BaseDialogFragment {

    @BindView(R.id.et_monthly_income)
    public EditText userMonthlyIncomeInput;

    @BindView(R.id.cb_smart_budget)
    public SwitchCompat smartBudgetToggle;

    @BindView(R.id.btn_continue)
    public Button continueBtn;

    /**
     * Created in onAttach, so the switch listener and the Continue handler work only while the
     * dialog is attached.
     */
    public ApiCaller apiCaller;

    /**
     * Set only when the host activity is a BaseToolbarNavigationActivity; ApiCaller uses it as its
     * context, and toggleButton runs on its UI thread.
     */
    private BaseToolbarNavigationActivity navigationActivity;

    /**
     * Comes from newInstance or saved state and tracks the switch; onCreateView uses it to set the
     * switch's starting position.
     */
    private boolean isSmartBudget;

    private BudgetSettingsChangeListener settingsChangeListener;

    /**
     * Starts from the arguments, where "0" means none. A successful post replaces it with the
     * server's amount, and this value, not the typed text, goes to the listener on dismiss.
     */
    private String monthlyIncome;

    /**
     * Income shown when the view was created, or empty if there was none; decides between the
     * "set" and "updated" analytics events.
     */
    private String formerValue;

    private TextWatcher monthlyIncomeWatcher;

    /**
     * Falls back to "monthly" when neither the arguments nor the saved state supply it.
     */
    private String budgetPeriod;

    /**
     * Compares the stored income and the current input as doubles, so strings that parse to the
     * same number, such as "5000" and "5000.0", count as unchanged. If either side fails to parse,
     * the result stays true, so Continue goes on to validation instead of closing.
     */
    private boolean isIncomeUpdated() {
        boolean isIncomeUpdated = true;
        try {
            double formerIncome = Double.parseDouble(CurrencyUtil.toNumeric(monthlyIncome));
            double newIncome = Double.parseDouble(CurrencyUtil.toNumeric(userMonthlyIncomeInput.getText().toString()));
            if (newIncome == formerIncome) {
                isIncomeUpdated = false;
            }
        } catch (NumberFormatException | ParseException e) {
            // an unparsable amount counts as updated
        }
        return isIncomeUpdated;
    }

    /**
     * Fields set here are lost if the framework recreates the dialog, which is why onCreate
     * re-reads the arguments and the saved state.
     */
    public static SmartBudgetToggleDialog newInstance(BudgetSettingsChangeListener settingsChangeListener,
                                                      boolean isSmartBudget, Bundle bundle) {
        SmartBudgetToggleDialog dialog = new SmartBudgetToggleDialog();
        dialog.settingsChangeListener = settingsChangeListener;
        dialog.isSmartBudget = isSmartBudget;
        dialog.setArguments(bundle);
        dialog.monthlyIncome = bundle.getString("monthly_income", "0");
        dialog.budgetPeriod = bundle.getString("budget_period", "monthly");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog comes back without the listener passed to newInstance, so it falls
        // back to the parent fragment when that fragment implements the interface.
        if (settingsChangeListener == null && getParentFragment() instanceof BudgetSettingsChangeListener) {
            settingsChangeListener = (BudgetSettingsChangeListener) getParentFragment();
        }
        Bundle arguments = getArguments();
        // A null income means newInstance did not set up this instance, so the values are taken
        // from the arguments that survived recreation.
        if (monthlyIncome == null && arguments != null) {
            monthlyIncome = arguments.getString("monthly_income", "0");
            budgetPeriod = arguments.getString("budget_period", "monthly");
        }
        // Applied after the arguments so saved state wins, e.g. an income the server returned
        // before a rotation.
        if (savedInstanceState != null) {
            monthlyIncome = savedInstanceState.getString("monthly_income", monthlyIncome);
            budgetPeriod = savedInstanceState.getString("budget_period", budgetPeriod);
            isSmartBudget = savedInstanceState.getBoolean("is_smart_budget", isSmartBudget);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("monthly_income", monthlyIncome);
        outState.putString("budget_period", budgetPeriod);
        outState.putBoolean("is_smart_budget", isSmartBudget);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }

        apiCaller = new SmartBudgetToggleDialog.ApiCaller(navigationActivity);
    }

    @OnClick(R.id.btn_continue)
    public void onClickContinue() {
        // An empty input is rejected only while smart budget is on; with the switch off, an empty
        // field falls through to the update check.
        if (TextUtils.isEmpty(userMonthlyIncomeInput.getText().toString()) && smartBudgetToggle.isChecked()) {
            userMonthlyIncomeInput.setError("Enter monthly income");
            return;
        }
        if (isIncomeUpdated()) {
            try {
                // The input is converted to digits before parsing. "0" fails the positive check
                // and shows an error, while "12000" passes and posts 12000.
                String income = CurrencyUtil.toNumeric(userMonthlyIncomeInput.getText().toString().trim());
                if (Double.parseDouble(StringUtil.removeAllNonIntegers(income)) > 0) {
                    GeneralAnalytics.track("budget_setup_completed");
                    // Long.valueOf throws NumberFormatException for a value with a decimal part,
                    // which the catch below reports as an invalid amount.
                    apiCaller.setMonthlyIncome(Long.valueOf(income));
                } else {
                    userMonthlyIncomeInput.setError("Error: Invalid amount for income");
                }
            } catch (ParseException | NumberFormatException e) {
                e.printStackTrace();
                userMonthlyIncomeInput.setError("Error: Invalid amount for income");
            }
        } else {
            // Unchanged income just closes the dialog; onDismiss still reports the current switch
            // state and the flags.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        // hide the title ribbon and size the dialog window
        if (window != null) {
            // requestFeature has to be called before any content is set on the window, which is
            // why it runs here, before onCreateView supplies the layout.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int displayWidth = displayMetrics.widthPixels;
            int displayHeight = displayMetrics.heightPixels;

            // Width is 80% of the screen, e.g. 1080 px wide gives 864 px; height is the full
            // display height.
            int dialogWindowWidth = (int) (displayWidth * 0.8);
            int dialogWindowHeight = displayHeight;

            window.setLayout(dialogWindowWidth, dialogWindowHeight);
        }

        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_smart_budget, container, false);
        ButterKnife.bind(this, rootView);

        // Set before the change listener is attached below, so restoring the initial state does
        // not send an API call.
        smartBudgetToggle.setChecked(isSmartBudget);
        toggleButton(true);

        //attach the monthly income watcher
        monthlyIncomeWatcher = new AmountTextWatcher(appCompatActivity, userMonthlyIncomeInput, null);
        userMonthlyIncomeInput.addTextChangedListener(monthlyIncomeWatcher);

        smartBudgetToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSmartBudget = isChecked;
                // Each flip posts 1 for on and 0 for off immediately; only a success response sets
                // setSmartBudgetApiCalled.
                apiCaller.setSmartBudgetValue(isChecked ? 1 : 0);
                GeneralAnalytics.trackEventWithCustomProperty("smart_budget_toggled", "budget_type", isChecked ? "Smart" : "Basic");
            }
        });


        FontUtils.applySemiBoldFont(navigationActivity, userMonthlyIncomeInput);

        // "0" counts as no income: the field stays empty and formerValue is "", so the first
        // successful save logs "monthly_income_set".
        if (!TextUtils.isEmpty(monthlyIncome) && !monthlyIncome.equals("0")) {
            userMonthlyIncomeInput.setText(Helper.getFormattedAmount(getContext(), monthlyIncome));
            formerValue = monthlyIncome;
        } else {
            formerValue = "";
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the view may never have been created, leaving the input field null.
        if (userMonthlyIncomeInput != null) {
            userMonthlyIncomeInput.removeTextChangedListener(monthlyIncomeWatcher);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reads the switch and the flags from the live view and apiCaller, so it expects both to
        // still exist when the dialog is dismissed.
        if (settingsChangeListener != null) {
            settingsChangeListener.onBudgetSettingsChange(smartBudgetToggle.isChecked(), monthlyIncome,
                    apiCaller.setSmartBudgetApiCalled, apiCaller.setMonthlyIncomeApiCalled);
        }
        super.onDismiss(dialog);
    }

    //enables or disables the continue button on the UI thread
    private void toggleButton(final boolean toggle) {
        // Posts the change to the activity's UI thread, so callbacks on any thread can call it; it
        // runs at once when already on that thread.
        navigationActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                continueBtn.setEnabled(toggle);
            }
        });
    }

    private void toggleSmartBudgetCheckbox(String value) {
        // Only the exact string "1" checks the switch; any other value unchecks it.
        smartBudgetToggle.setChecked(value.equals("1"));
    }

    /**
     * Inner class, so callbacks can read and update the dialog's fields directly. Its two flags
     * start false each time onAttach builds a new instance.
     */
    public class ApiCaller extends BaseApiCaller {

        public BudgetApiController budgetController;

        public boolean setSmartBudgetApiCalled = false;

        public boolean setMonthlyIncomeApiCalled = false;

        public ApiCaller(Context context) {
            super(context);
            // Passes itself as the callback target, so the controller's results come back to
            // onSuccess and onFailure.
            budgetController = new BudgetApiController(context, this, true, true);
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Re-enables the button that setMonthlyIncome disabled, whatever the failure.
            toggleButton(true);
            if (errorResponse instanceof SetSmartBudgetValueErrorResponse) {
                // The alert needs the child fragment manager, so it is shown only while the dialog
                // is still added.
                if (isAdded()) {
                    CustomAlertDialog.getInstance("Error (Smart Budget)", errorResponse.getErrorMessage())
                            .show(SmartBudgetToggleDialog.this.getChildFragmentManager());
                }
            } else {
                // Other errors, including a failed income post, are handed to the host activity.
                navigationActivity.handleErrorResponse(errorResponse);
            }
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            toggleButton(true);
            if (successResponse instanceof UserMonthlyIncomeSuccessResponse) {
                setMonthlyIncomeApiCalled = true;
                UserMonthlyIncomeSuccessResponse response = (UserMonthlyIncomeSuccessResponse) successResponse;
                monthlyIncome = response.getData().getAmount();
                Prefs.getInstance().setCanShowAppRatingDialog(true);
                // The event depends on the values: an empty formerValue with a server value of
                // "5000" logs "set", "4000" changing to "5000" logs "updated", and equal values
                // log nothing.
                if (TextUtils.isEmpty(formerValue) && !TextUtils.isEmpty(monthlyIncome)) {
                    GeneralAnalytics.trackEventWithCustomProperty("monthly_income_set", "current_page",
                            "Budget Settings");
                } else if (!TextUtils.equals(formerValue, monthlyIncome)) {
                    GeneralAnalytics.trackEventWithCustomProperty("monthly_income_updated", "current_page",
                            "Budget Settings");
                }

                // Closes only while the dialog is showing and isActivityStarted() returns true;
                // otherwise the dialog stays open.
                if (getDialog() != null && getDialog().isShowing() && navigationActivity.isActivityStarted()) {
                    dismiss();
                }

            } else if (successResponse instanceof SetSmartBudgetValueSuccessResponse) {
                setSmartBudgetApiCalled = true;
            }
        }

        public void setMonthlyIncome(long monthlyIncome) {
            // Disabled until a success or failure callback re-enables it, which blocks repeat
            // submits while a request is pending.
            toggleButton(false);
            // Always posts the period as "monthly", whatever budgetPeriod holds.
            budgetController.postUserMonthlyIncome(monthlyIncome, "monthly");
        }

        public void setSmartBudgetValue(int smartBudgetValue) {
            budgetController.setSmartBudgetValue(smartBudgetValue);
        }
    }

    public interface BudgetSettingsChangeListener {
        void onBudgetSettingsChange(boolean smartBudgetValue, String monthlyIncome, boolean setSmartBudgetApiCalled,
                                    boolean setMonthlyIncomeApiCalled);
    }
}
