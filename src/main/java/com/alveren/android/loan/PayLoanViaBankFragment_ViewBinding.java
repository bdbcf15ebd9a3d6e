/*
 * Connects PayLoanViaBankFragment's annotated fields and its checkPayment method to the views of
 * an inflated layout, and later disconnects them. The constructor looks up each required view by
 * id and type, stores it in the fragment's public fields, and routes check-payment button clicks
 * to checkPayment. unbind nulls those fields and removes the listener, and each binding can be
 * unbound only once.
 */
package com.alveren.android.loan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class PayLoanViaBankFragment_ViewBinding implements Unbinder {
  private PayLoanViaBankFragment target;

  /**
   * Keeps the button so that unbind can detach its click listener.
   */
  private View view7f0a0110;

  @UiThread
  public PayLoanViaBankFragment_ViewBinding(final PayLoanViaBankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field when the id is absent or the
    // view is not a TextView.
    target.loanTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_loan_title, "field 'loanTitle'", TextView.class);
    target.amt_to_repay = Utils.findRequiredViewAsType(source, R.id.tv_amt_to_repay, "field 'amt_to_repay'", TextView.class);
    target.loan_rate = Utils.findRequiredViewAsType(source, R.id.tv_loan_rate, "field 'loan_rate'", TextView.class);
    target.principal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'principal'", TextView.class);
    target.loanId = Utils.findRequiredViewAsType(source, R.id.tv_loan_id, "field 'loanId'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.tv_reason_for_loan, "field 'reason'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'dueDate'", TextView.class);
    target.tab_text_active = Utils.findRequiredViewAsType(source, R.id.tv_tab_text_active, "field 'tab_text_active'", TextView.class);
    target.activeAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_active_acc_num_result, "field 'activeAccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_active_check_payment, "method 'checkPayment'");
    view7f0a0110 = view;
    // The debouncing listener suppresses rapid repeat clicks, so checkPayment runs once per
    // distinct press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPayment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLoanViaBankFragment target = this.target;
    // A second unbind call finds target already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loanTitle = null;
    target.amt_to_repay = null;
    target.loan_rate = null;
    target.principal = null;
    target.loanId = null;
    target.reason = null;
    target.dueDate = null;
    target.tab_text_active = null;
    target.activeAccountNumber = null;

    // Removing the listener stops the button from holding a reference to the fragment through the
    // anonymous class.
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
  }
}
