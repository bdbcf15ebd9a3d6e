/*
 * Binds a FinancialPlanExpenseResultRecyclerAdapter.Holder's two text views from its row view and
 * clears them again. The constructor looks up each id as a required view of the core TextView
 * type. unbind works once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class FinancialPlanExpenseResultRecyclerAdapter$Holder_ViewBinding implements Unbinder {
  private FinancialPlanExpenseResultRecyclerAdapter.Holder target;

  @UiThread
  public FinancialPlanExpenseResultRecyclerAdapter$Holder_ViewBinding(FinancialPlanExpenseResultRecyclerAdapter.Holder target,
      View source) {
    this.target = target;

    target.budgetItem = Utils.findRequiredViewAsType(source, R.id.tv_budget_item, "field 'budgetItem'", TextView.class);
    target.budgetAmount = Utils.findRequiredViewAsType(source, R.id.tv_budget_amount_allocated, "field 'budgetAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialPlanExpenseResultRecyclerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.budgetItem = null;
    target.budgetAmount = null;
  }
}
