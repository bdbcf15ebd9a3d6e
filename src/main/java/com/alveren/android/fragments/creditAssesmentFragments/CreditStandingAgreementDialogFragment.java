/*
 * Shows a full-width, top-anchored dialog in which Continue stays disabled until the user ticks
 * the terms checkbox, and whose terms text holds a tappable link. Continue calls the
 * CheckoutController made in onCreate, which reports back through onSuccess and onFailure because
 * this fragment is passed to it as the callback. A success response of the onboarding-completed
 * type opens FingerprintUnlockFragment, and failures go to the base class's error handling. The
 * layout is set inside onCreateDialog, so every view lookup depends on the dialog's window being
 * non-null.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.request.checkout.PostUserHasCompletedOnboardingRequest;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.loan.checkout.FingerprintUnlockFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;

public class CreditStandingAgreementDialogFragment extends BaseDialogFragment implements HttpCallBackInterface {
    private CheckoutController checkoutController;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the HttpCallBackInterface is what routes request results into onSuccess
        // and onFailure below. onCreate runs before onCreateDialog, so the controller exists
        // before the Continue listener can fire.
        checkoutController = new CheckoutController(navigationActivity, this,
                true, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        Window window = dialog.getWindow();
        if (window != null) {
            // Android requires window features to be requested before content is added, so this
            // call must stay ahead of setContentView or the framework throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fragment_credit_standing_agreement_dialog);
            // Width is the full display width in pixels, and height wraps the layout.
            window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Both helpers find views through the window, so they only work after setContentView
            // above. If the window is null, the dialog is returned with no content and no
            // listeners.
            handleAcceptCheckBoxAndContinueButton(window);
            setUpClickableSpanForTerms(window);

            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.TOP;
            // With gravity TOP, y is a pixel offset down from the top edge of the screen.
            windowParams.y = 250;
            window.setAttributes(windowParams);
        }
        return dialog;
    }

    private SpannableString createClickableSpannableString(String text) {
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.reach_pink));
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (navigationActivity != null) {
                    navigationActivity.loadInBrowserWithoutListener(getString(R.string.reach_terms_of_borrowing_link));
                }
            }
        };
        int termsIndex = text.indexOf("terms of borrowing");
        int termsLength = "terms of borrowing".length();
        if (termsIndex != -1) {
            spannableString.setSpan(clickableSpan, termsIndex, termsIndex + termsLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void setUpClickableSpanForTerms(Window window) {
        /**
         * Terms Of Borrowing <b>TextView</b>
         */
        TextView tvTermsOfBorrowing = window.findViewById(R.id.tv_terms_of_borrowing);
        tvTermsOfBorrowing.setText(createClickableSpannableString(getString(R.string.terms_of_borrowing_text)));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvTermsOfBorrowing.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void handleAcceptCheckBoxAndContinueButton(Window window) {
        /**
         * Continue Button
         */
        Button btnContinue = window.findViewById(R.id.continue_credit_btn);
        CheckBox chkBoxAcceptTermsBorrow = window.findViewById(R.id.accept_terms_borrow_checkbox);

        btnContinue.setOnClickListener(v -> checkoutController.setUserHasCompletedOnboarding());
        // Starts disabled so Continue cannot be pressed until the checkbox listener below sees a
        // check. The checkbox's own starting state is not read here.
        btnContinue.setEnabled(false);

        /**
         * Terms Of Borrowing Check Box
         */
        chkBoxAcceptTermsBorrow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btnContinue.setBackgroundResource(R.drawable.bg_btn_reach_pink_curved_16dp);
                btnContinue.setEnabled(true);
            } else {
                btnContinue.setBackgroundResource(R.drawable.bg_btn_grey_e5_curved_16dp);
                btnContinue.setEnabled(false);
            }
        });
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Other success response types are ignored.
        if (response instanceof PostUserHasCompletedOnboardingRequest.SuccessResponse) {
            navigationActivity.startFragment(FingerprintUnlockFragment.newInstance(true, 1), false);
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        handleErrorResponse(response);
    }

    public static CreditStandingAgreementDialogFragment newInstance() {
        return new CreditStandingAgreementDialogFragment();
    }
}
