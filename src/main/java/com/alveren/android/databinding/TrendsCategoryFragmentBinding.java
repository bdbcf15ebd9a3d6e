/*
 * Exposes the views of the trends_category_fragment layout as typed final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * @Deprecated twin, which calls into ViewDataBinding with R.layout.trends_category_fragment. The
 * fields are set once, in the constructor, so a subclass must pass every view in the constructor's
 * argument order.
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

import com.alveren.android.R;
import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class TrendsCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rbPeriodMonth;

  @NonNull
  public final RadioButton rbPeriodWeek;

  @NonNull
  public final RadioButton rbPeriodYear;

  @NonNull
  public final RadioGroup rgPeriodSelection;

  @NonNull
  public final RecyclerView rvTxnList;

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

  @NonNull
  public final TextView tvAmountOfTransactionsInTimePeriod;

  @NonNull
  public final TextView tvCategoryAmountSpent;

  @NonNull
  public final TextView tvCategoryNameAndPeriod;

  /**
   * Views arrive in the order of the fields above, which is not their order in the layout; the
   * local field count goes straight to ViewDataBinding, which sizes its table of observed fields
   * by it.
   */
  public TrendsCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RadioButton rbPeriodMonth, RadioButton rbPeriodWeek, RadioButton rbPeriodYear,
      RadioGroup rgPeriodSelection, RecyclerView rvTxnList, LinearLayout trendsGraphLayout,
      LinearLayout trendsGraphMonthLayout, LinearLayout trendsGraphWeekLayout,
      LinearLayout trendsGraphYearLayout, LineChart trendsMonthGraph, LineChart trendsWeekGraph,
      LineChart trendsYearGraph, TextView tvAmountOfTransactionsInTimePeriod,
      TextView tvCategoryAmountSpent, TextView tvCategoryNameAndPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rbPeriodMonth = rbPeriodMonth;
    this.rbPeriodWeek = rbPeriodWeek;
    this.rbPeriodYear = rbPeriodYear;
    this.rgPeriodSelection = rgPeriodSelection;
    this.rvTxnList = rvTxnList;
    this.trendsGraphLayout = trendsGraphLayout;
    this.trendsGraphMonthLayout = trendsGraphMonthLayout;
    this.trendsGraphWeekLayout = trendsGraphWeekLayout;
    this.trendsGraphYearLayout = trendsGraphYearLayout;
    this.trendsMonthGraph = trendsMonthGraph;
    this.trendsWeekGraph = trendsWeekGraph;
    this.trendsYearGraph = trendsYearGraph;
    this.tvAmountOfTransactionsInTimePeriod = tvAmountOfTransactionsInTimePeriod;
    this.tvCategoryAmountSpent = tvCategoryAmountSpent;
    this.tvCategoryNameAndPeriod = tvCategoryNameAndPeriod;
  }

  @NonNull
  public static TrendsCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, defaultComponent), which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendsCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not in any hierarchy,
    // and its layout parameters are not resolved against a parent; the caller must add it
    // somewhere itself.
    return ViewDataBinding.<TrendsCategoryFragmentBinding>inflateInternal(inflater, R.layout.trends_category_fragment, null, false, component);
  }

  @NonNull
  public static TrendsCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root view take its layout parameters from that parent;
    // attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendsCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendsCategoryFragmentBinding>inflateInternal(inflater, R.layout.trends_category_fragment, root, attachToRoot, component);
  }

  /**
   * Unlike the inflate overloads, this one does not inflate anything; the view must already come
   * from trends_category_fragment.
   */
  public static TrendsCategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendsCategoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id, and the result is cast to this
    // type without any further check.
    return (TrendsCategoryFragmentBinding)bind(component, view, R.layout.trends_category_fragment);
  }
}
