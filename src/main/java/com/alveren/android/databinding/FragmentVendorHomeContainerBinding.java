/*
 * Declares the seven view references of the fragment_vendor_home_container layout, along with
 * inflate and bind entry points. They are a chart, a scroller row, a divider, a header group, a
 * list and two text views. Each overload without a component takes DataBindingUtil's default
 * component and passes it to a deprecated overload, which gives the layout id to ViewDataBinding.
 * Every field is a plain view, stored by the constructor after the superclass records the
 * component, root and observed-field count.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentVendorHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartVendor;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View graphBottomDivider;

  @NonNull
  public final LinearLayout llScroller;

  @NonNull
  public final RelativeLayout relVendorHeader;

  @NonNull
  public final RecyclerView rvVendorList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVendorCount;

  public FragmentVendorHomeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartVendor, View graphBottomDivider,
      LinearLayout llScroller, RelativeLayout relVendorHeader, RecyclerView rvVendorList,
      TextView tvDate, TextView tvVendorCount) {
    // The subclass passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartVendor = barChartVendor;
    this.graphBottomDivider = graphBottomDivider;
    this.llScroller = llScroller;
    this.relVendorHeader = relVendorHeader;
    this.rvVendorList = rvVendorList;
    this.tvDate = tvDate;
    this.tvVendorCount = tvVendorCount;
  }

  @NonNull
  public static FragmentVendorHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<FragmentVendorHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_vendor_home_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVendorHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_vendor_home_container, null, false, component);
  }

  public static FragmentVendorHomeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorHomeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree as the fragment_vendor_home_container layout, so the view should be
    // that tree's root.
    return (FragmentVendorHomeContainerBinding)bind(component, view, R.layout.fragment_vendor_home_container);
  }
}
