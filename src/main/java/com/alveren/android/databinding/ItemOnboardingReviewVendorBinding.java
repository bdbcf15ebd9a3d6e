/*
 * Declares the view fields for the vendor review item and the static entry points that create it
 * through the data-binding library. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id, and the library's result is cast to this type. Overloads
 * without a component fill in DataBindingUtil's default component. The class is abstract, so a
 * subclass supplies the views through the constructor and does the binding work.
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

public abstract class ItemOnboardingReviewVendorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civVendorLogo;

  @NonNull
  public final SimpleRatingBar srbVendorReview;

  @NonNull
  public final TextView tvActionReviewVendor;

  @NonNull
  public final TextView tvAmountSpentOnVendor;

  @NonNull
  public final TextView tvSumVendorTransaction;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvYourReview;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields. The view
   * arguments are stored once and never reassigned.
   */
  public ItemOnboardingReviewVendorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civVendorLogo, SimpleRatingBar srbVendorReview,
      TextView tvActionReviewVendor, TextView tvAmountSpentOnVendor,
      TextView tvSumVendorTransaction, TextView tvVendorName, TextView tvYourReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civVendorLogo = civVendorLogo;
    this.srbVendorReview = srbVendorReview;
    this.tvActionReviewVendor = tvActionReviewVendor;
    this.tvAmountSpentOnVendor = tvAmountSpentOnVendor;
    this.tvSumVendorTransaction = tvSumVendorTransaction;
    this.tvVendorName = tvVendorName;
    this.tvYourReview = tvYourReview;
  }

  public static ItemOnboardingReviewVendorBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingReviewVendorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here, not the view, tells the library which binding to build.
    return (ItemOnboardingReviewVendorBinding) ViewDataBinding.bind(component, view, R.layout.item_onboarding_review_vendor);
  }

  @NonNull
  public static ItemOnboardingReviewVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so this delegates to the overload at the end, which
    // returns an unattached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingReviewVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingReviewVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the new tree to root itself.
    return (ItemOnboardingReviewVendorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_review_vendor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingReviewVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a tree with no parent and no parent layout parameters.
    return (ItemOnboardingReviewVendorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_review_vendor, null, false, component);
  }
}
