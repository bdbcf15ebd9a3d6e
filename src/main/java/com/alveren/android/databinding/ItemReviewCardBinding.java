/*
 * Declares the typed view fields for the review-card data binding layout and the static entry
 * points that create it. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * the item_review_card layout, and both bind overloads go through ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given. Because the class is abstract, any
 * instance returned is a subclass that passes each resolved view to the public constructor. The
 * fields mix the platform TextView with the app's own TextView type, so callers must use each
 * field's declared type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImg;

  @NonNull
  public final CardView containerReviewItem;

  @NonNull
  public final ImageView gamificationLevelIcon;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivForwardNext;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final RelativeLayout rlThumbDownView;

  @NonNull
  public final RelativeLayout rlThumbUpView;

  @NonNull
  public final TextView transactions;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvActionSeeFullReview;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvBusinessReviewed;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvComment;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewFrequency;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvReviewTime;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvThumbDown;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvThumbUp;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserFirstName;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserLevel;

  @NonNull
  public final com.alveren.core.custom.views.TextView userCity;

  /**
   * Subclasses pass the binding component, root and local field count straight to ViewDataBinding,
   * then one resolved view per field; nothing here checks for null, and the views must arrive in
   * this parameter order.
   */
  public ItemReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImg, CardView containerReviewItem, ImageView gamificationLevelIcon,
      ImageView ivComment, ImageView ivForwardNext, ImageView ivThumbDown, ImageView ivThumbUp,
      SimpleRatingBar ratingView, RelativeLayout rlCommentView, RelativeLayout rlThumbDownView,
      RelativeLayout rlThumbUpView, TextView transactions,
      com.alveren.core.custom.views.TextView tvActionSeeFullReview,
      com.alveren.core.custom.views.TextView tvBusinessReviewed,
      com.alveren.core.custom.views.TextView tvComment,
      com.alveren.core.custom.views.TextView tvReviewContent, TextView tvReviewFrequency,
      com.alveren.core.custom.views.TextView tvReviewTime,
      com.alveren.core.custom.views.TextView tvThumbDown,
      com.alveren.core.custom.views.TextView tvThumbUp,
      com.alveren.core.custom.views.TextView tvUserFirstName,
      com.alveren.core.custom.views.TextView tvUserLevel,
      com.alveren.core.custom.views.TextView userCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImg = civUserImg;
    this.containerReviewItem = containerReviewItem;
    this.gamificationLevelIcon = gamificationLevelIcon;
    this.ivComment = ivComment;
    this.ivForwardNext = ivForwardNext;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.ratingView = ratingView;
    this.rlCommentView = rlCommentView;
    this.rlThumbDownView = rlThumbDownView;
    this.rlThumbUpView = rlThumbUpView;
    this.transactions = transactions;
    this.tvActionSeeFullReview = tvActionSeeFullReview;
    this.tvBusinessReviewed = tvBusinessReviewed;
    this.tvComment = tvComment;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewFrequency = tvReviewFrequency;
    this.tvReviewTime = tvReviewTime;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
    this.tvUserFirstName = tvUserFirstName;
    this.tvUserLevel = tvUserLevel;
    this.userCity = userCity;
  }

  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_review_card through the data binding library, so the root and
    // its children are bound in one step; the explicit type argument sets the return type without
    // a cast.
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, R.layout.item_review_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ItemReviewCardBinding>inflateInternal(inflater, R.layout.item_review_card, null, false, component);
  }

  public static ItemReviewCardBinding bind(@NonNull View view) {
    // view must be the root of an item_review_card layout that is already inflated; bind resolves
    // its children and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout ID so the library can choose the binding class for
    // item_review_card; the result is cast to this abstract type.
    return (ItemReviewCardBinding)bind(component, view, R.layout.item_review_card);
  }
}
