/*
 * Connects a CategoriesWithBudgetHolder to the child views of its row layout and later detaches
 * them. The constructor fills each of the six view fields with Utils.findRequiredViewAsType, which
 * looks the view up by resource id and casts it to the field's type. unbind reverses this by
 * nulling the same fields.
 */
package com.alveren.android.expenses;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpenseDashboardRecyclerAdapter$CategoriesWithBudgetHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ExpenseDashboardRecyclerAdapter.CategoriesWithBudgetHolder target;

  @UiThread
  public ExpenseDashboardRecyclerAdapter$CategoriesWithBudgetHolder_ViewBinding(
      ExpenseDashboardRecyclerAdapter.CategoriesWithBudgetHolder target, View source) {
    this.target = target;

    // A missing id or an incompatible view class makes the lookup fail, and the description string
    // names the field that could not be bound.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_item_budget_cat_name, "field 'categoryName'", TextView.class);
    target.categoryIconView = Utils.findRequiredViewAsType(source, R.id.civ_item_budget_cat_icon, "field 'categoryIconView'", CircleImageView.class);
    target.budgetAllocatedAmountView = Utils.findRequiredViewAsType(source, R.id.tv_item_budget_amount, "field 'budgetAllocatedAmountView'", TextView.class);
    target.spentAmountView = Utils.findRequiredViewAsType(source, R.id.tv_item_budget_spent_amount, "field 'spentAmountView'", TextView.class);
    target.pbBudgetMeter = Utils.findRequiredViewAsType(source, R.id.pb_budget_meter, "field 'pbBudgetMeter'", ProgressBar.class);
    target.budgetAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_budget_amount_left, "field 'budgetAmountLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDashboardRecyclerAdapter.CategoriesWithBudgetHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call fails here instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.categoryIconView = null;
    target.budgetAllocatedAmountView = null;
    target.spentAmountView = null;
    target.pbBudgetMeter = null;
    target.budgetAmountLeft = null;
  }
}
