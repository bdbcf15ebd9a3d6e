/*
 * Declares the view references of the fragment_vendor_home layout, a frame and an included tab
 * binding, along with inflate and bind entry points. The overloads without a component take
 * DataBindingUtil's default component and pass it to the deprecated overloads, which give the
 * layout id to ViewDataBinding. The constructor stores both references after the superclass
 * records the component, root and observed-field count.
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
import com.alveren.core.databinding.TabBinding;

public abstract class FragmentVendorHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameVendorHome;

  /**
   * This is the binding of the included tab layout rather than a view, and the tab's views are
   * reached through it.
   */
  @NonNull
  public final TabBinding topTab;

  public FragmentVendorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameVendorHome, TabBinding topTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameVendorHome = frameVendorHome;
    this.topTab = topTab;
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<FragmentVendorHomeBinding>inflateInternal(inflater, R.layout.fragment_vendor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, the same as the one-argument inflate.
    return ViewDataBinding.<FragmentVendorHomeBinding>inflateInternal(inflater, R.layout.fragment_vendor_home, null, false, component);
  }

  public static FragmentVendorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as the fragment_vendor_home layout, so it should be the root of a tree
    // inflated from it.
    return (FragmentVendorHomeBinding)bind(component, view, R.layout.fragment_vendor_home);
  }
}
