/*
 * Gates either a checkout or a wallet transaction replay behind a biometric check, and falls back
 * to a security question dialog. onCreate restores remoteMsg, startCheckout and screenType from
 * the arguments that a factory set. onCreateView then checks biometric support and either shows
 * the prompt at once or opens SecurityQuestionFragment. The prompt's callback counts failed reads
 * in authenticationCount, which onStart resets. On success it either starts the checkout or pops
 * to the wallet home and reopens the transaction's product, and tapping the root view shows the
 * prompt again once one exists, otherwise it opens the fallback.
 */
package com.alveren.android.loan.checkout;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentFingerprintUnlockBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.android.wallet.WalletTransaction;
import com.alveren.wallet.comms.data.WalletProductConstant;
import com.alveren.core.ui.toolbar.Constants;

import java.util.concurrent.Executor;

public class FingerprintUnlockFragment extends BaseFragment {

    private CheckoutViewModel checkoutViewModel;

    private FragmentFingerprintUnlockBinding binding;

    /**
     * Failed fingerprint reads since the last onStart; the sixth failure (count 6 > 5) sends the
     * user to the security question.
     */
    private int authenticationCount = 0;

    private Executor executor;
    private BiometricManager biometricManager;
    private BiometricPrompt biometricPrompt;
    /**
     * Built together with biometricPrompt, and only on the first setupBiometricPrompt call; the
     * root view's click listener needs both to be non-null to show the prompt again.
     */
    private BiometricPrompt.PromptInfo promptInfo;
    private SecurityQuestionFragment securityQuestionFragment;

    private RemoteMsg remoteMsg = null;
    /**
     * startCheckout is set only by the boolean factory, and on success it takes priority over
     * screenType.
     */
    private boolean hasCheckoutTxns = false, startCheckout = false;
    /**
     * Only screenType 0 picks the wallet title and replays the transaction on success. It stays -1
     * unless a factory sets it.
     */
    private int screenType = -1;

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Below API 23 (M) this goes straight to the security question. Otherwise canAuthenticate()
     * must report BIOMETRIC_SUCCESS, and any other result, such as no hardware or nothing
     * enrolled, shows a toast before the fallback.
     */
    private void checkIfBiometricAuthenticationIsAvailable(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricManager = BiometricManager.from(navigationActivity);
            if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                toast("Biometric authentication not available, please answer security question");
                useSecretQuestionFallBack();
            } else {
                setupBiometricPrompt();
            }
        }
        else {
            useSecretQuestionFallBack();
        }

    }

    /**
     * The values go in the arguments Bundle and onCreate reads them back, so a fragment recreated
     * by the system carries on the same flow.
     */
    public static FingerprintUnlockFragment newInstance(RemoteMsg remoteMsg, int screenType) {
        FingerprintUnlockFragment instance = new FingerprintUnlockFragment();
        Bundle args = new Bundle();
        args.putParcelable("remote_msg", remoteMsg);
        args.putInt("screen_type", screenType);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Used for the checkout unlock; no remote_msg is stored, so onCreate leaves remoteMsg null and
     * the wallet replay branch cannot run.
     */
    public static FingerprintUnlockFragment newInstance(boolean startCheckout, int screenType) {
        FingerprintUnlockFragment instance = new FingerprintUnlockFragment();
        Bundle args = new Bundle();
        args.putBoolean("start_checkout", startCheckout);
        args.putInt("screen_type", screenType);
        instance.setArguments(args);
        return instance;
    }

    /**
     * The executor is assigned before buildBiometricPrompt because the BiometricPrompt constructor
     * takes it. The null check means the prompt is built and shown only on the first call; after
     * that, taps on the root view show it again.
     */
    private void setupBiometricPrompt() {
        // this is the main thread
        executor = ContextCompat.getMainExecutor(navigationActivity);
        if (biometricPrompt == null){
            biometricPrompt = buildBiometricPrompt();
            // screenType 0 uses the wallet title, and anything else, including the default -1,
            // uses the checkout title. Pressing the negative button reports an error to the
            // callback, which opens the security question.
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(
                            screenType == 0 ?
                                    R.string.biometric_login_wallet : R.string.biometric_login_checkout
                    ))
                    .setNegativeButtonText(getString(
                            R.string.answer_secret_biometric
                    )).build();
            // Displays the "log in" prompt.
            biometricPrompt.authenticate(promptInfo);
        }

        FragmentManager fragmentManager = navigationActivity.getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        fragmentManager.getBackStackEntryAt(count - 1);
    }


    /**
     * The prompt is hosted on this fragment, and its callbacks run on the main executor, so they
     * can navigate directly.
     */
    private BiometricPrompt buildBiometricPrompt() {
        return new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Timeout and user cancel only close the prompt, which leaves the user on this
                // screen to tap and try again. Every other code, including the negative button
                // press, moves to the security question.
                if (
                        errorCode == BiometricPrompt.ERROR_TIMEOUT ||
                        errorCode == BiometricPrompt.ERROR_USER_CANCELED
                ){
                    if (biometricPrompt != null)
                        biometricPrompt.cancelAuthentication();
                }
                else {
                    if (biometricPrompt != null){
                        biometricPrompt.cancelAuthentication();
                        useSecretQuestionFallBack();
                    }
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                authenticationCount++;
                // With the reset in onStart, five misses are allowed; the sixth raises the count
                // to 6, cancels the prompt and opens the fallback.
                if (authenticationCount > 5){
                    toast("Authentication failed");
                    biometricPrompt.cancelAuthentication();
                    useSecretQuestionFallBack();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The credit agreement's unlock starts a checkout; the wallet flow that carries a
                // message replays the transaction.
                if (startCheckout) {
                    navigationActivity.startFragment(CheckoutWithReachStep1Fragment.newInstance(), true);
                } else if (screenType == 0 && remoteMsg != null){

                    // The transaction travels in the message's bundle under key_airtime_data;
                    // without it, the success does nothing.
                    WalletTransaction transaction = remoteMsg.getBundle().getParcelable("key_airtime_data");
                    if (transaction == null) return;

                    // Popping to the wallet home first means the tab and product screens open on
                    // top of it. Any type that is not AIRTIME maps to the DATA tab and DATA
                    // product type.
                    navigationActivity.popToWalletHome();
                    navigationActivity.openBuyProduct(
                            transaction.getType() == WalletTransaction.ProductType.AIRTIME ?
                                    WalletProductConstant.WalletProductTab.AIRTIME :
                                    WalletProductConstant.WalletProductTab.DATA
                    );

                    navigationActivity.openProduct(
                            transaction.getType() == WalletTransaction.ProductType.AIRTIME ?
                                    WalletProductConstant.ProductType.AIRTIME : WalletProductConstant.ProductType.DATA,
                            transaction,  "true"
                    );
                }

            }
        });
    }

    /**
     * Opens the security question for this screenType, which carries on the same flow once the
     * answer is verified.
     */
    private void useSecretQuestionFallBack() {
        // Only remoteMsg and screenType are passed on; startCheckout is not, so the question
        // dialog picks its action from screenType alone.
        startFragment(
                SecurityQuestionFragment.newInstance(
                        remoteMsg, screenType
                ), false
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFingerprintUnlockBinding.inflate(inflater, container, false);
        // The availability check runs each time the view is created, so the prompt or the fallback
        // appears as soon as the screen opens.
        checkIfBiometricAuthenticationIsAvailable();

        binding.parent.setOnClickListener(v -> {
            // When biometrics were unavailable, both fields stay null, so a tap opens the security
            // question again.
            if (biometricPrompt != null && promptInfo != null)
                biometricPrompt.authenticate(promptInfo);
            else
                useSecretQuestionFallBack();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is set again on every resume, with a back arrow and the one-space name from
        // getScreenName.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        if (navigationActivity != null)
            navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting here gives a fresh allowance of failed reads each time the fragment becomes
        // visible again.
        authenticationCount = 0;
    }

    @Override
    public String getScreenName() {
        return " ";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to defaults: the boolean factory leaves remoteMsg null, the
        // message factory leaves startCheckout false, and a missing screen_type gives -1.
        remoteMsg = getArgs().getParcelable("remote_msg");
        startCheckout = getArgs().getBoolean("start_checkout");
        screenType = getArgs().getInt("screen_type", -1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
