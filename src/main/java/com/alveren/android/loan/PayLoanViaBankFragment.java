/*
 * Shows repayment details for the first loan in LoanDashboardFragment.activeLoansList and lets the
 * user copy the transfer account number or open further loan screens. onAttach keeps the host
 * activity when it is a BaseToolbarNavigationActivity, and the click handlers use it for dialogs,
 * the clipboard, toasts and fragment navigation. onCreateView binds the views with ButterKnife and
 * then fills them from the loan. The check-payment button chooses its action from a static counter
 * that all instances share.
 */
package com.alveren.android.loan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.CurrencyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PayLoanViaBankFragment extends BaseFragment {

    private BaseToolbarNavigationActivity navigationActivity;

    @BindView(R.id.tv_amt_to_repay)
    public TextView amt_to_repay;

    @BindView(R.id.tv_loan_rate)
    public TextView loan_rate;

    @BindView(R.id.tv_principal)
    public TextView principal;

    @BindView(R.id.tv_loan_id)
    public TextView loanId;

    @BindView(R.id.tv_reason_for_loan)
    public TextView reason;

    @BindView(R.id.tv_due_date)
    public TextView dueDate;

    @BindView(R.id.tv_active_acc_num_result)
    public TextView activeAccountNumber;

    @BindView(R.id.tv_active_loan_title)
    public TextView loanTitle;

    @BindView(R.id.tv_tab_text_active)
    public TextView tab_text_active;

    /**
     * Read from the first active loan each time the view is created; activeLoansList
     * must not be empty at that point or view creation throws.
     */
    private static UserLoan userloan;

    /**
     * Static, so its value outlives any one fragment instance; only the dialog branch of
     * checkPayment changes it.
     */
    private static int counter = 0;

    /**
     * The Bundle stays empty because the fragment reads no arguments and takes its loan from the
     * shared active-loans list.
     */
    public static PayLoanViaBankFragment newInstance() {
        Bundle args = new Bundle();
        PayLoanViaBankFragment fragment = new PayLoanViaBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Alternates between the "payment not processed" dialog and the loan detail screen.
    @OnClick(R.id.btn_active_check_payment)
    public void checkPayment() {
        // Starting from 0, the first press takes this branch and raises counter to 1. Later
        // presses see 1, take the else branch and leave counter unchanged.
        if (counter % 2 == 0) {
            counter++;
            // The null root with attachToRoot false inflates the layout without a parent, because
            // the AlertDialog supplies the container through setView.
            View dialogView = LayoutInflater.from(navigationActivity).inflate(R.layout.dialog_payment_not_processed,
                    null,
                    false);
            TextView dismissBtn = dialogView.findViewById(R.id.tv_dismiss_btn);
            // Because the dialog is not cancelable, back and outside touches leave it open, so the
            // dismiss label is its only way out.
            AlertDialog dialog =
                    new AlertDialog.Builder(navigationActivity)
                            .setView(dialogView)
                            .setCancelable(false)
                            .create();

            dismissBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Passes the static userloan, which holds whatever the most recent onCreateView read
            // from the list.
            navigationActivity.startFragment(LoanHistoryDetailFragment.newInstance(userloan), true);
        }

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // navigationActivity stays null when the host is some other kind of Context.
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.active_bank_transfer_pay, container, false);
        ButterKnife.bind(this, view);
        userloan = LoanDashboardFragment.activeLoansList.get(0);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        try {
            // Only the first ten characters, the yyyy-MM-dd part, are parsed. A shorter string
            // throws StringIndexOutOfBoundsException. On a ParseException, date stays null and
            // only the stack trace is printed.
            date = dateFormat.parse(userloan.getEndDate().substring(0,10));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        reason.setText(userloan.getRemarks());
        amt_to_repay.setText(CurrencyUtil.toCurrency(userloan.getAmountDue()));
        loan_rate.setText(CurrencyUtil.toCurrency(userloan.getAmountDue()));
        principal.setText(CurrencyUtil.toCurrency(userloan.getAmount()));

        loanId.setText(userloan.getLoanId());
        // Reuses the same formatter to write the parsed date back out as day, full month name and
        // four-digit year.
        dateFormat.applyPattern("dd MMMM yyyy");
        dueDate.setText(dateFormat.format(date));

        activeAccountNumber.setText(userloan.getAccount());

        tab_text_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list again at click time, so the dialog gets whatever loan is first in
                // the list at that moment. It is shown as a child fragment dialog tagged with its
                // class name.
                LoanDetailDialog.newInstance(LoanDashboardFragment.activeLoansList.get(0))
                        .show
                                (getChildFragmentManager(),
                                        LoanDetailDialog.class.getName());
            }
        });

        activeAccountNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The account number goes to the clipboard as plain text under the label
                // ActiveAccountNumber.
                ClipData clip = ClipData.newPlainText("ActiveAccountNumber", userloan.getAccount());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(navigationActivity, R.string.active_acc_num_copied, Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

}
