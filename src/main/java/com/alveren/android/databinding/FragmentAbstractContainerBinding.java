/*
 * Gives typed, final references to the views of the fragment_abstract_container layout, so callers
 * reach them without doing their own id lookups. Both inflate overloads inflate the layout
 * detached, add it to the given parent only on request, and pass the root to bind. bind resolves
 * each required child by id in a fixed order and wraps three included sub-layouts in their own
 * binding classes. Only then does it run the private constructor. The first id not found aborts
 * with a NullPointerException naming that resource, and getRoot returns the RelativeLayout at the
 * top of the tree.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentAbstractContainerBinding implements ViewBinding {
  /**
   * Root of the tree, obtained by casting the view given to bind; that cast happens only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root by id and
   * passes it to LayoutTrendPastPeriodTimelinesBinding.bind, so the included views are reached
   * through that object's own fields. containerHasBudget and containerNoBudget work the same way
   * with their own binding classes.
   */
  @NonNull
  public final LayoutTrendPastPeriodTimelinesBinding containerCategoryNameAmt;

  @NonNull
  public final FrameLayout containerEmptyState;

  @NonNull
  public final ConstraintLayout containerFilled;

  @NonNull
  public final LayoutTrendHasBudgetBinding containerHasBudget;

  @NonNull
  public final LayoutTrendNoBudgetBinding containerNoBudget;

  @NonNull
  public final FrameLayout flCategorySummary;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivPreviousTnx;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlChartContainer;

  @NonNull
  public final RelativeLayout rlPeriodSummary;

  @NonNull
  public final SwipeRefreshLayout srPageRefresh;

  @NonNull
  public final TextView tvDatePeriodTotalAmount;

  @NonNull
  public final TextView tvDateRangeText;

  private FragmentAbstractContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart barChart, @NonNull LayoutTrendPastPeriodTimelinesBinding containerCategoryNameAmt,
      @NonNull FrameLayout containerEmptyState, @NonNull ConstraintLayout containerFilled,
      @NonNull LayoutTrendHasBudgetBinding containerHasBudget,
      @NonNull LayoutTrendNoBudgetBinding containerNoBudget, @NonNull FrameLayout flCategorySummary,
      @NonNull View horizontalDivider, @NonNull ImageView ivPreviousTnx,
      @NonNull ProgressBar pbLoader, @NonNull RelativeLayout rlChartContainer,
      @NonNull RelativeLayout rlPeriodSummary, @NonNull SwipeRefreshLayout srPageRefresh,
      @NonNull TextView tvDatePeriodTotalAmount, @NonNull TextView tvDateRangeText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.containerCategoryNameAmt = containerCategoryNameAmt;
    this.containerEmptyState = containerEmptyState;
    this.containerFilled = containerFilled;
    this.containerHasBudget = containerHasBudget;
    this.containerNoBudget = containerNoBudget;
    this.flCategorySummary = flCategorySummary;
    this.horizontalDivider = horizontalDivider;
    this.ivPreviousTnx = ivPreviousTnx;
    this.pbLoader = pbLoader;
    this.rlChartContainer = rlChartContainer;
    this.rlPeriodSummary = rlPeriodSummary;
    this.srPageRefresh = srPageRefresh;
    this.tvDatePeriodTotalAmount = tvDatePeriodTotalAmount;
    this.tvDateRangeText = tvDateRangeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbstractContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbstractContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // returns the parent when it attaches while bind needs the layout's own root; the view is
    // added to the parent by hand instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_abstract_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbstractContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that
    // failed. For example, if bar_chart is found but container_category_name_amt is not, the
    // second check breaks, the message names container_category_name_amt, and none of the later
    // lookups run.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.container_category_name_amt;
      View containerCategoryNameAmt = ViewBindings.findChildViewById(rootView, id);
      if (containerCategoryNameAmt == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups
      // run.
      LayoutTrendPastPeriodTimelinesBinding binding_containerCategoryNameAmt = LayoutTrendPastPeriodTimelinesBinding.bind(containerCategoryNameAmt);

      id = R.id.container_empty_state;
      FrameLayout containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.container_filled;
      ConstraintLayout containerFilled = ViewBindings.findChildViewById(rootView, id);
      if (containerFilled == null) {
        break missingId;
      }

      id = R.id.container_has_budget;
      View containerHasBudget = ViewBindings.findChildViewById(rootView, id);
      if (containerHasBudget == null) {
        break missingId;
      }
      LayoutTrendHasBudgetBinding binding_containerHasBudget = LayoutTrendHasBudgetBinding.bind(containerHasBudget);

      id = R.id.container_no_budget;
      View containerNoBudget = ViewBindings.findChildViewById(rootView, id);
      if (containerNoBudget == null) {
        break missingId;
      }
      LayoutTrendNoBudgetBinding binding_containerNoBudget = LayoutTrendNoBudgetBinding.bind(containerNoBudget);

      id = R.id.fl_category_summary;
      FrameLayout flCategorySummary = ViewBindings.findChildViewById(rootView, id);
      if (flCategorySummary == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iv_previous_tnx;
      ImageView ivPreviousTnx = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousTnx == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rl_chart_container;
      RelativeLayout rlChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlChartContainer == null) {
        break missingId;
      }

      id = R.id.rl_period_summary;
      RelativeLayout rlPeriodSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlPeriodSummary == null) {
        break missingId;
      }

      id = R.id.sr_page_refresh;
      SwipeRefreshLayout srPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srPageRefresh == null) {
        break missingId;
      }

      id = R.id.tv_date_period_total_amount;
      TextView tvDatePeriodTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePeriodTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_range_text;
      TextView tvDateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so no field of the result is null.
      return new FragmentAbstractContainerBinding((RelativeLayout) rootView, barChart,
          binding_containerCategoryNameAmt, containerEmptyState, containerFilled,
          binding_containerHasBudget, binding_containerNoBudget, flCategorySummary,
          horizontalDivider, ivPreviousTnx, pbLoader, rlChartContainer, rlPeriodSummary,
          srPageRefresh, tvDatePeriodTotalAmount, tvDateRangeText);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some views unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
