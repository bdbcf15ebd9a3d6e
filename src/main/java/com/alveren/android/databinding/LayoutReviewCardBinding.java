/*
 * Declares the data-binding holder for the review card layout: seventeen typed view fields plus
 * the state kept by ViewDataBinding, which the constructor passes through. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call inflateInternal with this layout id. Bind likewise forwards to
 * ViewDataBinding.bind and casts the result. Because the class is abstract, it cannot be
 * instantiated directly, and callers obtain instances through these static methods.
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

public abstract class LayoutReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civGamifIcon;

  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final ConstraintLayout containerReviewItem;

  @NonNull
  public final ImageView ivReviewOptions;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final RelativeLayout rlThumbDownView;

  @NonNull
  public final RelativeLayout rlThumbUpView;

  @NonNull
  public final TextView tvActionSeeFullReview;

  @NonNull
  public final TextView tvCityName;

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

  public LayoutReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civGamifIcon, CircleImageView civUserImg,
      ConstraintLayout containerReviewItem, ImageView ivReviewOptions, ImageView ivThumbDown,
      ImageView ivThumbUp, SimpleRatingBar ratingView, RelativeLayout rlThumbDownView,
      RelativeLayout rlThumbUpView, TextView tvActionSeeFullReview, TextView tvCityName,
      TextView tvReviewContent, TextView tvReviewTime, TextView tvThumbDown, TextView tvThumbUp,
      TextView tvUserFirstName, TextView tvUserGamif) {
    // The super call must come first in Java, so ViewDataBinding's state is set up before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civGamifIcon = civGamifIcon;
    this.civUserImg = civUserImg;
    this.containerReviewItem = containerReviewItem;
    this.ivReviewOptions = ivReviewOptions;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.ratingView = ratingView;
    this.rlThumbDownView = rlThumbDownView;
    this.rlThumbUpView = rlThumbUpView;
    this.tvActionSeeFullReview = tvActionSeeFullReview;
    this.tvCityName = tvCityName;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTime = tvReviewTime;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
    this.tvUserFirstName = tvUserFirstName;
    this.tvUserGamif = tvUserGamif;
  }

  @NonNull
  public static LayoutReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers without one reach the same
    // inflateInternal path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and attach flag straight to inflateInternal, so attaching is left to
    // that call rather than done with a separate addView as in the view-binding classes here.
    return ViewDataBinding.<LayoutReviewCardBinding>inflateInternal(inflater, R.layout.layout_review_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReviewCardBinding>inflateInternal(inflater, R.layout.layout_review_card, null, false, component);
  }

  public static LayoutReviewCardBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id to this class.
    return (LayoutReviewCardBinding)bind(component, view, R.layout.layout_review_card);
  }
}
