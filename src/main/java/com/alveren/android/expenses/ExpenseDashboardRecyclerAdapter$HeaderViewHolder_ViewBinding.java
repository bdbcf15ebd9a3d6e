/*
 * Fills the nine view fields of a HeaderViewHolder from the dashboard header layout: the total and
 * countdown texts, the budget meter's container with its underlay and overlay images, and the
 * on-target, high-spend, over-budget and categories-spent counts. Each field is looked up by
 * resource id and cast to its declared type, so the layout must contain every id with a compatible
 * view. unbind clears the target reference first and then every field. Once the bindings are
 * cleared, another unbind throws.
 */
package com.alveren.android.expenses;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ExpenseDashboardRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExpenseDashboardRecyclerAdapter.HeaderViewHolder target;

  @UiThread
  public ExpenseDashboardRecyclerAdapter$HeaderViewHolder_ViewBinding(
      ExpenseDashboardRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes findRequiredViewAsType throw, naming the field from
    // the description string.
    target.tvBudgetTotal = Utils.findRequiredViewAsType(source, R.id.tv_budget_total, "field 'tvBudgetTotal'", TextView.class);
    target.tvMonthCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown_expense, "field 'tvMonthCountdown'", TextView.class);
    target.containerBudgetMeter = Utils.findRequiredViewAsType(source, R.id.container_budget_meter, "field 'containerBudgetMeter'", FrameLayout.class);
    target.imageBudgetMeterUnderlay = Utils.findRequiredViewAsType(source, R.id.image_budget_meter_underlay, "field 'imageBudgetMeterUnderlay'", ImageView.class);
    target.imageBudgetMeterOverlay = Utils.findRequiredViewAsType(source, R.id.image_budget_meter_overlay, "field 'imageBudgetMeterOverlay'", ImageView.class);
    target.onTargetCount = Utils.findRequiredViewAsType(source, R.id.tv_count_on_target, "field 'onTargetCount'", TextView.class);
    target.highSpendcount = Utils.findRequiredViewAsType(source, R.id.tv_count_high_spend, "field 'highSpendcount'", TextView.class);
    target.overSpentCount = Utils.findRequiredViewAsType(source, R.id.tv_count_over_budget, "field 'overSpentCount'", TextView.class);
    target.totalCategoriesSpent = Utils.findRequiredViewAsType(source, R.id.tv_num_categories_spent_in, "field 'totalCategoriesSpent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDashboardRecyclerAdapter.HeaderViewHolder target = this.target;
    // Guards against a second unbind after the target reference has been dropped below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBudgetTotal = null;
    target.tvMonthCountdown = null;
    target.containerBudgetMeter = null;
    target.imageBudgetMeterUnderlay = null;
    target.imageBudgetMeterOverlay = null;
    target.onTargetCount = null;
    target.highSpendcount = null;
    target.overSpentCount = null;
    target.totalCategoriesSpent = null;
  }
}
