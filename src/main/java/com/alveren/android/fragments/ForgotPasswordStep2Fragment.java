/*
 * Second step of a password reset. It asks for a recovery code and the answer to a security
 * question, then calls UserController.resetPassword with the request id and password that step 1
 * passed through newInstance. These two values travel in the fragment arguments and are written to
 * and read back from the saved-state bundle so they survive recreation. A security question read
 * from Prefs is shown in the description text. While the request runs, the inputs are disabled; on
 * a SUCCESS response the server's message is toasted and the hosting activity is finished.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.ForgotPasswordActivity;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.response.Status;
import com.alveren.android.comms.response.user.ResetPasswordSuccessResponse;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;

public class ForgotPasswordStep2Fragment extends BaseFragment implements View.OnClickListener, HttpCallBackInterface {

    @BindView(R.id.recovery_answer_desc)
    public TextView recoveryAnswerDesc;
    @BindView(R.id.input_recovery_code)
    public InputField inputRecoveryCode;
    @BindView(R.id.input_recovery_answer)
    public InputField inputRecoveryAnswer;
    @BindView(R.id.btn_reset_password)
    public Button mButtonResetPassword;
    @BindView(R.id.tv_reset_pword_text)
    public TextView tvResetPassword;
    @BindView(R.id.iv_go_back)
    public ImageView ivGoBack;

    /**
     * The same keys are used for the fragment arguments and the saved-state bundle.
     */
    private static final String ARG_REQUEST_ID = "arg_request_id";
    private static final String ARG_PASSWORD = "arg_password";

    private String mRequestId;
    private String mPassword;

    /**
     * Keep this list identical to enableViews so every control disabled here is restored after a
     * response.
     */
    private void disableViews() {
        mButtonResetPassword.setEnabled(false);
        inputRecoveryAnswer.getmEditTextView().setEnabled(false);
        inputRecoveryCode.getmEditTextView().setEnabled(false);
    }

    private void enableViews(){
        mButtonResetPassword.setEnabled(true);
        inputRecoveryAnswer.getmEditTextView().setEnabled(true);
        inputRecoveryCode.getmEditTextView().setEnabled(true);

    }

    /**
     * onCreate requires both keys and throws if either is absent.
     */
    public static Fragment newInstance(String requestId, String pword) {
        Fragment fragment = new ForgotPasswordStep2Fragment();

        Bundle args = new Bundle();
        args.putString(ARG_REQUEST_ID, requestId);
        args.putString(ARG_PASSWORD,pword);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Runs from the button and the Done key. Invalid input stops here with the error already
     * shown.
     */
    private void resetPassword(){
        if (validateInput()){
            GeneralAnalytics.track("forgot_password_step_2_clicked");

            UserController userController = new UserController(mBaseActivity, this,true, true);
            disableViews();
            // The recovery code is trimmed, but the answer is sent exactly as typed.
            userController.resetPassword(mRequestId,
                    inputRecoveryCode.getmEditTextView().getText().toString().trim(),
                    mPassword,
                    inputRecoveryAnswer.getmEditTextView().getText().toString());
        }
    }

    private void setupView(){
        try {
            // The question replaces the placeholder in the hint string.
            String hintTextToDisplaySecretQuestion = String.format(getString(R.string.hint_to_display_secret_question),
                    Prefs.getInstance().getSecurityQuestion());
            recoveryAnswerDesc.setText(FontUtils.createTypefaceSpan(getContext(), hintTextToDisplaySecretQuestion));
        } catch (NullPointerException exception){
            // Any NullPointerException while building the question hint falls back to the generic
            // recovery hint.
            recoveryAnswerDesc.setText(getString(R.string.text_hint_recovery));
        }

        tvResetPassword.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_EXTRABOLD));

        inputRecoveryCode.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), R.font.muli_semibold));
        inputRecoveryAnswer.getmEditTextView().setTypeface(FontUtils.getFontTypeface(getContext(), R.font.muli_semibold));

        inputRecoveryCode.getmLabelTextView().setVisibility(View.GONE);
        inputRecoveryAnswer.getmLabelTextView().setVisibility(View.GONE);
        inputRecoveryCode.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        inputRecoveryCode.getmEditTextView().setSingleLine();
        inputRecoveryAnswer.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputRecoveryAnswer.getmEditTextView().setSingleLine();
        setupImeActionForRecoveryAnswer();

        // Both the back arrow and the reset button go through onClick.
        ivGoBack.setOnClickListener(this);
        mButtonResetPassword.setOnClickListener(this);
    }

    private boolean validateInput() {
        // The recovery code must not be empty, checked through StringUtil.isEmpty; on success its
        // old error is cleared.
        if (!StringUtil.isEmpty(inputRecoveryCode.getmEditTextView().getText().toString())) {
            inputRecoveryCode.getmEditTextView().setError(null);
        } else {
            inputRecoveryCode.getmEditTextView().setError(mBaseActivity.getString(R.string.text_error_prompt));
            return false;
        }

        // An empty answer is reported with a toast instead of a field error.
        if (inputRecoveryAnswer.getmEditTextView().getText().toString().length() <= 0) {
            Toast.makeText(getContext(), mBaseActivity.getString(R.string.text_select_secret_answer), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;

    }

    @Override
    public void onClick(View view) {
        if (view == mButtonResetPassword) {
            resetPassword();
        }
        // The back arrow finishes the activity only when it is a ForgotPasswordActivity; otherwise
        // the tap does nothing.
        if (view == ivGoBack && getActivity() instanceof ForgotPasswordActivity) {
            ((ForgotPasswordActivity) getActivity()).finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the values come from the arguments; on recreation they come from the
        // bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getArguments().containsKey(ARG_REQUEST_ID)) {
                mRequestId = getArguments().getString(ARG_REQUEST_ID);
            } else {
                throw new IllegalArgumentException("Fragment must contain arguments with key: ARG_REQUEST_ID");
            }

            if (getArguments().containsKey(ARG_PASSWORD)) {
                mPassword = getArguments().getString(ARG_PASSWORD);
            } else {
                throw new IllegalArgumentException("Fragment must contain arguments with key: ARG_PASSWORD");
            }
        } else {
            mRequestId = savedInstanceState.getString(ARG_REQUEST_ID);
            mPassword = savedInstanceState.getString(ARG_PASSWORD);
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        enableViews();
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(ARG_REQUEST_ID, mRequestId);
        outState.putString(ARG_PASSWORD, mPassword);
        // Both values are stored in the bundle so onCreate can read them back after recreation.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(SuccessResponse data) {
        enableViews();

        if (data instanceof ResetPasswordSuccessResponse) {
            // Analytics is recorded for any ResetPasswordSuccessResponse, before its status is
            // checked.
            GeneralAnalytics.track("forgot_password_step_2_successful");

            ResetPasswordSuccessResponse response = (ResetPasswordSuccessResponse) data;
            if (response.getStatus().equals(Status.SUCCESS)) {
                Toast.makeText(getContext(), response.getData().getMessage(), Toast.LENGTH_SHORT).show();

                // Finishing the activity closes the whole reset flow once the password has been
                // changed.
                if (mBaseActivity != null) {
                    mBaseActivity.finish();
                }
            }
        }

    }

    @Override
    public String getScreenName() {
        return "Forgot Password Step 2";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password_step2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The argument is unused; the call only clears the action bar title.
        setupToolbar(null);
        setupView();
    }

    @Override
    public void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        ActionBar actionBar = mBaseActivity.getSupportActionBar();
        if (actionBar != null){
            actionBar.setTitle("");
        }
    }

    private void setupImeActionForRecoveryAnswer() {
        // The keyboard's Done action on the answer field submits exactly like the reset button.
        inputRecoveryAnswer.getmEditTextView().setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    resetPassword();
                    return true;
                default:
                    return false;
            }
        });
    }

}
