/*
 * Exposes the fragment_budget_home_week_month_year layout: a SwipeRefreshLayout plus two nested
 * bindings for included layouts, reached as emptyState and filledState. The static factories
 * inflate the layout or attach to an existing view through the data binding library's bind or
 * inflateInternal with this layout id, and cast the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.android.R;

public abstract class FragmentBudgetHomeWeekMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final BudgetHomeEmptyScreenBinding emptyState;

  @NonNull
  public final BudgetPeriodFragmentBinding filledState;

  @NonNull
  public final SwipeRefreshLayout srlExpenses;

  /**
   * Subclasses pass the nested bindings and the refresh layout already resolved; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public FragmentBudgetHomeWeekMonthYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BudgetHomeEmptyScreenBinding emptyState,
      BudgetPeriodFragmentBinding filledState, SwipeRefreshLayout srlExpenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.filledState = filledState;
    this.srlExpenses = srlExpenses;
  }

  public static FragmentBudgetHomeWeekMonthYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetHomeWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetHomeWeekMonthYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is made with
    // R.layout.fragment_budget_home_week_month_year.
    return (FragmentBudgetHomeWeekMonthYearBinding)bind(component, view, R.layout.fragment_budget_home_week_month_year);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetHomeWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBudgetHomeWeekMonthYearBinding)inflateInternal(inflater, R.layout.fragment_budget_home_week_month_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBudgetHomeWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetHomeWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the tree it returns is detached.
    return (FragmentBudgetHomeWeekMonthYearBinding)inflateInternal(inflater, R.layout.fragment_budget_home_week_month_year, null, false, component);
  }
}
