/*
 * Declares the typed views of the expenses home header, which holds a budget total, a countdown
 * and a layered budget meter, along with static factories. Every inflate and bind overload leads
 * to ViewDataBinding with R.layout.layout_expenses_home_header, and the concrete subclass supplies
 * the views through the constructor. The meter is an underlay and an overlay image inside one
 * container; the binding exposes them separately and sets nothing on them.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutExpensesHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerBudgetMeter;

  @NonNull
  public final ImageView imageBudgetMeterOverlay;

  @NonNull
  public final ImageView imageBudgetMeterUnderlay;

  /**
   * The layout's root view; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout relBudgetHomeSummary;

  @NonNull
  public final LinearLayout relSpendingHabit;

  @NonNull
  public final TextView tvBudgetTotal;

  @NonNull
  public final TextView tvCountdownExpense;

  /**
   * Arguments arrive in field order. _localFieldCount goes to ViewDataBinding unchanged, and the
   * subclass passes 0.
   */
  public LayoutExpensesHomeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerBudgetMeter, ImageView imageBudgetMeterOverlay,
      ImageView imageBudgetMeterUnderlay, ConstraintLayout relBudgetHomeSummary,
      LinearLayout relSpendingHabit, TextView tvBudgetTotal, TextView tvCountdownExpense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBudgetMeter = containerBudgetMeter;
    this.imageBudgetMeterOverlay = imageBudgetMeterOverlay;
    this.imageBudgetMeterUnderlay = imageBudgetMeterUnderlay;
    this.relBudgetHomeSummary = relBudgetHomeSummary;
    this.relSpendingHabit = relSpendingHabit;
    this.tvBudgetTotal = tvBudgetTotal;
    this.tvCountdownExpense = tvCountdownExpense;
  }

  @NonNull
  public static LayoutExpensesHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so there is no parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpensesHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpensesHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the home header layout and returns the binding built for it; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutExpensesHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_expenses_home_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExpensesHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpensesHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_expenses_home_header, null, false, component);
  }

  public static LayoutExpensesHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpensesHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves from the layout ID, so the view must come
    // from this layout.
    return (LayoutExpensesHomeHeaderBinding)bind(component, view, R.layout.layout_expenses_home_header);
  }
}
