/*
 * Abstract data-binding class for the fragment_financial_community_dashboard layout, exposing its
 * tab strip and view pager as fields. Every inflate and bind overload passes either the default
 * DataBindingUtil component or a caller-supplied one down to ViewDataBinding. ViewDataBinding then
 * creates the concrete subclass for this layout, and each overload casts the result to this type.
 * The non-deprecated overloads add only the default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFinancialCommunityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabFinCommunity;

  @NonNull
  public final ViewPager vpFinCommunity;

  /**
   * Called by the concrete subclass with views it has already resolved; the base class keeps the
   * component, the root and the number of observed local fields.
   */
  public FragmentFinancialCommunityDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabFinCommunity, ViewPager vpFinCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFinCommunity = tabFinCommunity;
    this.vpFinCommunity = vpFinCommunity;
  }

  @NonNull
  public static FragmentFinancialCommunityDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinancialCommunityDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinancialCommunityDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout ID and returns the binding that data binding creates for
    // it; the cast holds only because that binding is a subclass of this type.
    return (FragmentFinancialCommunityDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_financial_community_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFinancialCommunityDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the result is not
    // added to any container.
    return (FragmentFinancialCommunityDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_financial_community_dashboard, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_financial_community_dashboard layout,
   * because the bind below looks the binding up by that layout ID.
   */
  public static FragmentFinancialCommunityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinancialCommunityDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for an existing view; the cast assumes the layout
    // ID resolves to this type.
    return (FragmentFinancialCommunityDashboardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_financial_community_dashboard);
  }
}
