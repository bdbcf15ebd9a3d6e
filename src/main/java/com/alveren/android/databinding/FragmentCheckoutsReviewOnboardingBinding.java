/*
 * Declares typed references to six views of the checkouts review onboarding layout and the static
 * factories that produce the binding. bind wraps a view that is already inflated, and inflate
 * creates one from R.layout.fragment_checkouts_review_onboarding. Every overload ends in
 * ViewDataBinding.bind or inflateInternal and casts the result to this type. A concrete subclass
 * finds the views and passes them to the constructor, after which the final fields never change.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCheckoutsReviewOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBtnOnboard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final RecyclerView rvOnboardingReview;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView tvNoVendors;

  /**
   * Arguments come in alphabetical field order; the two TextView parameters compile in either
   * order, so the caller must match this order exactly.
   */
  public FragmentCheckoutsReviewOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button doneBtnOnboard, ConstraintLayout nextStepContainer,
      RecyclerView rvOnboardingReview, View shadowBottom, TextView skipText, TextView tvNoVendors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtnOnboard = doneBtnOnboard;
    this.nextStepContainer = nextStepContainer;
    this.rvOnboardingReview = rvOnboardingReview;
    this.shadowBottom = shadowBottom;
    this.skipText = skipText;
    this.tvNoVendors = tvNoVendors;
  }

  public static FragmentCheckoutsReviewOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutsReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutsReviewOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckoutsReviewOnboardingBinding)bind(component, view, R.layout.fragment_checkouts_review_onboarding);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutsReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckoutsReviewOnboardingBinding)inflateInternal(inflater, R.layout.fragment_checkouts_review_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutsReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutsReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against a
    // parent.
    return (FragmentCheckoutsReviewOnboardingBinding)inflateInternal(inflater, R.layout.fragment_checkouts_review_onboarding, null, false, component);
  }
}
