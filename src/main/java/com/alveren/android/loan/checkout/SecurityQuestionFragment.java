/*
 * Asks the user's security question in a dialog and, once the server accepts the answer, continues
 * the flow that screenType selects. onCreate reads the message and screenType from the arguments.
 * onViewCreated then calls setupView, which either wires up the question and buttons or first
 * shows SecurityQuestionAndAnswer and runs itself again from onDismiss. UserController reports
 * results to onSuccess and onFailure: a fetched question is cached in Prefs, and a verified answer
 * replays the wallet transaction for screenType 0 or starts checkout for screenType 1 before the
 * dialog is dismissed.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.wallet.WalletTransaction;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.requests.user.GetSecurityQuestionRequest;
import com.alveren.core.comms.requests.user.VerifySecurityAnswerRequest;
import com.alveren.core.utils.Prefs;
import com.alveren.core.utils.Session;
import com.alveren.savingsandinvestments.comms.controllers.user.UserController;
import com.alveren.savingsandinvestments.databinding.DialogVerifySecurityBinding;
import com.alveren.wallet.comms.data.WalletProductConstant;

public class SecurityQuestionFragment extends BaseDialogFragment implements
        HttpCallBackInterface,
        com.alveren.core.ui.fragments.BaseDialogFragment.OnDismissListener {

    private DialogVerifySecurityBinding binding;
    private Prefs prefs;
    private RemoteMsg remoteMsg;
    /**
     * Created only in setupView's first branch, which is also the only place the verify button is
     * wired, so verify never runs without it.
     */
    private UserController userController;
    private int screenType = -1;

    public static SecurityQuestionFragment newInstance() {
        return new SecurityQuestionFragment();
    }

    /**
     * When the session is secured or the fragment is not added, a question cached in Prefs is
     * shown directly; otherwise the question is fetched and arrives in onSuccess. In the remaining
     * case, SecurityQuestionAndAnswer opens as a child dialog with this fragment as its dismiss
     * listener.
     */
    private void setupView() {
        if (Session.isSecured(navigationActivity) || !isAdded()) {
            String securityQuestion = prefs.getSecurityQuestion();
            userController = new UserController(appCompatActivity, this, true, false);
            if (TextUtils.isEmpty(securityQuestion)) {
                userController.getSecurityQuestion();
            } else {
                binding.tvUserSecurityQuestion.setText(securityQuestion);
            }
            binding.btnCancel.setOnClickListener(v -> dismiss());

            binding.btnVerify.setOnClickListener(v -> {
                String securityQuestionAnswer = binding.etSecurityAnswer.getText().toString();
                if (!TextUtils.isEmpty(securityQuestionAnswer)) {
                    userController.verifySecurityAnswer(securityQuestionAnswer);
                } else {
                    toast(getString(R.string.enter_answer_toast_msg));
                }
            });
        } else {
            DialogFragment securityQuestionAndAnswer = SecurityQuestionAndAnswer.newInstance(this);
            securityQuestionAndAnswer.show(getChildFragmentManager(), securityQuestionAndAnswer.getClass().getName());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = Prefs.getInstance();
        // Missing keys give a null message and screenType -1.
        remoteMsg = requireArguments().getParcelable("remote_msg");
        screenType = requireArguments().getInt("screen_type", -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogVerifySecurityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // This callback fires when the child SecurityQuestionAndAnswer dialog closes; setupView
        // runs again only while the activity is started.
        if (!navigationActivity.isActivityStarted()) {
            return;
        }
        setupView();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        final String errorMsg = errorResponse.getErrorMessage();
        final boolean isVerifySecretRequest = errorResponse instanceof VerifySecurityAnswerRequest.Error;
        // The toast is posted to the UI thread, so it works whichever thread the controller calls
        // back on; the same toast shows for errors from both fetching and verifying.
        appCompatActivity.runOnUiThread(() ->
                Toast.makeText(appCompatActivity, errorMsg, Toast.LENGTH_SHORT).show()
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog to the full screen width with content height; the checks skip this
        // when there is no dialog window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onSuccess(SuccessResponse baseResponse) {
        if (baseResponse instanceof GetSecurityQuestionRequest.Success) {
            String securityQuestion = ((GetSecurityQuestionRequest.Success) baseResponse).getData();
            // Caching the question lets the next setupView show it without a request; the text is
            // set only while the fragment is added.
            prefs.setSecretQuestion(securityQuestion);
            if (isAdded())
                binding.tvUserSecurityQuestion.setText(securityQuestion);
        } else if (baseResponse instanceof VerifySecurityAnswerRequest.Success) {
            // The wallet factory with a message and screenType 0 replays the purchase.
            // newInstance(int) leaves remoteMsg null, so screenType 0 goes straight to the
            // dismiss, and any screenType other than 0 or 1 also just dismisses.
            if (screenType == 0 && remoteMsg != null) {

                WalletTransaction transaction = remoteMsg.getBundle().getParcelable("key_airtime_data");
                if (transaction == null) return;

                // This is the same replay as the fingerprint success: pop to the wallet home, open
                // the AIRTIME or DATA tab, then open the product with the transaction.
                navigationActivity.popToWalletHome();
                navigationActivity.openBuyProduct(
                        transaction.getType() == WalletTransaction.ProductType.AIRTIME ?
                                WalletProductConstant.WalletProductTab.AIRTIME :
                                WalletProductConstant.WalletProductTab.DATA
                );

                navigationActivity.openProduct(
                        transaction.getType() == WalletTransaction.ProductType.AIRTIME ?
                                WalletProductConstant.ProductType.AIRTIME : WalletProductConstant.ProductType.DATA,
                        transaction, "true"
                );
            } else if (screenType == 1) {
                // The checkout unlock's answer starts the checkout, as its fingerprint does.
                navigationActivity.startFragment(CheckoutWithReachStep1Fragment.newInstance(), true);
            }

            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView runs here, after the binding exists, because it writes to the binding's views.
        setupView();
    }

    /**
     * The values go in the arguments, so a question made anew when the phone turns carries on the
     * same flow.
     */
    public static SecurityQuestionFragment newInstance(RemoteMsg remoteMsg, int screenType) {
        SecurityQuestionFragment instance = new SecurityQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("remote_msg", remoteMsg);
        args.putInt("screen_type", screenType);
        instance.setArguments(args);
        return instance;
    }
    /**
     * With no message stored, a verified answer can only start the checkout (screenType 1) or
     * simply dismiss.
     */
    public static SecurityQuestionFragment newInstance(int screenType) {
        SecurityQuestionFragment instance = new SecurityQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("screen_type", screenType);
        instance.setArguments(args);
        return instance;
    }
}
