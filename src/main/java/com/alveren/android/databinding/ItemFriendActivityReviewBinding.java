/*
 * Gives typed access to the seventeen identified views of the friend activity review item layout,
 * and creates such bindings either from an existing view or by inflating the layout. Each public
 * factory without a component argument fetches DataBindingUtil's default component and forwards it
 * to a deprecated overload that takes the component as Object. Those overloads hand the layout id
 * to ViewDataBinding, which creates the matching concrete binding, and that binding passes the
 * looked-up views to the constructor here. The fields are final and set once, so callers read
 * views straight from them instead of searching the view tree.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract because a concrete binding must supply the looked-up views; this class only stores them
 * and offers the static entry points.
 */
public abstract class ItemFriendActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final ConstraintLayout clReviewCardBottom;

  @NonNull
  public final ImageView ivForwardNext;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final ImageView ivVerifiedBadge;

  @NonNull
  public final LinearLayout llReviewCard;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final RelativeLayout rlThumbDownView;

  @NonNull
  public final RelativeLayout rlThumbUpView;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvSeeFullReview;

  @NonNull
  public final TextView tvThumbDown;

  @NonNull
  public final TextView tvThumbUp;

  @NonNull
  public final TextView tvUserFirstName;

  /**
   * The views arrive in the same order as the fields are declared, and the subclass casts each
   * array slot to the matching parameter. Swapping two arguments of the same type, such as the
   * thumb up and thumb down image views, would still compile but would wire the wrong view.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it should track.
   */
  public ItemFriendActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImage, ConstraintLayout clReviewCardBottom, ImageView ivForwardNext,
      ImageView ivThumbDown, ImageView ivThumbUp, ImageView ivVerifiedBadge,
      LinearLayout llReviewCard, SimpleRatingBar ratingView, RelativeLayout rlThumbDownView,
      RelativeLayout rlThumbUpView, TextView tvBusinessName, TextView tvReviewContent,
      TextView tvReviewTime, TextView tvSeeFullReview, TextView tvThumbDown, TextView tvThumbUp,
      TextView tvUserFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImage = civUserImage;
    this.clReviewCardBottom = clReviewCardBottom;
    this.ivForwardNext = ivForwardNext;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.llReviewCard = llReviewCard;
    this.ratingView = ratingView;
    this.rlThumbDownView = rlThumbDownView;
    this.rlThumbUpView = rlThumbUpView;
    this.tvBusinessName = tvBusinessName;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTime = tvReviewTime;
    this.tvSeeFullReview = tvSeeFullReview;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
    this.tvUserFirstName = tvUserFirstName;
  }

  /**
   * Wraps a view already inflated from this layout, passing along whatever default component
   * DataBindingUtil currently holds.
   */
  public static ItemFriendActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static ItemFriendActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFriendActivityReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding through ViewDataBinding.bind with this layout id; the cast assumes the
    // view was inflated from this layout.
    return (ItemFriendActivityReviewBinding)bind(bindingComponent, view, R.layout.item_friend_activity_review);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding in one step, so the binding's
    // root is the newly inflated view.
    return (ItemFriendActivityReviewBinding)inflateInternal(inflater, R.layout.item_friend_activity_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFriendActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root attributes that need a parent's LayoutParams are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Takes the same path as the four-argument overload, with a null parent and no attaching.
    return (ItemFriendActivityReviewBinding)inflateInternal(inflater, R.layout.item_friend_activity_review, null, false, bindingComponent);
  }
}
