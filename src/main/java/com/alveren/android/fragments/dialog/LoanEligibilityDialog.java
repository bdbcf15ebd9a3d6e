/*
 * Shows a title-less, full-width dialog near the top of the screen telling the user the largest
 * loan they can take, with that amount in bold. The amount is passed as a string argument and read
 * into maxLoanAmount in onCreate. onCreateDialog then splices it into the message when it builds
 * the window.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.core.utils.FontUtils;

public class LoanEligibilityDialog extends BaseDialogFragment {
    private static final String MAX_AMOUNT = "max_amount";
    private String maxLoanAmount;


    /**
     * Leaves maxLoanAmount null when there are no arguments or no max_amount key.
     */
    private void getArgs() {
        if (getArguments() != null && getArguments().containsKey(MAX_AMOUNT)) {
            maxLoanAmount = getArguments().getString(MAX_AMOUNT);
        }
    }


    public static LoanEligibilityDialog newInstance(String maxAmount) {

        Bundle args = new Bundle();
        args.putString(MAX_AMOUNT, maxAmount);
        LoanEligibilityDialog fragment = new LoanEligibilityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgs();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        int width = getResources().getDisplayMetrics().widthPixels;

        Window window = dialog.getWindow();
        if (window != null) {
            // Must come before setContentView, because Android refuses feature requests after
            // content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loan_eligible);

            // required for making it cover max horizontal space possible.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);


            TextView eligibleAmount = window.findViewById(R.id.tv_eligible_amount);
            // Only the amount gets the bold span; for 5,000 the text reads You are eligible to
            // take loans of up to 5,000 currently.
            SpannableStringBuilder promtMessage = new SpannableStringBuilder();
            SpannableStringBuilder key = FontUtils.createTypefaceExclusiveSpan(this.navigationActivity,
                    maxLoanAmount, FontUtils.STYLE_BOLD);

            promtMessage.append("You are eligible to take loans of up to ");
            promtMessage.append(key);
            promtMessage.append(" currently.");

            eligibleAmount.setText(promtMessage);


            window.findViewById(R.id.iv_close_dialog).setOnClickListener(v -> {
                // Cancels rather than dismisses; taps outside the dialog cancel it too, as set
                // below.
                dialog.cancel();
            });

            WindowManager.LayoutParams wlp = window.getAttributes();
            // With top gravity, y moves the dialog 150 pixels down from the top edge.
            wlp.gravity = Gravity.TOP;
            wlp.y = 150;
            window.setAttributes(wlp);
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
