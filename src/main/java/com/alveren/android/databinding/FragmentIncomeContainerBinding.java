/*
 * Gives typed access to the views of the fragment_income_container layout. The inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up 33 required views
 * by resource id, in a fixed order, and stops at the first one that is absent. When all are found,
 * bind casts the root to LinearLayout and passes it, with the 33 views, to the private
 * constructor; the instance exposes them as final fields and returns the root through getRoot. A
 * missing id ends in a NullPointerException that names it, and a view of the wrong class ends in a
 * ClassCastException.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Instances cannot change: every view field is final and set once by the constructor, so a new
 * binding has to be made each time the layout is inflated again.
 */
public final class FragmentIncomeContainerBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout, so the layout's root element must
   * be a LinearLayout.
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

  /**
   * Fields typed TextView use the custom com.alveren.core class, so the layout must declare that
   * class under these ids. Only textView3 uses the platform android.widget.TextView.
   */
  @NonNull
  public final TextView breakdownCategory;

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
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final PercentRelativeLayout infograph;

  @NonNull
  public final ListView listViewChart;

  @NonNull
  public final ImageView loadPreviousExpenses;

  @NonNull
  public final PercentRelativeLayout nairaChanger;

  @NonNull
  public final TextView name;

  @NonNull
  public final PercentRelativeLayout percentChanger;

  @NonNull
  public final PercentRelativeLayout storyline;

  @NonNull
  public final ScrollView svExpenseScrollContainer;

  /**
   * The type is fully qualified because the TextView import already names the custom class, and
   * this one field needs the platform type instead.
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
  public final LinearLayout viewpager;

  private FragmentIncomeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addExpenses, @NonNull ImageView addExpensesFromEmptySmsPage,
      @NonNull BarChart barChart, @NonNull RelativeLayout breakdown,
      @NonNull TextView breakdownCategory, @NonNull TextView breakdownNullCategory,
      @NonNull RelativeLayout changePart, @NonNull PercentRelativeLayout chart,
      @NonNull PercentRelativeLayout chartPage, @NonNull PercentRelativeLayout chartShareInfo,
      @NonNull TextView dateRange, @NonNull TextView dateRangeShare,
      @NonNull RelativeLayout emptySmsContent, @NonNull FrameLayout expensePageSeparator,
      @NonNull PercentRelativeLayout expensesSetting,
      @NonNull SwipeRefreshLayout expensesSwipeRefreshLayout, @NonNull ImageView iconNairaToggle,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull PercentRelativeLayout infograph, @NonNull ListView listViewChart,
      @NonNull ImageView loadPreviousExpenses, @NonNull PercentRelativeLayout nairaChanger,
      @NonNull TextView name, @NonNull PercentRelativeLayout percentChanger,
      @NonNull PercentRelativeLayout storyline, @NonNull ScrollView svExpenseScrollContainer,
      @NonNull android.widget.TextView textView3, @NonNull PercentRelativeLayout topChange,
      @NonNull PercentRelativeLayout topChangeShare, @NonNull TextView total,
      @NonNull LinearLayout viewpager) {
    // These are plain reference assignments. The constructor checks nothing itself and relies on
    // bind having found each view.
    this.rootView = rootView;
    this.addExpenses = addExpenses;
    this.addExpensesFromEmptySmsPage = addExpensesFromEmptySmsPage;
    this.barChart = barChart;
    this.breakdown = breakdown;
    this.breakdownCategory = breakdownCategory;
    this.breakdownNullCategory = breakdownNullCategory;
    this.changePart = changePart;
    this.chart = chart;
    this.chartPage = chartPage;
    this.chartShareInfo = chartShareInfo;
    this.dateRange = dateRange;
    this.dateRangeShare = dateRangeShare;
    this.emptySmsContent = emptySmsContent;
    this.expensePageSeparator = expensePageSeparator;
    this.expensesSetting = expensesSetting;
    this.expensesSwipeRefreshLayout = expensesSwipeRefreshLayout;
    this.iconNairaToggle = iconNairaToggle;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.infograph = infograph;
    this.listViewChart = listViewChart;
    this.loadPreviousExpenses = loadPreviousExpenses;
    this.nairaChanger = nairaChanger;
    this.name = name;
    this.percentChanger = percentChanger;
    this.storyline = storyline;
    this.svExpenseScrollContainer = svExpenseScrollContainer;
    this.textView3 = textView3;
    this.topChange = topChange;
    this.topChangeShare = topChangeShare;
    this.total = total;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; the ViewBinding interface requires this method.
    return rootView;
  }

  /**
   * An overload for callers that have no parent view.
   */
  @NonNull
  public static FragmentIncomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root rather than parent. parent is still passed so the root's layout params are generated
    // for that container, and attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_income_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeContainerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block sends every failed lookup to the same error path after it. Reaching the
    // return inside the block means all 33 views were found.
    missingId: {
      // The lookups run in this fixed order and stop at the first null. For example, if both
      // add_expenses and total are missing, only add_expenses is reported.
      id = R.id.add_expenses;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      ImageView addExpenses = ViewBindings.findChildViewById(rootView, id);
      if (addExpenses == null) {
        break missingId;
      }

      id = R.id.add_expenses_from_empty_sms_page;
      ImageView addExpensesFromEmptySmsPage = ViewBindings.findChildViewById(rootView, id);
      if (addExpensesFromEmptySmsPage == null) {
        break missingId;
      }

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

      id = R.id.breakdown_category;
      TextView breakdownCategory = ViewBindings.findChildViewById(rootView, id);
      if (breakdownCategory == null) {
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
      SwipeRefreshLayout expensesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (expensesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.icon_naira_toggle;
      ImageView iconNairaToggle = ViewBindings.findChildViewById(rootView, id);
      if (iconNairaToggle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // imageView10, imageView11 and imageView12 are three separate required ids. Removing any one
      // of them from the layout makes bind fail with that id.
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

      id = R.id.viewpager;
      // The field is typed LinearLayout, so the layout must put a LinearLayout under this id or
      // the assignment throws ClassCastException.
      LinearLayout viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails only once every id has been found.
      return new FragmentIncomeContainerBinding((LinearLayout) rootView, addExpenses,
          addExpensesFromEmptySmsPage, barChart, breakdown, breakdownCategory, breakdownNullCategory,
          changePart, chart, chartPage, chartShareInfo, dateRange, dateRangeShare, emptySmsContent,
          expensePageSeparator, expensesSetting, expensesSwipeRefreshLayout, iconNairaToggle,
          imageView10, imageView11, imageView12, infograph, listViewChart, loadPreviousExpenses,
          nairaChanger, name, percentChanger, storyline, svExpenseScrollContainer, textView3,
          topChange, topChangeShare, total, viewpager);
    }
    // getResourceName returns the package:type/entry form. For example, a missing add_expenses
    // gives "com.alveren.android:id/add_expenses".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
