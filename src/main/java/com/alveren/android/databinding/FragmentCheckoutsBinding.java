/*
 * Declares the view-holding type for a layout with a tab row and a pager. The two views are
 * exposed as public final fields that are set once in the constructor. The static bind methods
 * wrap an existing view, and the inflate methods build the tree from R.layout.fragment_checkouts.
 * Both paths go through ViewDataBinding and cast the result to this type.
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

public abstract class FragmentCheckoutsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabCheckouts;

  @NonNull
  public final ViewPager vpCheckouts;

  public FragmentCheckoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabCheckouts, ViewPager vpCheckouts) {
    // Passes the local field count to the base class and then stores both views unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCheckouts = tabCheckouts;
    this.vpCheckouts = vpCheckouts;
  }

  public static FragmentCheckoutsBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Finds or creates the binding for the view under this layout id.
    return (FragmentCheckoutsBinding)bind(_bindingComponent, view, R.layout.fragment_checkouts);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Attaches the new tree to the parent only when attachToRoot is true.
    return (FragmentCheckoutsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkouts, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and false, so the returned root is detached.
    return (FragmentCheckoutsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkouts, null, false, _bindingComponent);
  }
}
