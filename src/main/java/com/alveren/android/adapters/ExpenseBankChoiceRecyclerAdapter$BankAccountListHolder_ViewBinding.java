/*
 * Finds the account row's label, balance text, include switch and container layout inside the
 * given root view and stores them in the holder. unbind clears the same four fields. The bindings
 * can be cleared only once.
 */
package com.alveren.android.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ExpenseBankChoiceRecyclerAdapter$BankAccountListHolder_ViewBinding implements Unbinder {
  private ExpenseBankChoiceRecyclerAdapter.BankAccountListHolder target;

  @UiThread
  public ExpenseBankChoiceRecyclerAdapter$BankAccountListHolder_ViewBinding(
      ExpenseBankChoiceRecyclerAdapter.BankAccountListHolder target, View source) {
    this.target = target;

    // The account label view is looked up by the tv_acc_num id, though the field is named
    // bankDetails.
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.tv_acc_num, "field 'bankDetails'", TextView.class);
    target.balanceEstimate = Utils.findRequiredViewAsType(source, R.id.tv_balance_estimate, "field 'balanceEstimate'", TextView.class);
    // This must resolve to a SwitchCompat; a different view type under cb_add_bank makes the
    // lookup throw.
    target.mCheckAddBank = Utils.findRequiredViewAsType(source, R.id.cb_add_bank, "field 'mCheckAddBank'", SwitchCompat.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_bank_selection, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseBankChoiceRecyclerAdapter.BankAccountListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes a repeated unbind throw instead of clearing
    // twice.
    this.target = null;

    target.bankDetails = null;
    target.balanceEstimate = null;
    target.mCheckAddBank = null;
    target.layout = null;
  }
}
