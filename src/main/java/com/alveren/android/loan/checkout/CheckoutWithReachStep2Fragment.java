/*
 * Shows a checkout request received as a push message and lets the user confirm or reject it.
 * newInstance parses the message body into pushNotifData, and onCreateView uses its loan id to
 * fetch transaction details through CheckoutController. onSuccess then fills the header, total and
 * item breakdown via setupViews. Confirm, reject and fetch results all come back through onSuccess
 * or onFailure, which cancel the notification where needed and move on to the confirmation screen
 * or a dialog. While started, the screen runs in immersive fullscreen with the toolbar hidden, and
 * onStop restores the system UI.
 */
package com.alveren.android.loan.checkout;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.adapters.CheckoutPurchaseBreakdownAdapter;
import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.request.checkout.GetCheckoutTransactionDataRequest;
import com.alveren.android.comms.request.checkout.GetDeclineCheckoutTransactionRequest;
import com.alveren.android.comms.request.product.loan.PostConfirmReachBusinessLoanRequest;
import com.alveren.android.databinding.FragmentCheckoutWithReachStepTwoBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.CheckoutBreakdownItem;
import com.alveren.android.models.CheckoutPurchaseData;
import com.alveren.android.remotemessaging.NotificationHelper;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.DialogUtils;
import com.alveren.core.utils.StringUtil;
import com.alveren.core.ui.toolbar.Constants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CheckoutWithReachStep2Fragment extends BaseFragment implements HttpCallBackInterface {
    private FragmentCheckoutWithReachStepTwoBinding binding;
    /**
     * Starts empty so the adapter has a list even when transaction data never arrives; setupViews
     * replaces it with the server's items.
     */
    private List<CheckoutBreakdownItem> checkoutBreakdownItems = new ArrayList<>();

    /**
     * Null until the transaction-data request succeeds.
     */
    private GetCheckoutTransactionDataRequest.Response.SuccessResponse.Data checkoutTransactionData;

    private CheckoutController checkoutController;

    /**
     * Set only through newInstance; its loan id and total amount feed every request and
     * confirmation screen here.
     */
    private CheckoutPurchaseData pushNotifData;

    public static CheckoutWithReachStep2Fragment newInstance(RemoteMsg remoteMsg) {
        CheckoutWithReachStep2Fragment fragment = new CheckoutWithReachStep2Fragment();
        // Gson maps the message's JSON body onto CheckoutPurchaseData fields by name.
        fragment.pushNotifData = new Gson().fromJson(remoteMsg.getContentBody(), CheckoutPurchaseData.class);
        return fragment;
    }

    private SpannableStringBuilder setUpSmallerSizeDigitAfterDecimalPoint(String amountStr) {
        // Without an attached context the dimensions can't be read, so the amount is returned
        // unstyled.
        if (getContext() == null){
            return new SpannableStringBuilder(amountStr);
        }

        Resources resources = getContext().getResources();
        // Both dimensions are resolved to pixels for the current screen density before being
        // passed to StringUtil with the amount.
        int largerTextSize = resources.getDimensionPixelSize(R.dimen.text_14);
        int smallerTextSize = resources.getDimensionPixelSize(R.dimen.text_9);

        return StringUtil.separateFontSizeForTextAtDecimal(largerTextSize, smallerTextSize, amountStr);
    }

    private void setupViews() {
        // Header fields are filled only once the transaction data exists; the adapter below is
        // built either way.
        if (checkoutTransactionData != null) {
            binding.businessName.setText(checkoutTransactionData.getBusinessName());
            binding.businessCategory.setText(checkoutTransactionData.getCategory());

            if (checkoutTransactionData.getBusinessLogo() != null) {
                Glide.with(navigationActivity).load(checkoutTransactionData.getBusinessLogo()).into(binding.businessLogo);
            }

            String amount = Helper.getFormattedAmount(checkoutTransactionData.getTotalAmount());
            binding.tvTotalPurchaseAmount.setText(setUpSmallerSizeDigitAfterDecimalPoint(amount));

            // Replaces the list reference, so the adapter built below shows the server's items.
            checkoutBreakdownItems = checkoutTransactionData.getItems();
        }

        CheckoutPurchaseBreakdownAdapter itemAdapter = new CheckoutPurchaseBreakdownAdapter(navigationActivity, checkoutBreakdownItems);
        binding.rvPurchaseBreakdown.setAdapter(itemAdapter);

        binding.continueCheckoutBtn.setOnClickListener(v -> {

            // Only the first item's loan id is sent, and an empty item list makes the button do
            // nothing.
            if (!checkoutTransactionData.getItems().isEmpty()) {

                checkoutController.confirmCheckoutWithReachLoan(checkoutTransactionData.getItems().get(0).getLoanId());

            }
        });
    }

    @Override
    public void executeOnWindowFocusChange() {
        super.executeOnWindowFocusChange();
        // Reapplies the immersive flags each time focus returns, so the bars hidden in onStart
        // stay hidden after another window has taken focus.
        onWindowsFocusChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckoutWithReachStepTwoBinding.inflate(inflater, container, false);

        checkoutController = new CheckoutController(navigationActivity, this, true,
                false);

        // Without push data no fetch is made, and the screen stays without transaction details.
        if (pushNotifData != null) {
            checkoutController.getCheckoutTransactionInformation(pushNotifData.getLoanId());
        }

        binding.rejectCheckoutBtn.setOnClickListener(view -> {

            // Cancels the checkout notification before sending the decline; the result is handled
            // in onSuccess or onFailure.
            NotificationHelper.cancelNotification(navigationActivity, 1003);
            checkoutController.declineCheckoutTransaction(pushNotifData.getLoanId());
        });

        return binding.getRoot();
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {

        // When confirmation succeeds, the code opens the confirmation screen with the
        // notification's total and true, then clears the notification.
        if (successResponse instanceof PostConfirmReachBusinessLoanRequest.Response.Success) {

            ((PostConfirmReachBusinessLoanRequest.Response.Success) successResponse).getStatus();

            startFragment(CheckoutWithReachConfirmationFragment.newInstance(pushNotifData.getTotalAmount(), true), false);
            NotificationHelper.cancelNotification(navigationActivity, 1003);

        } else if (successResponse instanceof GetCheckoutTransactionDataRequest.Response.SuccessResponse) {

            // The view is built only after this response, so setupViews runs once per successful
            // fetch.
            checkoutTransactionData = ((GetCheckoutTransactionDataRequest.Response.SuccessResponse) successResponse).getData();
            setupViews();

        } else if (successResponse instanceof GetDeclineCheckoutTransactionRequest.Response.Success) {
            // When the decline succeeds, the same screen opens with false; the notification was
            // already cancelled when the reject button was tapped.
            startFragment(CheckoutWithReachConfirmationFragment.newInstance(pushNotifData.getTotalAmount(), false), false);

        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {

        if (errorResponse instanceof PostConfirmReachBusinessLoanRequest.Response.Error) {

            // E202 clears the notification and shows a duplicate-transaction dialog whose action
            // returns to the dashboard.
            if (errorResponse.getErrorCode().equals("E202")) {
                NotificationHelper.cancelNotification(navigationActivity, 1003);

                // runOnUiThread posts the dialog to the main thread, whatever thread delivered
                // this callback.
                mBaseActivity.runOnUiThread(() -> DialogUtils.createCustomAlertDialogWithListener("Duplicate Transaction Found",
                        "This transaction has been confirmed already", () -> {
                            navigationActivity.popToDashboard();
                        }).show(getChildFragmentManager()));
            } else if (errorResponse.getErrorCode().equals("E238")) {
                NotificationHelper.cancelNotification(navigationActivity, 1003);
                // E238 goes to the confirmation screen with false, and the code is passed along.
                startFragment(CheckoutWithReachConfirmationFragment.newInstance(pushNotifData.getTotalAmount(), false, "E238"), false);
            } else {
                handleErrorResponse(errorResponse);
            }

        } else if (errorResponse instanceof GetDeclineCheckoutTransactionRequest.Response.Error) {
            // A failed decline leads to the same screen as a successful one, so the user leaves
            // this screen either way.
            startFragment(CheckoutWithReachConfirmationFragment.newInstance(pushNotifData.getTotalAmount(), false), false);

        } else {
            // This branch also covers a failed transaction-data fetch, which leaves the screen
            // unpopulated.
            handleErrorResponse(errorResponse);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(true);
        params.setToolbarImageId(R.drawable.ic_help_black_20dp);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (appInteractionListener != null) {
            // Registers for focus callbacks so executeOnWindowFocusChange runs while this screen
            // is started; the registration is cleared at the end of onStop.
            appInteractionListener.setFragmentNeedingWindowFocusListener(this);
            appInteractionListener.hideAndroidNavigationBar();
            appInteractionListener.enableStatusBarTranslucency();
        }
        // The fullscreen window flag and the hidden toolbar together give the full-screen layout;
        // onStop reverses both.
        navigationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigationActivity.showOrHideToolBar(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (appInteractionListener != null) {
            appInteractionListener.restoreAndroidSystemUi();
            appInteractionListener.disableStatusBarTranslucency();
            appInteractionListener.tintStatusBar();
        }
        // Undoes the fullscreen flag and the toolbar hiding from onStart, so the next screen gets
        // the normal status bar and toolbar.
        navigationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigationActivity.showOrHideToolBar(View.VISIBLE);

        if (appInteractionListener != null) {
            // Unregistered last, so a later focus change can't reapply the immersive flags after
            // the system UI was restored.
            appInteractionListener.setFragmentNeedingWindowFocusListener(null);
        }
    }

    @Override
    public void setupToolbar(Toolbar mToolbar) {

    }

    /**
     * Flags to be set whenever window focus is retained, keeping the screen in immersive fullscreen mode.
     */
    private void onWindowsFocusChanged() {
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly before they hide again, and
        // LAYOUT_STABLE keeps the content from resizing as they come and go.
        navigationActivity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }

    @Override
    public String getScreenName() {
        return "Checkout with REACH";
    }
}
