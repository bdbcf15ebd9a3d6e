/*
 * Looks up each view of the spending summary card in the given layout and assigns it to the
 * matching public field of the target ViewHolder, then sets those fields back to null on unbind.
 * The constructor needs every listed id to be present in the source view. unbind may run only
 * once, because it clears the stored target first and a second call finds it missing and throws.
 */
package com.alveren.android.dashboard.spendingsummary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class DashboardSpendingSummaryCardFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards is what marks the bindings as cleared.
   */
  private DashboardSpendingSummaryCardFragment.ViewHolder target;

  @UiThread
  public DashboardSpendingSummaryCardFragment$ViewHolder_ViewBinding(
          DashboardSpendingSummaryCardFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that includes the quoted field description when
    // the id is missing or the view has a different type, so a layout change surfaces here rather
    // than as a later null access.
    target.clDashboardExpenses = Utils.findRequiredViewAsType(source, R.id.cl_dashboard_expenses, "field 'clDashboardExpenses'", ConstraintLayout.class);
    target.tvMonthBudgetHeader = Utils.findRequiredViewAsType(source, R.id.tv_month_budget_header, "field 'tvMonthBudgetHeader'", TextView.class);
    target.tvMonthCountdown = Utils.findRequiredViewAsType(source, R.id.tv_month_countdown, "field 'tvMonthCountdown'", TextView.class);
    // Uses the untyped lookup because the field is declared as a plain View, so no type check is
    // needed.
    target.dashboardSpendingSummary = Utils.findRequiredView(source, R.id.layout_dashboard_spending, "field 'dashboardSpendingSummary'");
    target.containerBudgetMeter = Utils.findRequiredViewAsType(source, R.id.container_budget_meter, "field 'containerBudgetMeter'", FrameLayout.class);
    target.imageBudgetMeterUnderlay = Utils.findRequiredViewAsType(source, R.id.image_budget_meter_underlay, "field 'imageBudgetMeterUnderlay'", ImageView.class);
    target.imageBudgetMeterOverlay = Utils.findRequiredViewAsType(source, R.id.image_budget_meter_overlay, "field 'imageBudgetMeterOverlay'", ImageView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", FrameLayout.class);
    target.containerDataState = Utils.findRequiredViewAsType(source, R.id.container_data_state, "field 'containerDataState'", LinearLayout.class);
    target.layoutExpensesSpent = Utils.findRequiredView(source, R.id.layout_expenses_spent, "field 'layoutExpensesSpent'");
    target.btnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started_budgets_dashboard, "field 'btnGetStarted'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_dashboard_spending_summary, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the remaining lines can still
    // clear its views while any later unbind call sees null and throws.
    DashboardSpendingSummaryCardFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the holder no longer keeps
    // the view hierarchy reachable after unbind.
    target.clDashboardExpenses = null;
    target.tvMonthBudgetHeader = null;
    target.tvMonthCountdown = null;
    target.dashboardSpendingSummary = null;
    target.containerBudgetMeter = null;
    target.imageBudgetMeterUnderlay = null;
    target.imageBudgetMeterOverlay = null;
    target.containerEmptyState = null;
    target.containerDataState = null;
    target.layoutExpensesSpent = null;
    target.btnGetStarted = null;
    target.progressBar = null;
  }
}
