/*
 * Abstract data-binding class for the tab layout, exposing its TabLayout as tabs for direct
 * access. The inflate and bind overloads without a component argument supply the default binding
 * component and delegate to the deprecated ones. Those pass layout R.layout.tab to
 * ViewDataBinding's internal inflate or bind, and the binding they return is narrowed to
 * TabBinding.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the count of local fields the binding
   * tracks; the subclass passes 0.
   */
  public TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabBinding>inflateInternal(inflater, R.layout.tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TabBinding>inflateInternal(inflater, R.layout.tab, parent, attachToParent, component);
  }

  public static TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabBinding)bind(component, view, R.layout.tab);
  }
}
