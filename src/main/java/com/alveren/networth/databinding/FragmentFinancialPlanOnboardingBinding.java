/*
 * Gives code typed access to the views of the financial plan onboarding layout. It holds eight
 * fields: five guidelines, a recycler view, a text view and a background view. A concrete subclass
 * sets them once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fragment_financial_plan_onboarding. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). Use inflate to create the views and bind to wrap a view
 * of this layout that already exists.
 */
package com.alveren.networth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.networth.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFinancialPlanOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideHomeBgBegin;

  @NonNull
  public final Guideline guideHomeBgEnd;

  @NonNull
  public final Guideline guideImgBegin;

  @NonNull
  public final Guideline guideImgEnd;

  @NonNull
  public final Guideline guideRecyclerBegin;

  @NonNull
  public final RecyclerView rvFinPlanOptions;

  @NonNull
  public final TextView tvWelcomeFinPlan;

  @NonNull
  public final View viewHomeBg;

  /**
   * The subclass passes in views it has already found in the inflated hierarchy, and the fields
   * never change after this point. _localFieldCount goes to ViewDataBinding unchanged;
   * FragmentFinancialPlanOnboardingBindingImpl passes 0.
   */
  public FragmentFinancialPlanOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideHomeBgBegin, Guideline guideHomeBgEnd,
      Guideline guideImgBegin, Guideline guideImgEnd, Guideline guideRecyclerBegin,
      RecyclerView rvFinPlanOptions, TextView tvWelcomeFinPlan, View viewHomeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideHomeBgBegin = guideHomeBgBegin;
    this.guideHomeBgEnd = guideHomeBgEnd;
    this.guideImgBegin = guideImgBegin;
    this.guideImgEnd = guideImgEnd;
    this.guideRecyclerBegin = guideRecyclerBegin;
    this.rvFinPlanOptions = rvFinPlanOptions;
    this.tvWelcomeFinPlan = tvWelcomeFinPlan;
    this.viewHomeBg = viewHomeBg;
  }

  @NonNull
  public static FragmentFinancialPlanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is whatever has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinancialPlanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and the new view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentFinancialPlanOnboardingBinding>inflateInternal(inflater, R.layout.fragment_financial_plan_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinancialPlanOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinancialPlanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentFinancialPlanOnboardingBinding>inflateInternal(inflater, R.layout.fragment_financial_plan_onboarding, null, false, component);
  }

  public static FragmentFinancialPlanOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinancialPlanOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding type for this layout
    // id.
    return (FragmentFinancialPlanOnboardingBinding)bind(component, view, R.layout.fragment_financial_plan_onboarding);
  }
}
