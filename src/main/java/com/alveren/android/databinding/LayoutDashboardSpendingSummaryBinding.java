/*
 * Binds the spending-summary dashboard layout to typed view references. inflate builds the view
 * tree from the layout resource, and bind finds each required child by ID and passes them all to
 * the private constructor. The root must be a FrameLayout, since bind casts it and also stores it
 * as the card field. A binding is returned only when every lookup succeeds; otherwise bind throws
 * and names the first ID it could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class LayoutDashboardSpendingSummaryBinding implements ViewBinding {
  /**
   * The inflated or supplied root returned by getRoot; bind also stores this same object in
   * cardDashboardExpenses.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetStartedBudgetsDashboard;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout cardDashboardExpenses;

  @NonNull
  public final FrameLayout containerBudgetMeter;

  @NonNull
  public final LinearLayout containerDataState;

  @NonNull
  public final FrameLayout containerEmptyState;

  @NonNull
  public final ImageView imageBudgetMeterOverlay;

  @NonNull
  public final ImageView imageBudgetMeterUnderlay;

  @NonNull
  public final ProgressBar progressDashboardSpendingSummary;

  @NonNull
  public final TextView tvMonthBudgetHeader;

  @NonNull
  public final TextView tvMonthCountdown;

  /**
   * Only bind calls this, and only after every lookup has found a view, so each argument is
   * non-null.
   */
  private LayoutDashboardSpendingSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGetStartedBudgetsDashboard, @NonNull FrameLayout cardDashboardExpenses,
      @NonNull FrameLayout containerBudgetMeter, @NonNull LinearLayout containerDataState,
      @NonNull FrameLayout containerEmptyState, @NonNull ImageView imageBudgetMeterOverlay,
      @NonNull ImageView imageBudgetMeterUnderlay,
      @NonNull ProgressBar progressDashboardSpendingSummary, @NonNull TextView tvMonthBudgetHeader,
      @NonNull TextView tvMonthCountdown) {
    this.rootView = rootView;
    this.btnGetStartedBudgetsDashboard = btnGetStartedBudgetsDashboard;
    this.cardDashboardExpenses = cardDashboardExpenses;
    this.containerBudgetMeter = containerBudgetMeter;
    this.containerDataState = containerDataState;
    this.containerEmptyState = containerEmptyState;
    this.imageBudgetMeterOverlay = imageBudgetMeterOverlay;
    this.imageBudgetMeterUnderlay = imageBudgetMeterUnderlay;
    this.progressDashboardSpendingSummary = progressDashboardSpendingSummary;
    this.tvMonthBudgetHeader = tvMonthBudgetHeader;
    this.tvMonthCountdown = tvMonthCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardSpendingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSpendingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attach is
    // false here and attaching is done by addView below. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dashboard_spending_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSpendingSummaryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below. Lookups
    // run in field order, so if container_budget_meter and tv_month_countdown are both absent,
    // only container_budget_meter is reported.
    missingId: {
      id = R.id.btn_get_started_budgets_dashboard;
      Button btnGetStartedBudgetsDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStartedBudgetsDashboard == null) {
        break missingId;
      }

      // The root doubles as the card; the cast throws ClassCastException if rootView is not a
      // FrameLayout.
      FrameLayout cardDashboardExpenses = (FrameLayout) rootView;

      id = R.id.container_budget_meter;
      FrameLayout containerBudgetMeter = ViewBindings.findChildViewById(rootView, id);
      if (containerBudgetMeter == null) {
        break missingId;
      }

      id = R.id.container_data_state;
      LinearLayout containerDataState = ViewBindings.findChildViewById(rootView, id);
      if (containerDataState == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      FrameLayout containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.image_budget_meter_overlay;
      ImageView imageBudgetMeterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageBudgetMeterOverlay == null) {
        break missingId;
      }

      id = R.id.image_budget_meter_underlay;
      ImageView imageBudgetMeterUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (imageBudgetMeterUnderlay == null) {
        break missingId;
      }

      id = R.id.progress_dashboard_spending_summary;
      ProgressBar progressDashboardSpendingSummary = ViewBindings.findChildViewById(rootView, id);
      if (progressDashboardSpendingSummary == null) {
        break missingId;
      }

      id = R.id.tv_month_budget_header;
      TextView tvMonthBudgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthBudgetHeader == null) {
        break missingId;
      }

      id = R.id.tv_month_countdown;
      TextView tvMonthCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCountdown == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found a view.
      return new LayoutDashboardSpendingSummaryBinding((FrameLayout) rootView,
          btnGetStartedBudgetsDashboard, cardDashboardExpenses, containerBudgetMeter,
          containerDataState, containerEmptyState, imageBudgetMeterOverlay,
          imageBudgetMeterUnderlay, progressDashboardSpendingSummary, tvMonthBudgetHeader,
          tvMonthCountdown);
    }
    // Turns the failing numeric ID into its resource name, in package:type/entry form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
