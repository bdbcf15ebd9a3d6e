/*
 * Lets the user create a new savings goal or edit an existing one through a form of name, target
 * amount and target date, then sends the result to the server and caches it locally. Text
 * watchers, the amount watcher callback and the date picker copy the input into three string
 * fields, and each change runs verifyInput to enable or disable the submit button. A tap submits
 * through GoalController, whose success or failure callback comes back here to update the cache,
 * show a toast and navigate. Whether the form creates or edits is fixed by whether a goal was
 * passed to newInstance.
 */
package com.alveren.savingsandinvestments.ui.goals;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.goal.GoalController;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.comms.requests.goal.CreateGoalComm;
import com.alveren.savingsandinvestments.comms.requests.goal.EditGoalComm;
import com.alveren.savingsandinvestments.ui.dialogfragments.GoalSuccessDialog;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as its own callback target: AmountTextWatcher reports amount edits through onEdit,
 * GoalController reports request results through onSuccess and onFailure, and GoalSuccessDialog
 * reports its continue action through onContinueToGoal.
 */
public class AddOrEditAGoalFragment extends BaseFragment implements AmountTextWatcher.OnEditListener,
        HttpCallBackInterface, GoalSuccessDialog.ContinueToGoalListener {

    private EditText etGoalName;
    private EditText etGoalAmount;
    private TextView tvGoalName;
    private TextView tvGoalAmount;
    private TextView tvGoalTargetDate;
    private TextView goalNameCount;
    private TextView createGoalButton;
    private View createGoalView;
    private View etLineGoalAmount;
    private View etLineGoalName;
    private View goalName;
    private Calendar dateCalendar;

    /**
     * These three strings mirror the form's current input. The watchers and onEdit keep them
     * updated, and both submit paths and validateInput read them instead of the widgets. They
     * start empty, so the button stays disabled until each one has been filled.
     */
    private String stringGoalName = "";
    private String stringGoalAmount = "";
    private String stringGoalDate = "";
    /**
     * Dates travel to and from the API in this pattern and are shown in uiDateFormat. Every
     * conversion goes through StringUtil.getFormattedDate, with one of these two patterns as the
     * source and the other as the target.
     */
    private final String apiDateFormat = "yyyy-MM-dd HH:mm:ss";
    private final String uiDateFormat = "dd MMMM, yyyy";

    private View goalTargetDate;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private GoalSuccessDialog successDialog;

    private SavingsAndInvestmentsPrefs mPrefs;
    private GoalController mController;
    /**
     * Null means create mode, as tested by isEditMode. In edit mode, editGoal writes the new
     * values into this same object before sending it.
     */
    private Goal mCurrentGoal;
    private View goalTargetAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_or_edit_a_goal, container, false);

        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
        // The controller is given this fragment as its callback, so request results come back
        // through onSuccess and onFailure.
        mController = new GoalController(appCompatActivity, this, true, false);

        setupView(view);
        return view;
    }

    /**
     * Chooses by the fragment's mode, not by the goal given. A server-returned goal replaces the
     * cached one when editing and is appended when creating.
     */
    private void CreateOrEditGoalInCache(Goal goal) {
        if (isEditMode()) mPrefs.replaceGoal(goal);
        else mPrefs.addGoal(goal);
    }

    private void createGoal() {
        // Any empty field aborts the request and leaves the button disabled.
        if (TextUtils.isEmpty(stringGoalName) || StringUtil.removeAllNonIntegers(stringGoalAmount).isEmpty() || TextUtils.isEmpty(stringGoalDate)) {
            toggleButton(false);
            return;
        }

        // The amount is sent as digits only and the date is converted from the UI pattern to the
        // API pattern.
        // Kept local: mCurrentGoal marks edit mode, and the created goal must be added to the cache.
        Goal newGoal = new Goal(stringGoalName, StringUtil.removeAllNonIntegers(stringGoalAmount),
                StringUtil.getFormattedDate(stringGoalDate, uiDateFormat, apiDateFormat));

        mController.createGoal(newGoal);
    }

    /**
     * Overwrites the fields of the goal being edited in place, converting the amount and date the
     * same way createGoal does, and sends the whole object. The request also carries whatever else
     * mCurrentGoal held besides these three fields.
     */
    private void editGoal() {
        mCurrentGoal.setName(stringGoalName);
        mCurrentGoal.setAmount(StringUtil.removeAllNonIntegers(stringGoalAmount));
        mCurrentGoal.setDate(StringUtil.getFormattedDate(stringGoalDate, uiDateFormat, apiDateFormat));

        mController.editGoal(mCurrentGoal);
    }

    /**
     * A null goal gives create mode. The listener and goal are written straight into fields of the
     * new instance, and the arguments bundle is left empty.
     */
    public static AddOrEditAGoalFragment newInstance(AppInteractionListener listener, Goal goal) {
        Bundle args = new Bundle();

        AddOrEditAGoalFragment fragment = new AddOrEditAGoalFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(args);
        fragment.mCurrentGoal = goal;
        return fragment;
    }

    /**
     * A disabled button is also drawn at half opacity, so its enabled state and its appearance
     * change together.
     */
    private void toggleButton(boolean enable) {
        createGoalButton.setEnabled(enable);
        createGoalButton.setAlpha(enable ? 1f : 0.5f);
    }

    /**
     * Blank event names are dropped before reaching analytics, and events are sent with no extra
     * parameters.
     */
    private void trackEvent(String eventName) {
        if (TextUtils.isEmpty(eventName)) return;
        GeneralAnalytics.getInstance().trackEvent(eventName, null);
    }

    /**
     * The button is disabled if nothing differs from the stored goal or if any field is empty. The
     * name is compared ignoring case and the amount as exact strings. The stored date is first
     * converted from the API pattern to the UI pattern, so it can be compared with the shown text.
     */
    private void validateInput() {
        boolean isSameName = mCurrentGoal.getName().equalsIgnoreCase(stringGoalName);
        boolean isSameAmount = mCurrentGoal.getAmount().equals(stringGoalAmount);
        boolean isSameDate = StringUtil.getFormattedDate(mCurrentGoal.getDate(), apiDateFormat, uiDateFormat).equalsIgnoreCase(stringGoalDate);

        if (isSameName && isSameAmount && isSameDate) {
            toggleButton(false);
            return;
        }

        if (TextUtils.isEmpty(stringGoalName) || StringUtil.removeAllNonIntegers(stringGoalAmount).isEmpty() || TextUtils.isEmpty(stringGoalDate)) {
            toggleButton(false);
            return;
        }

        toggleButton(true);
    }

    /**
     * Decides the button state from the live name and date widgets and the stored amount string.
     * The name must be non-blank and the date must be non-blank. The amount is trimmed and passed
     * through removeTrailingZeros and removeAllNonIntegers; the result must be non-empty and parse
     * to at least 1. For example, digits of "0" parse to 0 and keep the button disabled.
     */
    private void verifyInput() {
        Editable inputName = etGoalName.getText();
        Editable inputDate = tvGoalTargetDate.getEditableText();

        if (inputName == null || TextUtils.isEmpty(inputName.toString().trim())) {
            toggleButton(false);
        } else if (inputDate != null && !TextUtils.isEmpty(inputDate.toString().trim())) {
            String trimmedAmount = stringGoalAmount.trim();
            String amountDigits = StringUtil.removeAllNonIntegers(StringUtil.removeTrailingZeros(trimmedAmount));
            if (TextUtils.isEmpty(amountDigits) || Double.parseDouble(amountDigits) < 1) {
                toggleButton(false);
                return;
            }
            toggleButton(true);
        } else {
            toggleButton(false);
        }
    }

    /**
     * Writes the picked date in the UI pattern with a fixed US locale. Setting this text fires
     * goalDateWatcher, which stores it in stringGoalDate for parsing with uiDateFormat on submit.
     */
    public void updateDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(uiDateFormat, Locale.US);
        tvGoalTargetDate.setText(sdf.format(dateCalendar.getTime()));
    }

    /**
     * Also used as the toolbar title in onStart.
     */
    @Override
    public String getScreenName() {
        if (!isEditMode()) return appCompatActivity.getString(R.string.text_add_a_goal);
        return appCompatActivity.getString(R.string.text_edit_goal);
    }

    /**
     * A null amount leaves the previously stored amount in place but still re-checks the form.
     */
    @Override
    public void onEdit(String amount) {
        if (amount == null) {
            verifyInput();
            return;
        }

        stringGoalAmount = amount;
        verifyInput();
    }

    /**
     * Only create and edit failures are handled. Each shows its own message and re-enables the
     * button that the click handler disabled, so the user can submit again.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        if (errorResponse instanceof CreateGoalComm.Response) {
            toast(appCompatActivity.getString(R.string.error_msg_create_goal));
            toggleButton(true);
        } else if (errorResponse instanceof EditGoalComm.Response) {
            toast(appCompatActivity.getString(R.string.error_msg_edit_goal));
            toggleButton(true);
        }
    }

    /**
     * With no preferences or no stored user data, the session is treated as expired: the user is
     * told, logged out, and false is returned. Otherwise the method returns true.
     */
    @Override
    public boolean onPrefNull(SavingsAndInvestmentsPrefs mPrefs) {
        if (mPrefs == null || mPrefs.getUserData() == null) {
            toast(getString(R.string.session_expired_login));
            appInteractionListener.logoutUser();
            return false;
        }

        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The toolbar is configured on every start, so it is set again each time this screen
        // becomes visible.
        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());

        if (appInteractionListener != null) {
            appInteractionListener.setupToolbarWith(params);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    @Override
    public void onSuccess(SuccessResponse responseObject) {
        if (responseObject instanceof CreateGoalComm.Response.Success) {
            Goal createdGoal = ((CreateGoalComm.Response.Success) responseObject).getGoal();
            CreateOrEditGoalInCache(createdGoal);
            trackEvent("goal_created_successfully");
            toast(getString(R.string.success_msg_create_goal));
            openSuccessDialog(createdGoal);
        } else if (responseObject instanceof EditGoalComm.Response.Success) {
            Goal editedGoal = ((EditGoalComm.Response.Success) responseObject).getGoal();
            CreateOrEditGoalInCache(editedGoal);
            trackEvent("goal_updated_successfully");
            toast(getString(R.string.success_msg_update_goal));
            appInteractionListener.popBackStackTo(GoalDetail.class.getName());
        }
    }

    @Override
    public void onContinueToGoal(String goalId) {
        trackEvent("clicked_goal_success_dialogue");
        // The detail takes the form's place on the back stack: a detail shown without an entry of
        // its own stayed behind when the form's entry was popped, and a later pop re-added it.
        appInteractionListener.popBackStack();
        appInteractionListener.startFragment(GoalDetail.newInstance(appInteractionListener, goalId), true);
    }

    /**
     * The dialog is shown only while the fragment is attached and its child manager has not saved
     * state, since committing a show after state is saved throws IllegalStateException.
     */
    public void openSuccessDialog(Goal goal) {
        successDialog = GoalSuccessDialog.newInstance(goal, this);

        FragmentManager fm = getChildFragmentManager();
        if (isAdded() && !fm.isStateSaved())
            successDialog.show(getChildFragmentManager(), GoalSuccessDialog.class.getName());
        if (successDialog.isVisible()) successDialog.dismiss();
    }

    /**
     * Each of the three fields is a compound view with a floating label, an input and an
     * underline, looked up by the same child ids inside its own container.
     */
    public void setupView(View view) {
        goalName = view.findViewById(R.id.et_name);
        goalName.setBackgroundColor(getResources().getColor(R.color.grey_fafafa));
        tvGoalName = goalName.findViewById(R.id.tv_label_prompt);
        etGoalName = goalName.findViewById(R.id.et_input_field);
        etLineGoalName = goalName.findViewById(R.id.edit_text_line);
        goalNameCount = view.findViewById(R.id.goal_name_count);
        etGoalName.setHint(R.string.text_name_of_goal);
        etGoalName.addTextChangedListener(goalNameWatcher);
        etGoalName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Names are capped at 45 characters, and goalNameCount shows the current length followed
        // by a fixed string.
        etGoalName.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(45)});
        View.OnFocusChangeListener nameFocus = setupGoalNameFocus();
        etGoalName.setOnFocusChangeListener(nameFocus);

        goalTargetAmount = view.findViewById(R.id.et_amount);
        goalTargetAmount.setBackgroundColor(getResources().getColor(R.color.grey_fafafa));
        tvGoalAmount = goalTargetAmount.findViewById(R.id.tv_label_prompt);
        etLineGoalAmount = goalTargetAmount.findViewById(R.id.edit_text_line);
        etGoalAmount = goalTargetAmount.findViewById(R.id.et_input_field);
        etGoalAmount.setHint(getString(R.string.text_goal_target_amount));
        View.OnFocusChangeListener amountFocus = setupGoalAmountFocus();
        etGoalAmount.setOnFocusChangeListener(amountFocus);
        // The amount field gets no TextWatcher of this class. AmountTextWatcher handles its text
        // and passes the amount back through onEdit.
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(appCompatActivity, etGoalAmount, AddOrEditAGoalFragment.this);
        etGoalAmount.addTextChangedListener(amountTextWatcher);
        etGoalAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);

        goalTargetDate = view.findViewById(R.id.et_date);
        goalTargetDate.setBackgroundColor(getResources().getColor(R.color.grey_fafafa));
        tvGoalTargetDate = goalTargetDate.findViewById(R.id.tv_prompt_field);
        tvGoalTargetDate.setVisibility(View.VISIBLE);
        // The date field's label stays hidden, with the hint shown instead, until the field is
        // tapped.
        TextView tvDateLabel = goalTargetDate.findViewById(R.id.tv_label_prompt);
        tvGoalTargetDate.addTextChangedListener(goalDateWatcher);
        tvDateLabel.setVisibility(View.GONE);
        tvGoalTargetDate.setHint(getString(R.string.text_goal_target_date));

        // dateCalendar holds the last picked date and seeds the picker; it starts at the current
        // date.
        dateCalendar = Calendar.getInstance();
        // Earliest selectable target date is tomorrow
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        // Must run before any tap, since the click handler passes dateSetListener into the dialog.
        selectDate();

        tvGoalTargetDate.setOnClickListener(v -> {
            tvGoalTargetDate.setHint("");
            tvDateLabel.setVisibility(View.VISIBLE);
            tvDateLabel.setText(getString(R.string.text_goal_target_date));
            tvDateLabel.setTextColor(getResources().getColor(R.color.colorRaven));
            DatePickerDialog datePickerDialog = new DatePickerDialog(appCompatActivity, R.style.CreateNewGoalDate, dateSetListener,
                    dateCalendar.get(Calendar.YEAR),
                    dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH));
            // Each tap builds a new dialog opened at dateCalendar. Its lower bound comes from the
            // calendar computed once in setupView, so the minimum stays fixed at the time the view
            // was built.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            datePickerDialog.show();
        });

        createGoalView = view.findViewById(R.id.create_goal_view);
        TextView createCancelButton = createGoalView.findViewById(R.id.tv_cancel);
        createGoalButton = createGoalView.findViewById(R.id.tv_goto_fin_plan);
        createGoalButton.setText(getString(R.string.text_add_goal));
        createCancelButton.setVisibility(View.GONE);
        // The button starts disabled. It is later enabled by verifyInput, by validateInput or by a
        // failed request.
        toggleButton(false);

        // Prefilling the three fields fires the name and date watchers. After setup the button
        // state therefore reflects verifyInput on the existing goal, not the disabled state set
        // above.
        if (isEditMode()) {
            tvGoalName.setVisibility(View.VISIBLE);
            tvGoalAmount.setVisibility(View.VISIBLE);
            tvDateLabel.setVisibility(View.VISIBLE);
            tvGoalName.setText(R.string.text_name_of_goal);
            tvGoalAmount.setText(getString(R.string.text_goal_target_amount));
            tvDateLabel.setText(getString(R.string.text_goal_target_date));
            etGoalName.setText(mCurrentGoal.getName());
            etGoalAmount.setText(mCurrentGoal.getAmount());
            tvGoalTargetDate.setText(StringUtil.getFormattedDate(mCurrentGoal.getDate(), apiDateFormat, uiDateFormat));
            // The button is disabled right after a submit and stays that way until onFailure
            // re-enables it.
            createGoalButton.setOnClickListener(v -> {
                validateInput();
                editGoal();
                trackEvent("edit_goal_confirmed");
                toggleButton(false);
            });
            createGoalButton.setText(getText(R.string.text_edit_goal_btn));
        } else {
            createGoalButton.setOnClickListener(v -> {
                createGoal();
                trackEvent("create_goal_confirmed");
                toggleButton(false);
            });
            createGoalButton.setText(getText(R.string.text_add_goal));
        }
    }

    private boolean isEditMode() {
        return mCurrentGoal != null;
    }

    /**
     * On focus the hint gives way to a highlighted floating label and the keyboard switches to
     * numbers. On blur an empty field gets its hint back and hides the label, while a filled one
     * keeps the label in the neutral colour.
     */
    private View.OnFocusChangeListener setupGoalAmountFocus() {
        return (view, hasFocus) -> {
            if (hasFocus) {
                etGoalAmount.setHint("");
                tvGoalAmount.setVisibility(View.VISIBLE);
                tvGoalAmount.setText(getString(R.string.text_goal_target_amount));
                etGoalAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvGoalAmount.setTextColor(getResources().getColor(R.color.colorNeonFuchsia));
                etLineGoalAmount.setBackgroundColor(getResources().getColor(R.color.colorNeonFuchsia));
            } else {
                if (etGoalAmount.getText().toString().isEmpty()) {
                    tvGoalAmount.setVisibility(View.GONE);
                    etGoalAmount.setHint(getString(R.string.text_goal_target_amount));
                    etLineGoalAmount.setBackgroundColor(getResources().getColor(R.color.colorRaven));
                } else {
                    tvGoalAmount.setTextColor(getResources().getColor(R.color.colorRaven));
                    etLineGoalAmount.setBackgroundColor(getResources().getColor(R.color.colorRaven));
                }
            }
        };
    }

    /**
     * Same floating-label behaviour as the amount field, but without changing the input type.
     */
    private View.OnFocusChangeListener setupGoalNameFocus() {
        return (view, hasFocus) -> {
            if (hasFocus) {
                etGoalName.setHint("");
                tvGoalName.setVisibility(View.VISIBLE);
                tvGoalName.setText(getString(R.string.text_goal_name));
                tvGoalName.setTextColor(getResources().getColor(R.color.colorNeonFuchsia));
                etLineGoalName.setBackgroundColor(getResources().getColor(R.color.colorNeonFuchsia));
            } else {
                if (etGoalName.getText().toString().isEmpty()) {
                    tvGoalName.setVisibility(View.GONE);
                    etGoalName.setHint(R.string.text_name_of_goal);
                    etLineGoalName.setBackgroundColor(getResources().getColor(R.color.colorRaven));
                } else {
                    tvGoalName.setTextColor(getResources().getColor(R.color.colorRaven));
                    etLineGoalName.setBackgroundColor(getResources().getColor(R.color.colorRaven));
                }
            }
        };
    }

    private final TextWatcher goalNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        // Stores the name and refreshes the length counter on every change. The watcher is
        // detached while it checks the form and re-attached on both exits, so a text change made
        // during the check cannot re-enter it.
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            stringGoalName = text.toString();
            goalNameCount.setText(text.length() + appCompatActivity.getString(R.string.add_goal_name_character_count));
            if (goalNameWatcher == null) return;
            etGoalName.removeTextChangedListener(goalNameWatcher);
            if (TextUtils.isEmpty(text)) {
                toggleButton(false);
                etGoalName.addTextChangedListener(goalNameWatcher);
                return;
            }
            verifyInput();
            etGoalName.addTextChangedListener(goalNameWatcher);
        }
    };

    private final TextWatcher goalDateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        // Mirrors the name watcher for the date text. An empty date disables the button without
        // running verifyInput.
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            stringGoalDate = text.toString();
            tvGoalTargetDate.removeTextChangedListener(goalDateWatcher);
            if (TextUtils.isEmpty(text)) {
                toggleButton(false);
                tvGoalTargetDate.addTextChangedListener(goalDateWatcher);
                return;
            }
            verifyInput();
            tvGoalTargetDate.addTextChangedListener(goalDateWatcher);
        }
    };

    /**
     * Only builds the listener. The picked year, month and day go into dateCalendar, whose month
     * is zero-based like the picker's, and updateDate then shows the result.
     */
    public void selectDate() {
        dateSetListener = (view, year, month, day) -> {
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, month);
            dateCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateDate();
        };
    }
}
