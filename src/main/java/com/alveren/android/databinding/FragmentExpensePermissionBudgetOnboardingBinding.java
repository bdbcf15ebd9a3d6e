/*
 * Base data-binding holder for fragment_expense_permission_budget_onboarding. It keeps the views,
 * and the binding of an included layout, as public final fields set once by a subclass
 * constructor. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Holds the views of fragment_expense_permission_budget_onboarding: the SMS permission switch, its
 * explanations and the included "next" button container.
 */
public abstract class FragmentExpensePermissionBudgetOnboardingBinding extends ViewDataBinding {
  /**
   * A binding of the included layout, not a view; its own root and views are reached through it.
   */
  @NonNull
  public final NextStepContainerSmartBudgetBinding bottomContNext;

  /**
   * TextView here is com.alveren.core.custom.views.TextView, per the import, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView grantPermExplanation;

  @NonNull
  public final LinearLayout grantSmsLayout;

  @NonNull
  public final TextView grantSmsText;

  @NonNull
  public final TextView organizeAutomatically;

  @NonNull
  public final SwitchCompat toggleButton;

  @NonNull
  public final TextView tvSetUpExpenses;

  /**
   * Arguments follow field order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentExpensePermissionBudgetOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NextStepContainerSmartBudgetBinding bottomContNext,
      TextView grantPermExplanation, LinearLayout grantSmsLayout, TextView grantSmsText,
      TextView organizeAutomatically, SwitchCompat toggleButton, TextView tvSetUpExpenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContNext = bottomContNext;
    this.grantPermExplanation = grantPermExplanation;
    this.grantSmsLayout = grantSmsLayout;
    this.grantSmsText = grantSmsText;
    this.organizeAutomatically = organizeAutomatically;
    this.toggleButton = toggleButton;
    this.tvSetUpExpenses = tvSetUpExpenses;
  }

  @NonNull
  public static FragmentExpensePermissionBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpensePermissionBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpensePermissionBudgetOnboardingBinding>inflateInternal(inflater, R.layout.fragment_expense_permission_budget_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpensePermissionBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpensePermissionBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentExpensePermissionBudgetOnboardingBinding>inflateInternal(inflater, R.layout.fragment_expense_permission_budget_onboarding, null, false, component);
  }

  public static FragmentExpensePermissionBudgetOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpensePermissionBudgetOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type fails it
    // with ClassCastException.
    return (FragmentExpensePermissionBudgetOnboardingBinding)bind(component, view, R.layout.fragment_expense_permission_budget_onboarding);
  }
}
