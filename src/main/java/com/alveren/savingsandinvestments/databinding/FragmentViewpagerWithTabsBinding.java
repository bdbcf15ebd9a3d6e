/*
 * Declares the data-binding type for the view-pager-with-tabs layout, exposing an included tab
 * binding and a ViewPager that FragmentViewpagerWithTabsBindingImpl fills in. Each inflate and
 * bind overload without a component argument reads DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload hands the layout id to the
 * library's inflateInternal or bind.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alveren.core.databinding.TabBinding;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentViewpagerWithTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabBinding topTab;

  @NonNull
  public final ViewPager vPager;

  /**
   * _localFieldCount is the number of observed local fields the subclass registers with the base
   * class; the Impl subclass passes 1, for topTab.
   */
  public FragmentViewpagerWithTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabBinding topTab, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTab = topTab;
    this.vPager = vPager;
  }

  @NonNull
  public static FragmentViewpagerWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created unattached.
    return ViewDataBinding.<FragmentViewpagerWithTabsBinding>inflateInternal(inflater, R.layout.fragment_viewpager_with_tabs, null, false, component);
  }

  @NonNull
  public static FragmentViewpagerWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewpagerWithTabsBinding>inflateInternal(inflater, R.layout.fragment_viewpager_with_tabs, parent, attachToParent, component);
  }

  public static FragmentViewpagerWithTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerWithTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast back to this type.
    return (FragmentViewpagerWithTabsBinding)bind(component, view, R.layout.fragment_viewpager_with_tabs);
  }
}
