/*
 * Holds typed references to the five views of the fragment_vendor_list layout, which has no
 * bindable variables, and gives static factories that create or attach the layout through the data
 * binding library. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding's own inflate or bind with this layout's resource id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentVendorListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout relVendorHeader;

  @NonNull
  public final RecyclerView rvVendorList;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvHeaderAmount;

  @NonNull
  public final TextView tvTransactionCount;

  /**
   * Subclasses pass in the views they found while mapping the layout. _localFieldCount is the
   * number of observable fields the subclass watches, and FragmentVendorListBindingImpl sets it to
   * 0.
   */
  public FragmentVendorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relVendorHeader, RecyclerView rvVendorList, TextView tvEmptyView,
      TextView tvHeaderAmount, TextView tvTransactionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relVendorHeader = relVendorHeader;
    this.rvVendorList = rvVendorList;
    this.tvEmptyView = tvEmptyView;
    this.tvHeaderAmount = tvHeaderAmount;
    this.tvTransactionCount = tvTransactionCount;
  }

  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vendor_list under root and attaches it only when attachToRoot is true.
    // root may be null when not attaching, in which case no layout params come from a parent.
    return ViewDataBinding.<FragmentVendorListBinding>inflateInternal(inflater, R.layout.fragment_vendor_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorListBinding>inflateInternal(inflater, R.layout.fragment_vendor_list, null, false, component);
  }

  public static FragmentVendorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_vendor_list layout,
    // because the library picks the binding class from that layout id.
    return (FragmentVendorListBinding)bind(component, view, R.layout.fragment_vendor_list);
  }
}
