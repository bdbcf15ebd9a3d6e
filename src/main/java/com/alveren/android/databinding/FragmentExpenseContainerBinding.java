/*
 * Binds the expense container layout to typed view references: inflate loads
 * R.layout.fragment_expense_container and hands the resulting root to bind, which looks up each
 * required child by id. bind builds a holder only when every lookup succeeds. The no-parent
 * inflate overload routes through the three-argument one, so every inflate call ends in bind.
 * Callers read the public final fields for the charts, toggles, budget containers and text views,
 * and use getRoot for the LinearLayout at the top of the hierarchy. A missing id stops binding
 * with an exception naming that id, so the layout and this class must change together.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds a LinearLayout root and final references to its child views. The constructor is private
 * and only bind calls it, after every lookup has returned non-null, so each field is set once and
 * is non-null for the life of the object.
 */
public final class FragmentExpenseContainerBinding implements ViewBinding {
  /**
   * The layout's top view; bind fills it by casting the view it was given, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addExpenses;

  @NonNull
  public final ImageView addExpensesFromEmptySmsPage;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final RelativeLayout breakdown;

  @NonNull
  public final TextView breakdownNullCategory;

  @NonNull
  public final RelativeLayout changePart;

  @NonNull
  public final PercentRelativeLayout chart;

  @NonNull
  public final PercentRelativeLayout chartPage;

  @NonNull
  public final PercentRelativeLayout chartShareInfo;

  @NonNull
  public final ConstraintLayout clCategorySummary;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView dateRangeShare;

  @NonNull
  public final RelativeLayout emptySmsContent;

  @NonNull
  public final FrameLayout expensePageSeparator;

  @NonNull
  public final PercentRelativeLayout expensesSetting;

  @NonNull
  public final SwipeRefreshLayout expensesSwipeRefreshLayout;

  @NonNull
  public final ImageView iconNairaToggle;

  @NonNull
  public final ImageView iconPercentToggle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final PercentRelativeLayout infograph;

  @NonNull
  public final ListView listViewChart;

  @NonNull
  public final LinearLayout llSetBudgetContainer;

  @NonNull
  public final LinearLayout llViewBudgetContainer;

  @NonNull
  public final ImageView loadPreviousExpenses;

  @NonNull
  public final PercentRelativeLayout nairaChanger;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbCategoryProgress;

  @NonNull
  public final PercentRelativeLayout percentChanger;

  @NonNull
  public final PercentRelativeLayout storyline;

  @NonNull
  public final ScrollView svExpenseScrollContainer;

  /**
   * Declared with the platform TextView type, unlike the other text fields, which use the imported
   * custom TextView. The lookup in bind assigns to the same platform type, so the field type and
   * that lookup must stay in step.
   */
  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final PercentRelativeLayout topChange;

  @NonNull
  public final PercentRelativeLayout topChangeShare;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvBreakdownAmount;

  @NonNull
  public final TextView tvBreakdownCategoryName;

  @NonNull
  public final TextView tvNoBudgetSetMsg;

  /**
   * Typed as LinearLayout, so the view carrying R.id.viewpager in the layout must be a
   * LinearLayout or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout viewpager;

  /**
   * Arguments arrive in field declaration order. Many parameters share a type, so swapping two of
   * the same type would still compile but wire the wrong views to the wrong fields.
   */
  private FragmentExpenseContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addExpenses, @NonNull ImageView addExpensesFromEmptySmsPage,
      @NonNull BarChart barChart, @NonNull RelativeLayout breakdown,
      @NonNull TextView breakdownNullCategory, @NonNull RelativeLayout changePart,
      @NonNull PercentRelativeLayout chart, @NonNull PercentRelativeLayout chartPage,
      @NonNull PercentRelativeLayout chartShareInfo, @NonNull ConstraintLayout clCategorySummary,
      @NonNull TextView dateRange, @NonNull TextView dateRangeShare,
      @NonNull RelativeLayout emptySmsContent, @NonNull FrameLayout expensePageSeparator,
      @NonNull PercentRelativeLayout expensesSetting,
      @NonNull SwipeRefreshLayout expensesSwipeRefreshLayout, @NonNull ImageView iconNairaToggle,
      @NonNull ImageView iconPercentToggle, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull PercentRelativeLayout infograph,
      @NonNull ListView listViewChart, @NonNull LinearLayout llSetBudgetContainer,
      @NonNull LinearLayout llViewBudgetContainer, @NonNull ImageView loadPreviousExpenses,
      @NonNull PercentRelativeLayout nairaChanger, @NonNull TextView name,
      @NonNull ProgressBar pbCategoryProgress, @NonNull PercentRelativeLayout percentChanger,
      @NonNull PercentRelativeLayout storyline, @NonNull ScrollView svExpenseScrollContainer,
      @NonNull android.widget.TextView textView3, @NonNull PercentRelativeLayout topChange,
      @NonNull PercentRelativeLayout topChangeShare, @NonNull TextView total,
      @NonNull TextView tvBreakdownAmount, @NonNull TextView tvBreakdownCategoryName,
      @NonNull TextView tvNoBudgetSetMsg, @NonNull LinearLayout viewpager) {
    this.rootView = rootView;
    this.addExpenses = addExpenses;
    this.addExpensesFromEmptySmsPage = addExpensesFromEmptySmsPage;
    this.barChart = barChart;
    this.breakdown = breakdown;
    this.breakdownNullCategory = breakdownNullCategory;
    this.changePart = changePart;
    this.chart = chart;
    this.chartPage = chartPage;
    this.chartShareInfo = chartShareInfo;
    this.clCategorySummary = clCategorySummary;
    this.dateRange = dateRange;
    this.dateRangeShare = dateRangeShare;
    this.emptySmsContent = emptySmsContent;
    this.expensePageSeparator = expensePageSeparator;
    this.expensesSetting = expensesSetting;
    this.expensesSwipeRefreshLayout = expensesSwipeRefreshLayout;
    this.iconNairaToggle = iconNairaToggle;
    this.iconPercentToggle = iconPercentToggle;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.infograph = infograph;
    this.listViewChart = listViewChart;
    this.llSetBudgetContainer = llSetBudgetContainer;
    this.llViewBudgetContainer = llViewBudgetContainer;
    this.loadPreviousExpenses = loadPreviousExpenses;
    this.nairaChanger = nairaChanger;
    this.name = name;
    this.pbCategoryProgress = pbCategoryProgress;
    this.percentChanger = percentChanger;
    this.storyline = storyline;
    this.svExpenseScrollContainer = svExpenseScrollContainer;
    this.textView3 = textView3;
    this.topChange = topChange;
    this.topChangeShare = topChangeShare;
    this.total = total;
    this.tvBreakdownAmount = tvBreakdownAmount;
    this.tvBreakdownCategoryName = tvBreakdownCategoryName;
    this.tvNoBudgetSetMsg = tvNoBudgetSetMsg;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding by returning the stored root field; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * unattached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentExpenseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent but defers attaching, so the root view handed to bind is the same whether or not it
    // is attached.
    View root = inflater.inflate(R.layout.fragment_expense_container, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and returns a binding only when all
   * lookups succeed. Otherwise it throws a NullPointerException that carries the resource name of
   * the first id not found.
   */
  @NonNull
  public static FragmentExpenseContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id holding the missing view's id for the error message after the block.
    missingId: {
      id = R.id.add_expenses;
      // findChildViewById returns null when no match is found. The assignment casts a match to
      // ImageView, so a view of a different class throws ClassCastException here rather than
      // reaching the null check.
      ImageView addExpenses = ViewBindings.findChildViewById(rootView, id);
      if (addExpenses == null) {
        break missingId;
      }

      id = R.id.add_expenses_from_empty_sms_page;
      ImageView addExpensesFromEmptySmsPage = ViewBindings.findChildViewById(rootView, id);
      if (addExpensesFromEmptySmsPage == null) {
        break missingId;
      }

      // The BarChart type must match the chart widget declared in the layout, for the same casting
      // reason as the first lookup.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.breakdown;
      RelativeLayout breakdown = ViewBindings.findChildViewById(rootView, id);
      if (breakdown == null) {
        break missingId;
      }

      id = R.id.breakdown_null_category;
      TextView breakdownNullCategory = ViewBindings.findChildViewById(rootView, id);
      if (breakdownNullCategory == null) {
        break missingId;
      }

      id = R.id.change_part;
      RelativeLayout changePart = ViewBindings.findChildViewById(rootView, id);
      if (changePart == null) {
        break missingId;
      }

      id = R.id.chart;
      PercentRelativeLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_page;
      PercentRelativeLayout chartPage = ViewBindings.findChildViewById(rootView, id);
      if (chartPage == null) {
        break missingId;
      }

      id = R.id.chartShareInfo;
      PercentRelativeLayout chartShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (chartShareInfo == null) {
        break missingId;
      }

      id = R.id.cl_category_summary;
      ConstraintLayout clCategorySummary = ViewBindings.findChildViewById(rootView, id);
      if (clCategorySummary == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.date_range_share;
      TextView dateRangeShare = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeShare == null) {
        break missingId;
      }

      id = R.id.emptySmsContent;
      RelativeLayout emptySmsContent = ViewBindings.findChildViewById(rootView, id);
      if (emptySmsContent == null) {
        break missingId;
      }

      id = R.id.expense_page_separator;
      FrameLayout expensePageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expensePageSeparator == null) {
        break missingId;
      }

      id = R.id.expenses_setting;
      PercentRelativeLayout expensesSetting = ViewBindings.findChildViewById(rootView, id);
      if (expensesSetting == null) {
        break missingId;
      }

      id = R.id.expenses_swipe_refresh_layout;
      // Like every lookup, this one is required: a layout variant without the swipe refresh view
      // cannot be bound by this class.
      SwipeRefreshLayout expensesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (expensesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.icon_naira_toggle;
      ImageView iconNairaToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconNairaToggle == null) {
        break missingId;
      }

      id = R.id.icon_percent_toggle;
      ImageView iconPercentToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconPercentToggle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.infograph;
      PercentRelativeLayout infograph = ViewBindings.findChildViewById(rootView, id);
      if (infograph == null) {
        break missingId;
      }

      id = R.id.listViewChart;
      ListView listViewChart = ViewBindings.findChildViewById(rootView, id);
      if (listViewChart == null) {
        break missingId;
      }

      id = R.id.ll_set_budget_container;
      LinearLayout llSetBudgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSetBudgetContainer == null) {
        break missingId;
      }

      id = R.id.ll_view_budget_container;
      LinearLayout llViewBudgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewBudgetContainer == null) {
        break missingId;
      }

      id = R.id.loadPreviousExpenses;
      ImageView loadPreviousExpenses = ViewBindings.findChildViewById(rootView, id);
      if (loadPreviousExpenses == null) {
        break missingId;
      }

      id = R.id.nairaChanger;
      PercentRelativeLayout nairaChanger = ViewBindings.findChildViewById(rootView, id);
      if (nairaChanger == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_category_progress;
      ProgressBar pbCategoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCategoryProgress == null) {
        break missingId;
      }

      id = R.id.percentChanger;
      PercentRelativeLayout percentChanger = ViewBindings.findChildViewById(rootView, id);
      if (percentChanger == null) {
        break missingId;
      }

      id = R.id.storyline;
      PercentRelativeLayout storyline = ViewBindings.findChildViewById(rootView, id);
      if (storyline == null) {
        break missingId;
      }

      id = R.id.sv_expense_scroll_container;
      ScrollView svExpenseScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (svExpenseScrollContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      // The assignment expects the platform TextView, so the layout's textView3 must be of that
      // class or a subclass of it.
      android.widget.TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top_change;
      PercentRelativeLayout topChange = ViewBindings.findChildViewById(rootView, id);
      if (topChange == null) {
        break missingId;
      }

      id = R.id.top_change_share;
      PercentRelativeLayout topChangeShare = ViewBindings.findChildViewById(rootView, id);
      if (topChangeShare == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_breakdown_amount;
      TextView tvBreakdownAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownAmount == null) {
        break missingId;
      }

      id = R.id.tv_breakdown_category_name;
      TextView tvBreakdownCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_no_budget_set_msg;
      TextView tvNoBudgetSetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBudgetSetMsg == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every local above is non-null and control reaches
      // the constructor call.
      id = R.id.viewpager;
      LinearLayout viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root class throws
      // ClassCastException here even after all children were found.
      return new FragmentExpenseContainerBinding((LinearLayout) rootView, addExpenses,
          addExpensesFromEmptySmsPage, barChart, breakdown, breakdownNullCategory, changePart,
          chart, chartPage, chartShareInfo, clCategorySummary, dateRange, dateRangeShare,
          emptySmsContent, expensePageSeparator, expensesSetting, expensesSwipeRefreshLayout,
          iconNairaToggle, iconPercentToggle, imageView10, imageView12, infograph, listViewChart,
          llSetBudgetContainer, llViewBudgetContainer, loadPreviousExpenses, nairaChanger, name,
          pbCategoryProgress, percentChanger, storyline, svExpenseScrollContainer, textView3,
          topChange, topChangeShare, total, tvBreakdownAmount, tvBreakdownCategoryName,
          tvNoBudgetSetMsg, viewpager);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if add_expenses is absent, it is the very first id set. getResourceName turns that
    // id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException whose message names the missing
    // view, so a mismatch between the layout and this class shows up at bind time, not at first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
