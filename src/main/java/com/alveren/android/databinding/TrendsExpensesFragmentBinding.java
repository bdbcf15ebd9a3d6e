/*
 * Gives typed access to the views of the trends_expenses_fragment layout and builds instances
 * either by inflating that layout or by wrapping an existing view. The inflate and bind overloads
 * without a component look up DataBindingUtil's default component and delegate to the @Deprecated
 * overloads, which pass R.layout.trends_expenses_fragment to ViewDataBinding. Every view reference
 * is final and assigned only in the constructor, so subclasses supply all sixteen views at once in
 * parameter order.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.android.R;
import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class TrendsExpensesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbExpensesMonth;

  @NonNull
  public final RadioButton rbExpensesWeek;

  @NonNull
  public final RadioButton rbExpensesYear;

  @NonNull
  public final RadioGroup rgTrendsExpenses;

  @NonNull
  public final RecyclerView rvTrendsCategories;

  /**
   * In TrendsExpensesFragmentBindingImpl this field is the layout's root view, slot 0 of the
   * mapped bindings, not a child of it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTrends;

  @NonNull
  public final TextView textAmountSpent;

  @NonNull
  public final TextView textSpentCategories;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout trendsGraphLayout;

  @NonNull
  public final LinearLayout trendsGraphMonthLayout;

  @NonNull
  public final LinearLayout trendsGraphWeekLayout;

  @NonNull
  public final LinearLayout trendsGraphYearLayout;

  @NonNull
  public final LineChart trendsMonthGraph;

  @NonNull
  public final LineChart trendsWeekGraph;

  @NonNull
  public final LineChart trendsYearGraph;

  /**
   * Parameters follow the field order above rather than the layout's view order; _localFieldCount
   * is forwarded to ViewDataBinding to size its table of observed fields.
   */
  public TrendsExpensesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbExpensesMonth, RadioButton rbExpensesWeek,
      RadioButton rbExpensesYear, RadioGroup rgTrendsExpenses, RecyclerView rvTrendsCategories,
      SwipeRefreshLayout swipeRefreshTrends, TextView textAmountSpent,
      TextView textSpentCategories, TextView totalAmount, LinearLayout trendsGraphLayout,
      LinearLayout trendsGraphMonthLayout, LinearLayout trendsGraphWeekLayout,
      LinearLayout trendsGraphYearLayout, LineChart trendsMonthGraph, LineChart trendsWeekGraph,
      LineChart trendsYearGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbExpensesMonth = rbExpensesMonth;
    this.rbExpensesWeek = rbExpensesWeek;
    this.rbExpensesYear = rbExpensesYear;
    this.rgTrendsExpenses = rgTrendsExpenses;
    this.rvTrendsCategories = rvTrendsCategories;
    this.swipeRefreshTrends = swipeRefreshTrends;
    this.textAmountSpent = textAmountSpent;
    this.textSpentCategories = textSpentCategories;
    this.totalAmount = totalAmount;
    this.trendsGraphLayout = trendsGraphLayout;
    this.trendsGraphMonthLayout = trendsGraphMonthLayout;
    this.trendsGraphWeekLayout = trendsGraphWeekLayout;
    this.trendsGraphYearLayout = trendsGraphYearLayout;
    this.trendsMonthGraph = trendsMonthGraph;
    this.trendsWeekGraph = trendsWeekGraph;
    this.trendsYearGraph = trendsYearGraph;
  }

  @NonNull
  public static TrendsExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: the default component is filled in, then the layout is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendsExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout parameters are not
    // taken from any parent; the caller adds it to a hierarchy.
    return ViewDataBinding.<TrendsExpensesFragmentBinding>inflateInternal(inflater, R.layout.trends_expenses_fragment, null, false, component);
  }

  @NonNull
  public static TrendsExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; a non-null root supplies layout
    // parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendsExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the null-parent call above, always naming
    // trends_expenses_fragment as the layout.
    return ViewDataBinding.<TrendsExpensesFragmentBinding>inflateInternal(inflater, R.layout.trends_expenses_fragment, root, attachToRoot, component);
  }

  public static TrendsExpensesFragmentBinding bind(@NonNull View view) {
    // No inflation happens here; the view passed in must already have been inflated from
    // trends_expenses_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendsExpensesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding resolves for this layout id is cast to this type with no further
    // check.
    return (TrendsExpensesFragmentBinding)bind(component, view, R.layout.trends_expenses_fragment);
  }
}
