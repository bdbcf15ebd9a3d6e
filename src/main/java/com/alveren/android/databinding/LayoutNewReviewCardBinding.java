/*
 * Declares the view fields and static factory methods for the layout_new_review_card layout on top
 * of the data-binding base class. The class is abstract: a concrete subclass fills the fields by
 * passing already-found views to the public constructor. Each inflate overload ends in
 * inflateInternal with this layout's id, and each bind overload ends in the base class bind with
 * the same id. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Callers hold this abstract type; the object returned by inflate or bind is an instance of a
 * concrete subclass that implements the binding logic.
 */
public abstract class LayoutNewReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final ConstraintLayout containerReviewItem;

  @NonNull
  public final ImageView ivForwardNext;

  @NonNull
  public final ImageView ivReviewOptions;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final ImageView ivVerifiedBusiness;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final RelativeLayout rlThumbDownView;

  @NonNull
  public final RelativeLayout rlThumbUpView;

  @NonNull
  public final TextView tvActionSeeFullReview;

  @NonNull
  public final TextView tvBusinessReviewed;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvThumbDown;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvUserFirstName;

  @NonNull
  public final TextView tvUserGamif;

  /**
   * Public so that a subclass can pass the views it found; _localFieldCount tells the base class
   * how many observable fields the subclass watches, and the remaining arguments are stored
   * unchanged.
   */
  public LayoutNewReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImg, ConstraintLayout containerReviewItem, ImageView ivForwardNext,
      ImageView ivReviewOptions, ImageView ivThumbDown, ImageView ivThumbUp,
      ImageView ivVerifiedBusiness, SimpleRatingBar ratingView, RelativeLayout rlThumbDownView,
      RelativeLayout rlThumbUpView, TextView tvActionSeeFullReview, TextView tvBusinessReviewed,
      TextView tvReviewContent, TextView tvReviewTime, TextView tvThumbDown, TextView tvThumbUp,
      TextView tvUserFirstName, TextView tvUserGamif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImg = civUserImg;
    this.containerReviewItem = containerReviewItem;
    this.ivForwardNext = ivForwardNext;
    this.ivReviewOptions = ivReviewOptions;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.ivVerifiedBusiness = ivVerifiedBusiness;
    this.ratingView = ratingView;
    this.rlThumbDownView = rlThumbDownView;
    this.rlThumbUpView = rlThumbUpView;
    this.tvActionSeeFullReview = tvActionSeeFullReview;
    this.tvBusinessReviewed = tvBusinessReviewed;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTime = tvReviewTime;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
    this.tvUserFirstName = tvUserFirstName;
    this.tvUserGamif = tvUserGamif;
  }

  @NonNull
  public static LayoutNewReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards parent and attachToParent unchanged to the
    // component-taking overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // binding created for its root view.
    return ViewDataBinding.<LayoutNewReviewCardBinding>inflateInternal(inflater, R.layout.layout_new_review_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNewReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attach fixed to false, so the root is
    // returned detached.
    return ViewDataBinding.<LayoutNewReviewCardBinding>inflateInternal(inflater, R.layout.layout_new_review_card, null, false, component);
  }

  public static LayoutNewReviewCardBinding bind(@NonNull View view) {
    // Uses the default component, then follows the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewReviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class registered for layout_new_review_card, and the cast
    // assumes it is a subclass of this type.
    return (LayoutNewReviewCardBinding)bind(component, view, R.layout.layout_new_review_card);
  }
}
