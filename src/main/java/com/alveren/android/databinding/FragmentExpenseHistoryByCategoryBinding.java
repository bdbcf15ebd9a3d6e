/*
 * Exposes typed references to the views of the expense-history-by-category layout for data
 * binding. The static inflate and bind methods pass R.layout.fragment_expense_history_by_category
 * to ViewDataBinding, which produces the binding instance. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Callers then use the fields for the week, month and year charts, scrollers, radio buttons and
 * graph containers, plus the vendor list and amount texts.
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
 * Declared abstract, so instances come only from ViewDataBinding's inflate and bind helpers used
 * below; each view field is final and assigned once in the constructor.
 */
public abstract class FragmentExpenseHistoryByCategoryBinding extends ViewDataBinding {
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
  public final RecyclerView rvVendorsInCategory;

  @NonNull
  public final TextView textAmountSpent;

  @NonNull
  public final TextView textSpentCategories;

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

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * the views. The view parameters are stored without any null check.
   */
  public FragmentExpenseHistoryByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartVendorMonth, BarChart barChartVendorWeek,
      BarChart barChartVendorYear, LinearLayout llScrollerMonth, LinearLayout llScrollerWeek,
      LinearLayout llScrollerYear, RadioButton rbExpensesMonth, RadioButton rbExpensesWeek,
      RadioButton rbExpensesYear, RadioGroup rgPeriodSelection, RecyclerView rvVendorsInCategory,
      TextView textAmountSpent, TextView textSpentCategories, TextView totalAmount,
      LinearLayout trendsGraphLayout, ConstraintLayout trendsGraphMonthLayout,
      ConstraintLayout trendsGraphWeekLayout, ConstraintLayout trendsGraphYearLayout) {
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
    this.rvVendorsInCategory = rvVendorsInCategory;
    this.textAmountSpent = textAmountSpent;
    this.textSpentCategories = textSpentCategories;
    this.totalAmount = totalAmount;
    this.trendsGraphLayout = trendsGraphLayout;
    this.trendsGraphMonthLayout = trendsGraphMonthLayout;
    this.trendsGraphWeekLayout = trendsGraphWeekLayout;
    this.trendsGraphYearLayout = trendsGraphYearLayout;
  }

  @NonNull
  public static FragmentExpenseHistoryByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result depends on whatever component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpenseHistoryByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the default component is fetched on every call.
   */
  public static FragmentExpenseHistoryByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseHistoryByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true. It
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentExpenseHistoryByCategoryBinding>inflateInternal(inflater, R.layout.fragment_expense_history_by_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseHistoryByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null root and no attach, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentExpenseHistoryByCategoryBinding>inflateInternal(inflater, R.layout.fragment_expense_history_by_category, null, false, component);
  }

  @Deprecated
  public static FragmentExpenseHistoryByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast. The layout id tells
    // data binding which binding to create for the given view.
    return (FragmentExpenseHistoryByCategoryBinding)bind(component, view, R.layout.fragment_expense_history_by_category);
  }
}
