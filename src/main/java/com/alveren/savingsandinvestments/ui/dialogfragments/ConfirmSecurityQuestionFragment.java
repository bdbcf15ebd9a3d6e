/*
 * Shows the user's security question in a dialog and checks their typed answer before a withdrawal
 * goes ahead. The question is read from Prefs and is fetched through UserController only when none
 * is stored. This fragment is that controller's callback, so both the fetch and the verify answers
 * come back to onSuccess or onFailure, which tell them apart by response type. A verified answer
 * closes the dialog and then calls the listener. Each stage is logged as an analytics event.
 */
package com.alveren.savingsandinvestments.ui.dialogfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.requests.user.GetSecurityQuestionRequest;
import com.alveren.core.comms.requests.user.VerifySecurityAnswerRequest;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.Prefs;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.user.UserController;
import com.alveren.savingsandinvestments.databinding.DialogVerifySecurityBinding;

public class ConfirmSecurityQuestionFragment extends BaseDialogFragment implements HttpCallBackInterface, View.OnClickListener {

    private DialogVerifySecurityBinding binding;

    private Prefs prefs;

    private UserController userController;

    private InteractionListener listener;

    /**
     * Set to 1 after a verified answer and back to 0 after a cancel or a failed verification; it
     * starts at 0.
     */
    private int status = 0;

    public static ConfirmSecurityQuestionFragment newInstance(@NonNull InteractionListener listener) {

        ConfirmSecurityQuestionFragment fragment = new ConfirmSecurityQuestionFragment();

        // The listener is kept only in a field, not in arguments; after recreation it is taken
        // from the host in onCreate.
        fragment.listener = listener;

        return fragment;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // An empty answer is refused here with a toast, so no request is sent.
        if (id == R.id.btn_verify) {

            String answer = binding.etSecurityAnswer.getText().toString();

            if (!TextUtils.isEmpty(answer)) {

                // The result arrives later in onSuccess or onFailure, so the "confirmed" event
                // logs the attempt, not a pass.
                userController.verifySecurityAnswer(answer);

                track("investments_withdrawal_verification_confirmed");


            } else {

                toast("Enter answer");

            }

        } else if (id == R.id.btn_cancel) {

            track("investments_withdrawal_verification_cancelled");

            dismiss();

            status = 0;

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = Prefs.getInstance();

        // Only a null field is replaced. The parent fragment is checked before the activity, so a
        // parent that implements the interface wins.
        if (listener == null) {

            if (getParentFragment() instanceof InteractionListener) {

                listener = (InteractionListener) getParentFragment();

            } else if (getActivity() instanceof InteractionListener) {

                listener = (InteractionListener) getActivity();

            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogVerifySecurityBinding.inflate(inflater, container, false);

        track("investments_withdrawal_verification_started");

        String question = prefs.getSecurityQuestion();

        // The controller is built here from the base class's appCompatActivity, with this fragment
        // as its callback. It has to exist before either button can be tapped.
        userController = new UserController(appCompatActivity, this, true, false);

        // A question cached by an earlier fetch is shown at once, and only an empty one triggers a
        // request.
        if (TextUtils.isEmpty(question)) {

            userController.getSecurityQuestion();

        } else {

            binding.tvUserSecurityQuestion.setText(question);

        }

        binding.btnCancel.setOnClickListener(this);
        binding.btnVerify.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {

        // Only verify errors reset status and log a failure; a failed question fetch just shows
        // its message.
        if (errorResponse instanceof VerifySecurityAnswerRequest.Error) {

            status = 0;

            track("investments_withdrawal_verification_failed");

        }

        String error = errorResponse.getErrorMessage();

        // The toast goes through runOnUiThread so that it is shown on the main thread, whichever
        // thread delivers the callback.
        appCompatActivity.runOnUiThread(() -> Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show());

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // The window can be null, so the layout is set only when one exists; it gives a full-width
        // dialog sized to its content.
        if (dialog.getWindow() != null) {

            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        }

    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {

        if (successResponse instanceof GetSecurityQuestionRequest.Success) {

            String question = ((GetSecurityQuestionRequest.Success) successResponse).getData();

            // Caching the question lets the next dialog skip the request.
            prefs.setSecretQuestion(question);

            // The reply can come after the fragment is removed, so the view is updated only while
            // it is still added.
            if (isAdded()) {

                binding.tvUserSecurityQuestion.setText(question);

            }

        } else if (successResponse instanceof VerifySecurityAnswerRequest.Success) {

            status = 1;

            track("investments_withdrawal_verification_successful");

            // The allowing-state-loss dismiss still works if the reply lands after state was
            // saved. The listener is told only after the dialog is closed.
            dismissAllowingStateLoss();

            if (listener != null) {

                listener.onSecurityQuestionVerified();

            }

        }

    }

    public interface InteractionListener {

        void onSecurityQuestionVerified();

    }

    public void track(String action) {

        // Null or empty action names are dropped before reaching analytics.
        if (TextUtils.isEmpty(action)) return;

        GeneralAnalytics.getInstance().track(action);
    }

}
