/*
 * Holds final references to the six views of the item_businesses_review layout: a circle image, a
 * SimpleRatingBar and four text views. The static inflate and bind overloads fill in the
 * DataBindingUtil default component when none is given. They then hand the layout id to the
 * ViewDataBinding base, and a subclass passes the views into the constructor here.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBusinessesReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civVendorLogo;

  @NonNull
  public final SimpleRatingBar srbVendorRating;

  @NonNull
  public final TextView tvActionReviewVendor;

  @NonNull
  public final TextView tvLifetimeSpend;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvVendorNumTrans;

  /**
   * The subclass in this document passes 0 for _localFieldCount and casts each view from its
   * mapped array; for example, bindings[5] becomes srbVendorRating.
   */
  public ItemBusinessesReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civVendorLogo, SimpleRatingBar srbVendorRating,
      TextView tvActionReviewVendor, TextView tvLifetimeSpend, TextView tvVendorName,
      TextView tvVendorNumTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civVendorLogo = civVendorLogo;
    this.srbVendorRating = srbVendorRating;
    this.tvActionReviewVendor = tvActionReviewVendor;
    this.tvLifetimeSpend = tvLifetimeSpend;
    this.tvVendorName = tvVendorName;
    this.tvVendorNumTrans = tvVendorNumTrans;
  }

  @NonNull
  public static ItemBusinessesReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusinessesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_businesses_review and returns its binding, using the
    // component the caller passed.
    return ViewDataBinding.<ItemBusinessesReviewBinding>inflateInternal(inflater, R.layout.item_businesses_review, null, false, component);
  }

  @NonNull
  public static ItemBusinessesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; when it is false, root, if non-null, only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusinessesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as above, but with the caller's parent and attach choice.
    return ViewDataBinding.<ItemBusinessesReviewBinding>inflateInternal(inflater, R.layout.item_businesses_review, root, attachToRoot, component);
  }

  public static ItemBusinessesReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessesReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast expects the base to return a
    // subclass of this type, such as ItemBusinessesReviewBindingImpl, for this layout id.
    return (ItemBusinessesReviewBinding)bind(component, view, R.layout.item_businesses_review);
  }
}
