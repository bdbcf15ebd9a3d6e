/*
 * Shows one loan's figures in a dialog. newInstance(UserLoan) places the loan in a static field,
 * and onCreateView reads it after binding the views to compute interest and repayment, reformat
 * the end date and fill the text fields. onCreateDialog sizes the window and stops touches outside
 * from dismissing it, and the bound dismiss button closes the dialog.
 */
package com.alveren.android.loan;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.core.custom.views.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoanDetailDialog extends BaseDialogFragment {

    /**
     * Leaves the static loan as set by any earlier call; if none was set, onCreateView fills
     * nothing.
     */
    public static LoanDetailDialog newInstance() {
        Bundle args = new Bundle();

        LoanDetailDialog fragment = new LoanDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.btn_dismiss)
    public TextView dismiss;
    @BindView(R.id.tv_principal_result)
    public TextView principal;
    @BindView(R.id.sv_loan_detail)
    public ScrollView scrollview;
    @BindView(R.id.tv_interest_result)
    public TextView interest;
    @BindView(R.id.tv_repay_amt_result)
    public TextView repayamount;
    @BindView(R.id.tv_due_date_result)
    public TextView due_date;
    @BindView(R.id.tv_loanId_result)
    public TextView loanId;
    @BindView(R.id.tv_amt_paid_result)
    public TextView amtPaid;
    @BindView(R.id.tv_outstanding_payment_result)
    public TextView outstanding_payment;

    /**
     * Static, so it is shared by all instances and not kept in the arguments; the latest
     * newInstance(UserLoan) call decides what every later view shows.
     */
    private static UserLoan activeLoan;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if(dialog.getWindow() != null){
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // The window takes 99.9% of the screen width and 70% of its height, truncated to whole
        // pixels; on a 1080 x 2400 screen that gives 1078 x 1680.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * 0.999);
        int height = (int) (displayMetrics.heightPixels * 0.7);

        dialog.setContentView(R.layout.dialog_loan_success);
        dialog.getWindow().setLayout(width, height);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loan_detail, container, false);
        ButterKnife.bind(this, view);

        Date result = null;
        if(activeLoan != null) {

            String amt = activeLoan.getAmount();
            // Amount and rate are strings parsed as decimals, with the rate as a percent. Example:
            // amount 5000 and rate 10 give interest 500 and repayment 5500, shown as ₦500.00 and
            // ₦5500.00.
            Double interestAmount = Double.parseDouble(activeLoan.getInterestRate())/100 * Double.parseDouble(amt);
            Double repayAmount = interestAmount + Double.parseDouble(amt);
            // Only the first ten characters, the yyyy-MM-dd part, are parsed; the same formatter
            // is then switched to a day, full month name and year pattern for display.
            String date = activeLoan.getEndDate().substring(0, 10);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                result = df.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The two-decimal format follows the device's default locale, so the decimal separator
            // may not be a dot.
            interest.setText("₦".concat(String.format("%.2f", interestAmount)));
            principal.setText("₦".concat(String.format("%.2f", Double.parseDouble(amt))));
            repayamount.setText("₦".concat(String.format("%.2f", repayAmount)));
            df.applyPattern("dd MMMM yyyy");
            String newDateStr = df.format(result);
            due_date.setText(newDateStr);
            loanId.setText(activeLoan.getLoanId());

            // Paid and due amounts are shown as received, without formatting, and only when both
            // are present; otherwise those views keep their layout text.
            if(activeLoan.getAmountPaid() != null && activeLoan.getAmountDue() != null) {
                amtPaid.setText("₦".concat(activeLoan.getAmountPaid()));
                outstanding_payment.setText("₦".concat(activeLoan.getAmountDue()));
            }
        }

        return view;
    }

    public static LoanDetailDialog newInstance(UserLoan loan) {

        Bundle bundle = new Bundle();

        activeLoan = loan;
        LoanDetailDialog fragment = new LoanDetailDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Annotating the override wires the dismiss button directly to closing the dialog.
     */
    @OnClick(R.id.btn_dismiss)
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
