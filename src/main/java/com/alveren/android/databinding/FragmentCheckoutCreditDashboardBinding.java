/*
 * Gives typed, final references to the views of the fragment_checkout_credit_dashboard layout: the
 * included credit standing card's own binding, a divider, a tab strip and a ViewPager2. Callers
 * obtain an instance through a bind or inflate factory. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding and casts the result to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCheckoutCreditDashboardBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included card layout rather than a View, so the card's own
   * views are reached through it.
   */
  @NonNull
  public final CreditStandingCardBinding creditStandingLay;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vPagerCreditDash;

  /**
   * Stores whatever the concrete binding passes. _localFieldCount goes to ViewDataBinding, which
   * uses it to set how many observed fields the binding tracks.
   */
  public FragmentCheckoutCreditDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreditStandingCardBinding creditStandingLay, View divider,
      TabLayout tabs, ViewPager2 vPagerCreditDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditStandingLay = creditStandingLay;
    this.divider = divider;
    this.tabs = tabs;
    this.vPagerCreditDash = vPagerCreditDash;
  }

  public static FragmentCheckoutCreditDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutCreditDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutCreditDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the layout id, so the view passed in must be the root of a
    // fragment_checkout_credit_dashboard inflation.
    return (FragmentCheckoutCreditDashboardBinding)bind(component, view, R.layout.fragment_checkout_credit_dashboard);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutCreditDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckoutCreditDashboardBinding)inflateInternal(inflater, R.layout.fragment_checkout_credit_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutCreditDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutCreditDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new view tree belongs to no parent and
    // the caller must attach binding.getRoot() itself.
    return (FragmentCheckoutCreditDashboardBinding)inflateInternal(inflater, R.layout.fragment_checkout_credit_dashboard, null, false, component);
  }
}
