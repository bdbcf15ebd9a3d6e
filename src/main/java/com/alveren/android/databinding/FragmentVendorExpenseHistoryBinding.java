/*
 * Holds typed references to the views of the fragment_vendor_expense_history layout and offers the
 * static entry points that inflate or bind it. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and passes it to the matching deprecated
 * overload. That overload hands the layout id to ViewDataBinding to build the binding. The
 * constructor only stores the references it is given, in parameter order, after the superclass
 * records the binding component, root view and number of observed fields.
 * FragmentVendorExpenseHistoryBindingImpl extends this class and supplies those views from its
 * mapped array.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Callers get the view fields and factory methods from this type, while change tracking and
 * binding execution live in the subclass.
 */
public abstract class FragmentVendorExpenseHistoryBinding extends ViewDataBinding {
  /**
   * The charts, scroller rows and container layouts below form three parallel sets, told apart
   * only by their Week, Month and Year suffixes.
   */
  @NonNull
  public final BarChart barChartVendorMonth;

  @NonNull
  public final BarChart barChartVendorWeek;

  @NonNull
  public final BarChart barChartVendorYear;

  @NonNull
  public final LinearLayout llScrollerMonth;

  @NonNull
  public final LinearLayout llScrollerWeek;

  @NonNull
  public final LinearLayout llScrollerYear;

  @NonNull
  public final RadioButton rbExpensesMonth;

  @NonNull
  public final RadioButton rbExpensesWeek;

  @NonNull
  public final RadioButton rbExpensesYear;

  @NonNull
  public final RadioGroup rgPeriodSelection;

  @NonNull
  public final RecyclerView rvTxnsForVendor;

  @NonNull
  public final TextView textAmountSpent;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout trendsGraphLayout;

  @NonNull
  public final ConstraintLayout trendsGraphMonthLayout;

  @NonNull
  public final ConstraintLayout trendsGraphWeekLayout;

  @NonNull
  public final ConstraintLayout trendsGraphYearLayout;

  @NonNull
  public final TextView tvNoOfTransactions;

  /**
   * This is not a view but the binding of an included layout, and its views are reached through
   * it. The subclass forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final VendorHistoryHeaderBinding vendorHistoryHeader;

  public FragmentVendorExpenseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartVendorMonth, BarChart barChartVendorWeek,
      BarChart barChartVendorYear, LinearLayout llScrollerMonth, LinearLayout llScrollerWeek,
      LinearLayout llScrollerYear, RadioButton rbExpensesMonth, RadioButton rbExpensesWeek,
      RadioButton rbExpensesYear, RadioGroup rgPeriodSelection, RecyclerView rvTxnsForVendor,
      TextView textAmountSpent, TextView totalAmount, LinearLayout trendsGraphLayout,
      ConstraintLayout trendsGraphMonthLayout, ConstraintLayout trendsGraphWeekLayout,
      ConstraintLayout trendsGraphYearLayout, TextView tvNoOfTransactions,
      VendorHistoryHeaderBinding vendorHistoryHeader) {
    // The superclass must be set up before any field is assigned. _localFieldCount tells it how
    // many observed slots to allocate, and the subclass passes one.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartVendorMonth = barChartVendorMonth;
    this.barChartVendorWeek = barChartVendorWeek;
    this.barChartVendorYear = barChartVendorYear;
    this.llScrollerMonth = llScrollerMonth;
    this.llScrollerWeek = llScrollerWeek;
    this.llScrollerYear = llScrollerYear;
    this.rbExpensesMonth = rbExpensesMonth;
    this.rbExpensesWeek = rbExpensesWeek;
    this.rbExpensesYear = rbExpensesYear;
    this.rgPeriodSelection = rgPeriodSelection;
    this.rvTxnsForVendor = rvTxnsForVendor;
    this.textAmountSpent = textAmountSpent;
    this.totalAmount = totalAmount;
    this.trendsGraphLayout = trendsGraphLayout;
    this.trendsGraphMonthLayout = trendsGraphMonthLayout;
    this.trendsGraphWeekLayout = trendsGraphWeekLayout;
    this.trendsGraphYearLayout = trendsGraphYearLayout;
    this.tvNoOfTransactions = tvNoOfTransactions;
    this.vendorHistoryHeader = vendorHistoryHeader;
  }

  /**
   * Inflates a fresh view tree. When attachToRoot is false, root only supplies layout parameters
   * and the new tree is not added to it.
   */
  @NonNull
  public static FragmentVendorExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorExpenseHistoryBinding>inflateInternal(inflater, R.layout.fragment_vendor_expense_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentVendorExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorExpenseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same result as the one-argument inflate: no parent and no
    // attachment.
    return ViewDataBinding.<FragmentVendorExpenseHistoryBinding>inflateInternal(inflater, R.layout.fragment_vendor_expense_history, null, false, component);
  }

  /**
   * Wraps a view tree that already exists. The layout id is passed along, so the view is bound as
   * fragment_vendor_expense_history and should be the root of a tree inflated from it.
   */
  public static FragmentVendorExpenseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorExpenseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVendorExpenseHistoryBinding)bind(component, view, R.layout.fragment_vendor_expense_history);
  }
}
