/*
 * Lets the user top up their wallet by entering an amount and card details, then confirms a Stripe
 * PaymentIntent. When the pay button is pressed, a client secret passed in the arguments is used
 * directly. Otherwise the amount goes to the backend through the inner ApiCaller, and its
 * onSuccess feeds the returned secret into confirmPayment. Stripe's result comes back through
 * onActivityResult, which hands it to PaymentResultCallback. That callback shows a
 * BuyResponseDialog and pops back to WalletHomeFragment. The progress dialog is created in
 * onViewCreated, so showProgressDialog and dismissProgressDialog only act once the view exists.
 */
package com.alveren.android.wallet.stripe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.WalletController;
import com.alveren.android.comms.request.stripe.PostInitWalletFundsRequest;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.databinding.FragmentStripePaymentBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.wallet.WalletHomeFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.ui.fragments.BuyResponseDialog;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.lang.ref.WeakReference;

public class StripePaymentFragment extends BaseFragment {
    private Stripe stripe;
    /**
     * amountToPay starts from the arguments and is then overwritten by the text watcher on each
     * valid edit; a null clientSecret means one must be requested from the backend before
     * confirming.
     */
    private String amountToPay, currency, clientSecret;
    private ApiCaller apiCaller;
    private FragmentStripePaymentBinding paymentBinding;
    private CustomDialog customDialog;
    /**
     * Only used to pick the toolbar title; it stays 0 when the argument is absent.
     */
    private int fromScreen;
    private static final String ARG_AMOUNT_TO_PAY = "amount_to_pay";
    private static final String ARG_CLIENT_SECRET = "client_secret";
    private static final String ARG_CURRENCY = "currency";
    private static final String ARG_FROM_SCREEN = "from_screen";


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog shown by confirmPayment is closed before the result is handled, so it is gone
        // before any response dialog appears.
        dismissProgressDialog();
        // Handle the result of stripe.confirmPayment
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(navigationActivity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Every newInstance variant sets a bundle, but keys it lacks come back as null strings and
        // a fromScreen of 0.
        if (args != null) {
            amountToPay = args.getString(ARG_AMOUNT_TO_PAY);
            clientSecret = args.getString(ARG_CLIENT_SECRET);
            currency = args.getString(ARG_CURRENCY);
            fromScreen = args.getInt(ARG_FROM_SCREEN);
        }
        // Requires PaymentConfiguration to have been set up with a publishable key before this
        // fragment is created.
        stripe = new Stripe(
                appContext,
                PaymentConfiguration.getInstance(appContext).getPublishableKey()
        );
        // ApiCaller is a non-static inner class, so its success callback can call confirmPayment
        // on this fragment.
        apiCaller = new ApiCaller(navigationActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        paymentBinding = FragmentStripePaymentBinding.inflate(inflater, container, false);
        return paymentBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hidden here and shown again in onStop, so the bottom navigation reappears whenever the
        // screen leaves the foreground.
        navigationActivity.hideBottomNav();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        setupPayment();
        // Builds a non-cancellable dialog; it runs after setupPayment, but no click can arrive
        // before the view is shown, so the dialog exists by the time confirmPayment needs it.
        makeProgressDialog(false);
    }

    @Override
    public void dismissProgressDialog() {
        // Guards make repeated dismiss calls, or calls before the dialog exists, do nothing.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    @Override
    public String getScreenName() {
        // A fromScreen of 2 gives the purchase confirmation title; any other value, including the
        // default 0, gives the wallet title.
        return fromScreen == 2 ? navigationActivity.getString(R.string.purchase_confirmation):navigationActivity.getString(R.string.your_wallet);
    }

    @Override
    public void makeProgressDialog(boolean cancellable) {
        customDialog = new CustomDialog(appCompatActivity);
        customDialog.setCancelable(cancellable);
        customDialog.setCanceledOnTouchOutside(cancellable);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void showProgressDialog() {
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    private void setupCheckout() {
        // A null or empty amount makes the button press do nothing, with no message to the user.
        if (amountToPay != null && !amountToPay.isEmpty()) {
            apiCaller.getClientSecret(StringUtil.removeAllNonIntegers(amountToPay));
        }
    }

    private void confirmPayment(String secret) {
        PaymentMethodCreateParams params = paymentBinding.cdInputWidget.getPaymentMethodCreateParams();
        // The card widget returns null params when the entered card details are incomplete or
        // invalid, so nothing is sent and no progress dialog appears.
        if (params != null) {
            // Confirm the PaymentIntent with the card details entered in the widget
            ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                    .createWithPaymentMethodCreateParams(params, secret);
            stripe.confirmPayment(
                    navigationActivity,
                    confirmParams
            );
            // Shown after the confirmation is started; onActivityResult dismisses it when Stripe
            // reports back.
            showProgressDialog();
        }
    }

    private void enableViews(boolean enable) {
        // Only the amount field is toggled; the card widget stays editable.
        paymentBinding.etAmountToPay.getmEditTextView().setEnabled(enable);
    }

    /**
     * With no arguments, the user types the amount, and the button fetches a client secret from
     * the backend.
     */
    public static StripePaymentFragment newInstance() {
        Bundle args = new Bundle();
        StripePaymentFragment fragment = new StripePaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No currency is stored, so setupView formats the amount with the single-argument formatter.
     */
    public static StripePaymentFragment newInstance(String amountToPay, String clientSecret, int fromScreen) {
        Bundle args = new Bundle();
        StripePaymentFragment fragment = new StripePaymentFragment();
        fragment.setArguments(args);
        args.putString(ARG_AMOUNT_TO_PAY, amountToPay);
        args.putString(ARG_CLIENT_SECRET, clientSecret);
        args.putInt(ARG_FROM_SCREEN, fromScreen);
        return fragment;
    }

    public static StripePaymentFragment newInstance(String amountToPay, String clientSecret, String currency,
                                                    int fromScreen) {
        Bundle args = new Bundle();
        StripePaymentFragment fragment = new StripePaymentFragment();
        fragment.setArguments(args);
        args.putString(ARG_AMOUNT_TO_PAY, amountToPay);
        args.putString(ARG_CLIENT_SECRET, clientSecret);
        args.putInt(ARG_FROM_SCREEN, fromScreen);
        args.putString(ARG_CURRENCY, currency);
        return fragment;
    }

    private void setupPayment() {
        AmountTextWatcher textWatcher = new AmountTextWatcher(navigationActivity,
                paymentBinding.etAmountToPay.getmEditTextView(), amount -> {
            // Null values from the watcher are ignored, so the last valid amount is kept.
            if (amount == null) return;
            amountToPay = amount;
        });
        paymentBinding.etAmountToPay.getmEditTextView().addTextChangedListener(textWatcher);
        // The choice is made at click time: a secret from the arguments goes straight to
        // confirmation, and otherwise a new one is requested from the backend.
        paymentBinding.btnConfirmPay.setOnClickListener(view -> {
            if (clientSecret == null) {
                setupCheckout();
            } else {
                confirmPayment(clientSecret);
            }
        });
    }

    private void setupView() {
        // With no preset amount, the amount field gets focus and the card widget gets the regular
        // font; a preset amount is shown formatted instead.
        if (amountToPay == null) {
            paymentBinding.etAmountToPay.getmEditTextView().requestFocus();
            Helper.setTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_REGULAR),
                    paymentBinding.cdInputWidget);
        } else {
            if (currency != null) {
                paymentBinding.etAmountToPay.getmEditTextView().setText(
                        Helper.getFormattedAmount(amountToPay, currency));
            } else {
                paymentBinding.etAmountToPay.getmEditTextView().setText(
                        Helper.getFormattedAmount(amountToPay));
            }
        }
        // Editing is allowed only when neither value was supplied; for example, newInstance("10",
        // null, 1) locks the amount field even though a secret must still be fetched.
        enableViews(amountToPay == null && clientSecret == null);
    }

    /**
     * Static and holding only a weak reference, so it does not keep the activity alive; if the
     * activity has been collected, results are dropped silently.
     */
    public static final class PaymentResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        @NonNull
        private final WeakReference<BaseToolbarNavigationActivity> activityRef;

        public PaymentResultCallback(@NonNull BaseToolbarNavigationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {
            final BaseToolbarNavigationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Only Succeeded and RequiresPaymentMethod produce a dialog; any other status leaves
            // the screen as it is.
            if (status == StripeIntent.Status.Succeeded) {
                BuyResponseDialog.newInstance("Your wallet account has been credited successfully!",
                        true, () -> {
                            // With flags 0, the back stack is popped down to the
                            // WalletHomeFragment entry, which stays on top.
                            activity.getSupportFragmentManager().popBackStackImmediate(WalletHomeFragment.class.getName(), 0);
                        }).display(activity.getSupportFragmentManager());
                // Payment completed successfully
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // Payment failed
                String errorMessage = paymentIntent.getLastPaymentError() == null
                        ? "Payment failed, please try again"
                        :paymentIntent.getLastPaymentError().getMessage();
                BuyResponseDialog.newInstance(errorMessage,
                        false, () -> {
                            activity.getSupportFragmentManager().popBackStackImmediate(WalletHomeFragment.class.getName(), 0);
                        }).display(activity.getSupportFragmentManager());
            }
        }

        @Override
        public void onError(@NonNull Exception e) {
            final BaseToolbarNavigationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Shows the exception's toString, which includes its class name, as the user-facing
            // message.
            BuyResponseDialog.newInstance(e.toString(), false, () -> {
                activity.getSupportFragmentManager().popBackStackImmediate(WalletHomeFragment.class.getName(), 0);
            }).display(activity.getSupportFragmentManager());
        }
    }

    public class ApiCaller extends BaseApiCaller {
        public ApiCaller(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof PostInitWalletFundsRequest.SuccessResponse) {
                PostInitWalletFundsRequest.SuccessResponse response1 = (PostInitWalletFundsRequest.SuccessResponse) response;
                // An empty secret ends the flow quietly, leaving the screen unchanged.
                if (response1.getData().getClientSecret().isEmpty()) {
                    return;
                }
                String clientSecret = response1.getData().getClientSecret();
                // The secret is passed on but not stored in the field, so each later press
                // requests a fresh one.
                confirmPayment(clientSecret);
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            handleErrorResponse(response);
        }

        private void getClientSecret(String amount) {
            WalletController controller = new WalletController(context,
                    this,
                    true,
                    false);
            controller.getClientSecret(amount);
        }
    }
}
