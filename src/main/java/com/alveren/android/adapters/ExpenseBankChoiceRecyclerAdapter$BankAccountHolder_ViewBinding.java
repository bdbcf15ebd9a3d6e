/*
 * Finds the four text views of the balance summary row inside the given root view and stores them
 * in the holder's fields. unbind later sets those fields back to null. The bind and unbind steps
 * pair one-to-one, and a second unbind throws.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ExpenseBankChoiceRecyclerAdapter$BankAccountHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private ExpenseBankChoiceRecyclerAdapter.BankAccountHolder target;

  @UiThread
  public ExpenseBankChoiceRecyclerAdapter$BankAccountHolder_ViewBinding(
      ExpenseBankChoiceRecyclerAdapter.BankAccountHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error message that is raised when the id is missing or
    // the view has a different type.
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tvDisclaimer'", TextView.class);
    target.tvTextOverallBalance = Utils.findRequiredViewAsType(source, R.id.tv_text_overall_balance, "field 'tvTextOverallBalance'", TextView.class);
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseBankChoiceRecyclerAdapter.BankAccountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail at the null check above.
    this.target = null;

    target.tvBankAccount = null;
    target.tvDisclaimer = null;
    target.tvTextOverallBalance = null;
    target.tvTotalBalance = null;
  }
}
