/*
 * Collects a security question and answer in two steps and sends them to the server for the
 * session user. Continue validates the form and switches to a confirmation view, and Edit switches
 * back. Done calls UserController with this fragment as its callback and disables the inputs until
 * onSuccess or onFailure re-enables them. On success the flag and the question are saved in Prefs
 * and the dialog closes with its dismiss listener notified; the back key opens an explanation
 * dialog instead of closing.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.response.ErrorMessageHandler;
import com.alveren.android.databinding.FragmentSecurityQuestionAndAnswerBinding;
import com.alveren.android.extensions.DialogExtensionsKt;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.responses.user.AddSecurityErrrorResponse;
import com.alveren.core.comms.responses.user.AddSecuritySuccessResponse;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.Session;

public class SecurityQuestionAndAnswer extends BaseDialogFragment implements View.OnClickListener,
        HttpCallBackInterface {

    public BaseToolbarNavigationActivity navigationActivity;
    private FragmentSecurityQuestionAndAnswerBinding binding;
    /**
     * Notified only from dismissAllowingStateLoss, so the plain dismiss in onFailure does not
     * reach it.
     */
    public com.alveren.core.ui.fragments.BaseDialogFragment.OnDismissListener mDismissListener;

    /**
     * Captured when Done is pressed and written to Prefs only after the server reports success.
     */
    public String question;

    /**
     * Runs after Done sends the request; the answer field is not among the views disabled, and
     * enableViews reverses exactly this set.
     */
    private void disableViews() {
        binding.buttonEdit.setEnabled(false);
        binding.buttonEditDoneContainer.setEnabled(false);
        binding.continueBtn.setEnabled(false);
        binding.securityQuestionEdittext.getmEditTextView().setEnabled(false);
        binding.securityQuestionEdittext.setEnabled(false);
    }

    private void enableViews() {
        binding.buttonEdit.setEnabled(true);
        binding.buttonEditDoneContainer.setEnabled(true);
        binding.continueBtn.setEnabled(true);
        binding.securityQuestionEdittext.getmEditTextView().setEnabled(true);
        binding.securityQuestionEdittext.setEnabled(true);
    }

    /**
     * Checks the question and then the answer, stopping at the first field that is empty after
     * trimming; e.g. "  " as the question marks that field and leaves any earlier answer error
     * untouched.
     */
    private boolean isValid() {
        if (binding.securityQuestionEdittext.getmEditTextView().getText().toString().trim().length() < 1) {
            binding.securityQuestionEdittext.getmEditTextView().setError(getString(R.string.error_security_question));
            return false;
        } else {
            binding.securityQuestionEdittext.getmEditTextView().setError(null);
        }

        if (binding.securityAnswerEdittext.getmEditTextView().getText().toString().trim().length() < 1) {
            binding.securityAnswerEdittext.getmEditTextView().setError(getString(R.string.error_security_answer));
            return false;
        } else {
            binding.securityAnswerEdittext.getmEditTextView().setError(null);
        }
        return true;
    }

    /**
     * Builds a dialog without a dismiss listener; the overload below is the way to be notified
     * from dismissAllowingStateLoss.
     */
    public static SecurityQuestionAndAnswer newInstance() {
        return new SecurityQuestionAndAnswer();
    }

    private void setupView() {
        // The Edit/Done container starts hidden; a RuntimeException while attaching listeners is
        // printed and setup carries on.
        binding.buttonEditDoneContainer.setVisibility(View.GONE);
        try {
            binding.continueBtn.setOnClickListener(this);
            binding.buttonEdit.setOnClickListener(this);
            binding.buttonDone.setOnClickListener(this);
        } catch (RuntimeException runtimeExeption) {
            runtimeExeption.printStackTrace();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (mDismissListener != null)
            mDismissListener.onDismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    @Override
    public void onClick(View v) {

        // isValid runs on every click, so field errors refresh even for Edit and Done, but only
        // Continue depends on its result; Done sends whatever the fields hold.
        if (isValid()) {
            if (v.getId() == R.id.continue_btn) {
                // Shows the untrimmed text, e.g. "Question: Pet name?", although validation judged
                // the trimmed text.
                binding.questionTextView.setText(String.format("Question: %s", binding.securityQuestionEdittext.getmEditTextView().getText().toString()));
                binding.answerTextView.setText(String.format("Answer: %s", binding.securityAnswerEdittext.getmEditTextView().getText().toString()));
                binding.formGroup.setVisibility(View.INVISIBLE);
                binding.confirmSubmissionGroup.setVisibility(View.VISIBLE);
                GeneralAnalytics.track("user_creates_security_question");
            }
        }

        if (v.getId() == R.id.button_edit) {
            binding.confirmSubmissionGroup.setVisibility(View.GONE);
            binding.formGroup.setVisibility(View.VISIBLE);
            GeneralAnalytics.track("user_edits_security_question");
        }

        if (v.getId() == R.id.button_done) {

            question = binding.securityQuestionEdittext.getmEditTextView().getText().toString();
            String answer = binding.securityAnswerEdittext.getmEditTextView().getText().toString();

            // The result returns through this fragment's onSuccess or onFailure, which turn the
            // inputs back on.
            UserController controller = new UserController(getContext(), this, true, true);
            controller.addSecurityQuestionAndAnswer(Session.getUserId(),
                    question,
                    answer);
            disableViews();
            GeneralAnalytics.track("user_approves_security_question");

        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding back keeps the dialog open and shows an alert built from the
        // text_set_security string through the child fragment manager; being non-cancelable also
        // ignores outside touches.
        Dialog dialog = new Dialog(navigationActivity, getTheme()) {
            @Override
            public void onBackPressed() {
                DialogUtils.createCustomAlertDialog(StringUtil.getDialogTitle(getString(R.string.text_set_security)), StringUtil.getDialogBody(getString(R.string.text_set_security))).show(getChildFragmentManager());
            }
        };
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSecurityQuestionAndAnswerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Only AddSecurityErrrorResponse errors show a toast and close the dialog. Codes E302 to
        // E305 use ErrorMessageHandler's text in a long toast, and any other code uses the server
        // message in a short toast. Other error types only re-enable the inputs.
        if (errorResponse instanceof AddSecurityErrrorResponse) {
            String message = errorResponse.getErrorMessage();
            if (errorResponse.getErrorCode().equals("E302") || errorResponse.getErrorCode().equals("E303") || errorResponse.getErrorCode().equals("E304") || errorResponse.getErrorCode().equals("E305")) {
                Toast.makeText(getContext(), ErrorMessageHandler.getErrorMessage(errorResponse.getErrorCode()), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
            dismiss();
        }
        enableViews();
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Inputs are re-enabled for every response type, but the Prefs writes, the toast and the
        // close happen only for AddSecuritySuccessResponse.
        enableViews();
        if (successResponse instanceof AddSecuritySuccessResponse) {
            String message = ((AddSecuritySuccessResponse) successResponse).getData().getMessage();
            Prefs.getInstance().setHasSetSecurityQuestion(true);
            Toast.makeText(navigationActivity, message, Toast.LENGTH_SHORT).show();
            Prefs.getInstance().setSecretQuestion(question);
            GeneralAnalytics.track("user_successfully_sets_security_question");
            // An IllegalStateException from closing is caught and ignored, so the saved Prefs
            // values stay in place.
            try {
                dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogExtensionsKt.setWidthPercent(this, 90);
        setupView();

    }

    public static SecurityQuestionAndAnswer newInstance(com.alveren.core.ui.fragments.BaseDialogFragment.OnDismissListener listener) {
        SecurityQuestionAndAnswer securityQuestionAndAnswer = new SecurityQuestionAndAnswer();
        securityQuestionAndAnswer.mDismissListener = listener;
        return securityQuestionAndAnswer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
