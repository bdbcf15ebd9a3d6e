/*
 * Binds the views of a LoanDetailDialog's layout to its fields and wires its dismiss button, then
 * undoes that in unbind. The constructor finds each view by id inside source and stores it on the
 * dialog, and ButterKnife's Utils throws if an id is missing or the view has the wrong type. The
 * dismiss button is also kept in a field of its own so that unbind can remove the click listener
 * set on it. unbind may run only once, because it clears target before anything else.
 */
package com.alveren.android.loan;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class LoanDetailDialog_ViewBinding implements Unbinder {
    private LoanDetailDialog target;

    /**
     * Holds the dismiss button so that unbind can detach its listener; it is null after unbind.
     */
    private View view7f0a0131;

    @UiThread
    public LoanDetailDialog_ViewBinding(LoanDetailDialog target, View source) {
        this.target = target;

        View view;
        target.principal = Utils.findRequiredViewAsType(source, R.id.tv_principal_result, "field 'principal'", TextView.class);
        target.interest = Utils.findRequiredViewAsType(source, R.id.tv_interest_result, "field 'interest'", TextView.class);
        target.repayamount = Utils.findRequiredViewAsType(source, R.id.tv_repay_amt_result, "field 'repayamount'", TextView.class);
        target.due_date = Utils.findRequiredViewAsType(source, R.id.tv_due_date_result, "field 'due_date'", TextView.class);
        // A single lookup serves both the field and the click handler, so the view is found once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'dismiss' and method 'dismiss'");
        target.dismiss = Utils.castView(view, R.id.btn_dismiss, "field 'dismiss'", TextView.class);
        view7f0a0131 = view;
        // The debouncing listener ignores further taps until it re-enables itself on the UI
        // thread, so a quick double tap calls dismiss once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
        target.loanId = Utils.findRequiredViewAsType(source, R.id.tv_loanId_result, "field 'loanId'", TextView.class);
        target.amtPaid = Utils.findRequiredViewAsType(source, R.id.tv_amt_paid_result, "field 'amtPaid'", TextView.class);
        target.outstanding_payment = Utils.findRequiredViewAsType(source, R.id.tv_outstanding_payment_result, "field 'outstanding_payment'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.sv_loan_detail, "field 'scrollview'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanDetailDialog target=this.target;
        // Clearing target first makes a second unbind throw at once instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.principal=null;
        target.interest=null;
        target.repayamount=null;
        target.due_date=null;
        target.dismiss=null;
        target.loanId=null;
        target.amtPaid=null;
        target.outstanding_payment=null;
        target.scrollview=null;

        // The anonymous listener holds target, so removing it stops the button from keeping the
        // dialog reachable.
        view7f0a0131.setOnClickListener(null);
        view7f0a0131=null;
    }
}
