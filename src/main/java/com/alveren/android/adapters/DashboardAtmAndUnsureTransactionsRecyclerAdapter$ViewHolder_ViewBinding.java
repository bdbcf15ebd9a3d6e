/*
 * Connects a dashboard transaction row holder to its views. The constructor looks up each of five
 * ids in the source view, requires that it exists and casts it to the field's type; unbind drops
 * all of those references. The holder is kept only until unbind, and a second unbind throws
 * because target is already null.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class DashboardAtmAndUnsureTransactionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder target;

  @UiThread
  public DashboardAtmAndUnsureTransactionsRecyclerAdapter$ViewHolder_ViewBinding(DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name is used in that error.
    target.expenseDescription = Utils.findRequiredViewAsType(source, R.id.tv_expense_description, "field 'expenseDescription'", TextView.class);
    target.expenseAmount = Utils.findRequiredViewAsType(source, R.id.tv_expense_amount, "field 'expenseAmount'", TextView.class);
    target.expenseDate = Utils.findRequiredViewAsType(source, R.id.tv_expense_date, "field 'expenseDate'", TextView.class);
    target.expenseSetCategory = Utils.findRequiredViewAsType(source, R.id.tv_set_category, "field 'expenseSetCategory'", TextView.class);
    target.transactionItem = Utils.findRequiredViewAsType(source, R.id.cl_item_transaction, "field 'transactionItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAtmAndUnsureTransactionsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expenseDescription = null;
    target.expenseAmount = null;
    target.expenseDate = null;
    target.expenseSetCategory = null;
    target.transactionItem = null;
  }
}
