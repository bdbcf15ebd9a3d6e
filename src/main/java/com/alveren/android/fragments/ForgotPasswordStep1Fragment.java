/*
 * First step of a password reset. It collects an email, a date of birth and a new password,
 * validates them, and sends the email and birthday through UserController.forgotPassword, with
 * this fragment as the callback. The birthday comes from a DatePickerDialogForDOB whose listener
 * stores the timestamp in mSelectedBirthday and shows it in the field. While a request is in
 * flight, the inputs and the button are disabled; onFailure and onSuccess turn them back on. On a
 * SUCCESS status, the security question from the response is saved to Prefs and
 * ForgotPasswordStep2Fragment is started with the returned request id and the typed password,
 * which step 2 later sends with the reset.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.response.Status;
import com.alveren.android.comms.response.user.ForgotPasswordSuccessResponse;
import com.alveren.android.fragments.dialog.DatePickerDialogForDOB;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.ShareUtils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.InputValidator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ForgotPasswordStep1Fragment extends BaseFragment implements View.OnClickListener, HttpCallBackInterface {
    @BindView(R.id.forgot_pword_scroll) public ScrollView scrollView;
    @BindView(R.id.btn_continue) public Button mButtonContinue;
    @BindView(R.id.input_birthday) public InputField inputBirthday;
    @BindView(R.id.input_email) public InputField inputEmail;
    @BindView(R.id.input_new_password) public InputField inputNewPassword;
    @BindView(R.id.tv_forgot_pword_text) public TextView forgotPasswordText;
    @BindView(R.id.tv_info_email) public TextView tvInfoEmail;
    @BindView(R.id.iv_go_back) public ImageView ivGoBack;
    /**
     * Birthday in epoch milliseconds, 0 until setBirthday runs. It is formatted twice: as "dd MMM
     * yyyy" for display and as "yyyy-MM-dd" for the request.
     */
    private long mSelectedBirthday;

    /**
     * Shared by both ways of opening the picker, the focus listener and the click listener, so a
     * picked date always goes through setBirthday.
     */
    private DatePickerDialogForDOB.OnDatePickedListener datePickedListener = new DatePickerDialogForDOB.OnDatePickedListener() {
        @Override
        public void onDatePicked(long selectedTimestamp) {
            setBirthday(selectedTimestamp);
        }

        @Override
        public void onCanceled() {
            // Moving focus to the password field takes focus off the birthday field. Its focus
            // listener then restyles it, and a later tap there gains focus again and reopens the
            // picker.
            inputNewPassword.getmEditTextView().requestFocus();
        }
    };

    /**
     * Reached from the Continue button and from the password field's Done key. It does nothing
     * when validation fails, because validateInput has already shown the error.
     */
    private void continueToResetPassword(){
        if (validateInput()){
            GeneralAnalytics.track("Forgot_Password_Step_1_clicked");

            UserController userController = new UserController(getActivity(), this, true, true);
            // The form is disabled before the request so a second tap or Done cannot send a
            // duplicate; onSuccess and onFailure enable it again.
            disableViews();
            // English locale keeps digits and month order independent of the device locale, for
            // example 5 March 1990 becomes "1990-03-05". Both formatters use the default time
            // zone.
            userController.forgotPassword(inputEmail.getmEditTextView().getText().toString(), new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH).format(new Date(mSelectedBirthday)));
        }
    }

    /**
     * Keep this list identical to enableViews so that every control disabled here is restored
     * after a response.
     */
    private void disableViews() {
        mButtonContinue.setEnabled(false);
        inputNewPassword.getmCheckBox().setEnabled(false);
        inputBirthday.getmEditTextView().setEnabled(false);
        inputEmail.getmEditTextView().setEnabled(false);
        inputNewPassword.getmEditTextView().setEnabled(false);

    }

    private void enableViews(){
        mButtonContinue.setEnabled(true);
        inputNewPassword.getmCheckBox().setEnabled(true);
        inputBirthday.getmEditTextView().setEnabled(true);
        inputEmail.getmEditTextView().setEnabled(true);
        inputNewPassword.getmEditTextView().setEnabled(true);
    }

    /**
     * Stores the timestamp before formatting, so mSelectedBirthday is updated even if the try
     * block throws. Example display: 5 March 1990 becomes "05 Mar 1990".
     */
    private void setBirthday(long selectedTimestamp){
        mSelectedBirthday = selectedTimestamp;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        try {
            String date = dateFormat.format(new Date(selectedTimestamp));
            inputBirthday.getmEditTextView().setText(date);
            // Moving focus on to the password field continues the entry flow and triggers the
            // birthday field's unfocused styling.
            inputNewPassword.getmEditTextView().requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupInputBirthdayPicker(){
        // Three visual states: focused (pink label and line, picker opened), unfocused and empty
        // (hint only), and unfocused with a date (neutral label above the value).
        inputBirthday.getmEditTextView().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus){
                // Using the child fragment manager ties the dialog to this fragment. The tag is
                // the dialog's class name.
                DialogFragment newFragment = DatePickerDialogForDOB.newInstance(null, datePickedListener);
                newFragment.show(getChildFragmentManager(), newFragment.getClass().getName());

                inputBirthday.getmLabelTextView().setText(R.string.text_birthday);
                inputBirthday.getmLabelTextView().setVisibility(View.VISIBLE);
                inputBirthday.getmEditTextView().setHint("");
                inputBirthday.getmLineView().setBackgroundColor(getResources().getColor(R.color.reach_pink));
                inputBirthday.getmLabelTextView().setTextColor(getResources().getColor(R.color.reach_pink));

            } else if (inputBirthday.getmEditTextView().getText().toString().isEmpty()){
                // Empty and unfocused: the floating label is hidden and the hint text returns in
                // its place.
                inputBirthday.getmLabelTextView().setVisibility(View.GONE);
                inputBirthday.getmEditTextView().setHint(R.string.text_birthday);
                inputBirthday.getmEditTextView().setHintTextColor(getResources().getColor(R.color.colorRaven));
                inputBirthday.getmLineView().setBackgroundColor(getResources().getColor(R.color.grey_cc));
            } else {
                // Filled and unfocused: the label stays visible, but the pink highlight switches
                // back to neutral colours.
                inputBirthday.getmLabelTextView().setText(R.string.text_birthday);
                inputBirthday.getmLabelTextView().setVisibility(View.VISIBLE);
                inputBirthday.getmEditTextView().setHint("");
                inputBirthday.getmLabelTextView().setTextColor(getResources().getColor(R.color.colorRaven));
                inputBirthday.getmLineView().setBackgroundColor(getResources().getColor(R.color.grey_cc));
            }
        });
        // A tap on a field that already has focus fires no focus change, so this click listener
        // opens the picker in that case.
        inputBirthday.getmEditTextView().setOnClickListener(view -> {
            DialogFragment newFragment = DatePickerDialogForDOB.newInstance(null, datePickedListener);
            newFragment.show(getChildFragmentManager(), newFragment.getClass().getName());
        });
    }

    private void setupInputFields(){
        inputBirthday.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        inputEmail.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        inputNewPassword.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));

        // Email keyboard on a single line; the Next action moves on to the following field.
        inputEmail.getmEditTextView().setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        inputEmail.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        inputEmail.getmEditTextView().setSingleLine();
        //Birthday
        inputBirthday.getmLabelTextView().setVisibility(View.GONE);
        inputBirthday.getmEditTextView().setSingleLine();
        // The label is hidden at start, so the hint alone names the field until it gains focus.
        inputBirthday.getmEditTextView().setHintTextColor(getResources().getColor(R.color.colorRaven));

        //Email
        inputEmail.getmLabelTextView().setVisibility(View.GONE);
        //Password
        inputNewPassword.getmLabelTextView().setVisibility(View.GONE);
        inputNewPassword.getmEditTextView().setSingleLine();
        // The input type is plain text with no suggestions. Masking comes from the
        // PasswordTransformationMethod set below, not from the input type.
        inputNewPassword.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        inputNewPassword.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Input stays masked until the checkbox toggle set up below changes the transformation.
        inputNewPassword.setEditTextTransformationMethod(PasswordTransformationMethod.getInstance());
        setupImeActionForPassword();

        // Checkbox padding: no left padding, 8dp top, 12dp right and 16dp bottom around the
        // visibility icon.
        int side_padding = getResources().getDimensionPixelSize(R.dimen.dimen_0dp);
        int right_padding = getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
        int top_padding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int bottom_padding = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        VectorDrawableCompat visibleIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_visible, getContext().getTheme());
        VectorDrawableCompat nonVisibleIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_non_visible, getContext().getTheme());

        inputNewPassword.getmCheckBox().setPadding(side_padding, top_padding, right_padding, bottom_padding);
        // The two icons show the visible and masked states of the password toggle.
        inputNewPassword.setupCheckBoxForPasswordToggle(visibleIcon, nonVisibleIcon);
        inputNewPassword.getmEditTextView().setHintTextColor(getResources().getColor(R.color.colorRaven));

        // Only the Continue button is routed through onClick; the back arrow gets its own listener
        // in setupGoingBack.
        mButtonContinue.setOnClickListener(this);
    }

    private void setupView(){
        forgotPasswordText.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_EXTRABOLD));

        // The Remote Config email is substituted into the info_email string shown below the form.
        tvInfoEmail.setText(getString(R.string.info_email, showHelpEmailValue()));
        setupInputFields();
        setupInputBirthdayPicker();
        setupGoingBack();
    }

    /**
     * Returns whatever value Remote Config currently holds for "help_email_value". No fetch or
     * activation happens here.
     */
    private String showHelpEmailValue() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig.getString("help_email_value");

    }

    /**
     * Checks run in order and stop at the first failure, so only one problem is reported per
     * attempt. For example, an invalid email together with an empty birthday shows only the email
     * error. Fields that pass have their previous error cleared.
     */
    private boolean validateInput() {
        if (!InputValidator.isValidEmail(inputEmail.getmEditTextView().getText().toString())){
            inputEmail.getmEditTextView().setError(getString(R.string.error_invalid_email));
            return false;
        } else {
            inputEmail.getmEditTextView().setError(null);
        }
        // This checks the field's text, not mSelectedBirthday. The field only gets text through
        // setBirthday.
        if (inputBirthday.getmEditTextView().getText().toString().length()<=0){
            Toast.makeText(getContext(),R.string.text_select_date_of_birth, Toast.LENGTH_SHORT).show();
            return false;
        }

        String password = inputNewPassword.getmEditTextView().getText().toString();

        // The minimum is 6 characters: "abcde" fails and "abcdef" passes.
        if ( password.length() < 6) {
            inputNewPassword.getmEditTextView().setError(getString(R.string.error_short_password));
            return false;
        } else {
            inputNewPassword.getmEditTextView().setError(null);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Other views with this listener are ignored; only the Continue button starts the request.
        if (view == mButtonContinue) {
            continueToResetPassword();
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // The form is re-enabled before the error is handled so the user can correct the input and
        // retry.
        enableViews();
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onSuccess(SuccessResponse data) {
        // Enabled first, so the form is usable again whatever the outcome, including a non-SUCCESS
        // status or a different response type, which are otherwise ignored.
        enableViews();
        if (data instanceof ForgotPasswordSuccessResponse) {
            ForgotPasswordSuccessResponse response = (ForgotPasswordSuccessResponse) data;
            if (response.getStatus().equals(Status.SUCCESS)) {
                String requestId = response.getData().getRequestId();
                // The password is trimmed before being handed to step 2.
                String password = inputNewPassword.getmEditTextView().getText().toString().trim();

                GeneralAnalytics.track("forgot_password_step_1_successful");

                // Step 2 builds its description text from a security question it reads back out of
                // Prefs.
                Prefs.getInstance().setSecretQuestion(response.getData().getSecurityQuestion());

                // Navigation happens only while the activity is started; otherwise the successful
                // result leads nowhere.
                if (mBaseActivity != null && mBaseActivity.isActivityStarted()) {
                    startFragment(ForgotPasswordStep2Fragment.newInstance(requestId, password), false);
                }
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Forgot Password";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_forgot_password_step1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before setupView, because every setup method dereferences the bound
        // fields.
        ButterKnife.bind(this, view);
        setupView();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Clears the action bar title; screen headings come from the layout's own text views.
        ActionBar actionBar = mBaseActivity.getSupportActionBar();
        if (actionBar != null){
            actionBar.setTitle("");
        }
    }

    private void setupGoingBack(){
        // The back arrow closes only this fragment, not the hosting activity.
        ivGoBack.setOnClickListener(view -> closeFragment());
    }

    private void setupImeActionForPassword() {
        // The keyboard's Done action on the password field submits exactly like the Continue
        // button.
        inputNewPassword.getmEditTextView().setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    continueToResetPassword();
                    return true;
                default:
                    return false;
            }
        });
    }

    @OnClick(R.id.tv_info_email)
    public void sendMailToInfo(){
        ShareUtils.toMailClientWithReceiver(requireContext(), getString(R.string.info_email));
    }
}
