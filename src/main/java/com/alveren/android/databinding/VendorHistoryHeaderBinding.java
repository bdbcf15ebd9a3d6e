/*
 * Declares the abstract data-binding holder for a vendor history header, with thirteen public
 * final views. Each view is set once through the constructor, which a concrete subclass calls
 * after locating the views. All static inflate and bind overloads pass the work to ViewDataBinding
 * for R.layout.vendor_history_header and cast the result to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VendorHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerExpenseVendorNotReviewed;

  @NonNull
  public final ConstraintLayout containerExpenseVendorReviewed;

  @NonNull
  public final CircleImageView imgVendorAvatar;

  @NonNull
  public final TextView labelVendorReview;

  @NonNull
  public final RelativeLayout relDetailHeader;

  @NonNull
  public final SimpleRatingBar srbReview;

  @NonNull
  public final TextView tvActionAddReview;

  @NonNull
  public final TextView tvActionEditYourReview;

  @NonNull
  public final TextView tvDetailAmount;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvFormatYouHaventReviewedVendor;

  @NonNull
  public final TextView tvNoOfLifetimeTrans;

  @NonNull
  public final TextView tvVendorBadge;

  /**
   * Callers must pass views in exactly this parameter order. Ten of the thirteen share a type with
   * another parameter (two ConstraintLayouts, eight TextViews), so swapped arguments still compile
   * and wire the wrong view to a field.
   */
  public VendorHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerExpenseVendorNotReviewed,
      ConstraintLayout containerExpenseVendorReviewed, CircleImageView imgVendorAvatar,
      TextView labelVendorReview, RelativeLayout relDetailHeader, SimpleRatingBar srbReview,
      TextView tvActionAddReview, TextView tvActionEditYourReview, TextView tvDetailAmount,
      TextView tvDetailName, TextView tvFormatYouHaventReviewedVendor,
      TextView tvNoOfLifetimeTrans, TextView tvVendorBadge) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerExpenseVendorNotReviewed = containerExpenseVendorNotReviewed;
    this.containerExpenseVendorReviewed = containerExpenseVendorReviewed;
    this.imgVendorAvatar = imgVendorAvatar;
    this.labelVendorReview = labelVendorReview;
    this.relDetailHeader = relDetailHeader;
    this.srbReview = srbReview;
    this.tvActionAddReview = tvActionAddReview;
    this.tvActionEditYourReview = tvActionEditYourReview;
    this.tvDetailAmount = tvDetailAmount;
    this.tvDetailName = tvDetailName;
    this.tvFormatYouHaventReviewedVendor = tvFormatYouHaventReviewedVendor;
    this.tvNoOfLifetimeTrans = tvNoOfLifetimeTrans;
    this.tvVendorBadge = tvVendorBadge;
  }

  @NonNull
  public static VendorHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the inflation rather than handled here, unlike the ViewBinding
    // holders that add the view to the parent themselves.
    return ViewDataBinding.<VendorHistoryHeaderBinding>inflateInternal(inflater, R.layout.vendor_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static VendorHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // view stays detached.
    return ViewDataBinding.<VendorHistoryHeaderBinding>inflateInternal(inflater, R.layout.vendor_history_header, null, false, component);
  }

  public static VendorHistoryHeaderBinding bind(@NonNull View view) {
    // Returns a holder for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id; the cast relies on that id mapping
    // to a subclass of this type.
    return (VendorHistoryHeaderBinding)bind(component, view, R.layout.vendor_history_header);
  }
}
