/*
 * Exposes the TabLayout and FrameLayout of the fragment_vendor_list_home layout and creates or
 * attaches that layout through the data binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one,
 * which pass this layout's resource id to ViewDataBinding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentVendorListHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout transactionContainer;

  /**
   * The two views arrive already found by the subclass's layout mapping;
   * FragmentVendorListHomeBindingImpl passes 0 observed local fields.
   */
  public FragmentVendorListHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, FrameLayout transactionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.transactionContainer = transactionContainer;
  }

  @NonNull
  public static FragmentVendorListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVendorListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, which must then be non-null; with
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentVendorListHomeBinding>inflateInternal(inflater, R.layout.fragment_vendor_list_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVendorListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentVendorListHomeBinding>inflateInternal(inflater, R.layout.fragment_vendor_list_home, null, false, component);
  }

  public static FragmentVendorListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorListHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_vendor_list_home layout, or the cast to this
    // type cannot hold.
    return (FragmentVendorListHomeBinding)bind(component, view, R.layout.fragment_vendor_list_home);
  }
}
