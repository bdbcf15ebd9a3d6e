/*
 * Holds typed references to the review_vendor_details layout's RecyclerView and heading TextView
 * under the data binding library. Each inflate and bind overload passes the review_vendor_details
 * layout id to ViewDataBinding's inflateInternal or static bind, and the library supplies the
 * concrete instance. The forms without a component pass DataBindingUtil's default component; the
 * deprecated forms take it explicitly.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class ReviewVendorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserReview;

  @NonNull
  public final TextView tvHeading;

  /**
   * The local field count is handed to ViewDataBinding, and the two views are stored as they are
   * given.
   */
  public ReviewVendorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUserReview, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserReview = rvUserReview;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ReviewVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ReviewVendorDetailsBinding>inflateInternal(inflater, R.layout.review_vendor_details, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewVendorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewVendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns the view unattached and without parent layout
    // params.
    return ViewDataBinding.<ReviewVendorDetailsBinding>inflateInternal(inflater, R.layout.review_vendor_details, null, false, component);
  }

  public static ReviewVendorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewVendorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and layout through DataBindingUtil; the cast relies on
    // that binding being a ReviewVendorDetailsBinding.
    return (ReviewVendorDetailsBinding)bind(component, view, R.layout.review_vendor_details);
  }
}
