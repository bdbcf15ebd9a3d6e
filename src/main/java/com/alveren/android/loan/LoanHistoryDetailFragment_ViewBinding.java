/*
 * Finds the detail fragment's views by id inside its inflated layout and assigns them to the
 * fragment's public fields, then nulls them again in unbind. Each lookup throws if its id is
 * absent or the view has the wrong type, so the layout must contain all thirteen views. No click
 * listeners are set here, because the fragment wires tab_text_active and copyLoanId itself in
 * onCreateView.
 */
package com.alveren.android.loan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class LoanHistoryDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; setting it to null in unbind marks the bindings as cleared.
     */
    private LoanHistoryDetailFragment target;

    @UiThread
    public LoanHistoryDetailFragment_ViewBinding(LoanHistoryDetailFragment target,View source) {
        this.target=target;

        // These pairs match the @BindView ids: total_due_title goes to totalPaidTitle and
        // total_paid_title goes to loanAmtTitle.
        target.totalPaidTitle = Utils.findRequiredViewAsType(source, R.id.total_due_title, "field 'totalPaidTitle'", TextView.class);
        target.loanAmtTitle = Utils.findRequiredViewAsType(source, R.id.total_paid_title, "field 'loanAmtTitle'", TextView.class);
        target.loanTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_loan_title, "field 'loanTitle'", TextView.class);
        target.amt_to_repay = Utils.findRequiredViewAsType(source, R.id.tv_amt_to_repay, "field 'amt_to_repay'", TextView.class);
        target.loan_rate = Utils.findRequiredViewAsType(source, R.id.tv_loan_rate, "field 'loan_rate'", TextView.class);
        target.principal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'principal'", TextView.class);
        target.loanId = Utils.findRequiredViewAsType(source, R.id.tv_loan_id, "field 'loanId'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.tv_reason_for_loan, "field 'reason'", TextView.class);
        target.dueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'dueDate'", TextView.class);
        target.repaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_result, "field 'repaymentMethod'", TextView.class);
        target.repaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_date_paid_result, "field 'repaymentDate'", TextView.class);
        target.tab_text_active = Utils.findRequiredViewAsType(source, R.id.tv_tab_text_active, "field 'tab_text_active'", TextView.class);
        // The copy icon is looked up as an ImageView, while all the other views use the app's own
        // TextView.
        target.copyLoanId = Utils.findRequiredViewAsType(source, R.id.iv_copy_loan_id, "field 'copyLoanId'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        LoanHistoryDetailFragment target=this.target;
        // A second unbind throws instead of returning quietly.
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        // Nulling every field means the fragment no longer holds the old view tree once unbind has
        // run.
        target.totalPaidTitle=null;
        target.loanAmtTitle=null;
        target.loanTitle=null;
        target.amt_to_repay=null;
        target.loan_rate=null;
        target.principal=null;
        target.loanId=null;
        target.reason=null;
        target.dueDate=null;
        target.repaymentMethod=null;
        target.repaymentDate=null;
        target.tab_text_active=null;
        target.copyLoanId = null;
    }
}
