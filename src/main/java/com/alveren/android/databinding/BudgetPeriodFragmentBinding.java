/*
 * Declares the view fields of the budget period fragment layout for the data binding library: a
 * LinearLayout container holding a RecyclerView. The inflate overloads without a component use
 * DataBindingUtil's default and end in inflateInternal with this layout's id. bind resolves
 * through the base class the same way and casts the result. Filling the list is left to callers
 * through rvBudgetHome.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;

public abstract class BudgetPeriodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvBudgetHome;

  /**
   * A subclass passes in the views it found; the parent tracks _localFieldCount observed fields.
   */
  public BudgetPeriodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView rvBudgetHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvBudgetHome = rvBudgetHome;
  }

  @NonNull
  public static BudgetPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BudgetPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may be null when
    // it is false.
    return ViewDataBinding.<BudgetPeriodFragmentBinding>inflateInternal(inflater, R.layout.budget_period_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BudgetPeriodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BudgetPeriodFragmentBinding>inflateInternal(inflater, R.layout.budget_period_fragment, null, false, component);
  }

  public static BudgetPeriodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetPeriodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (BudgetPeriodFragmentBinding)bind(component, view, R.layout.budget_period_fragment);
  }
}
