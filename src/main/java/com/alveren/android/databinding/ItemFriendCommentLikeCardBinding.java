/*
 * Gives typed access to the sixteen identified views of the friend comment-and-like card layout:
 * friend and own avatars, the three liker avatars, the comment box, and the activity, comment and
 * like texts. Static bind and inflate methods either wrap an existing view or inflate this layout.
 * Component-less overloads fetch DataBindingUtil's default component and delegate to deprecated
 * overloads that take it as Object and pass this layout's id to ViewDataBinding. ViewDataBinding
 * creates the concrete binding, which passes its looked-up views into the constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only stores the views and provides factories; a concrete subclass decides where each view comes
 * from.
 */
public abstract class ItemFriendCommentLikeCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFirstUserLike;

  @NonNull
  public final CircleImageView civSecondUserLike;

  @NonNull
  public final CircleImageView civYourUserLike;

  /**
   * EditText and TextView here are the app's own view classes from the core package, not the
   * android.widget ones.
   */
  @NonNull
  public final EditText etCommentBox;

  @NonNull
  public final ImageView ivActivityArrow;

  @NonNull
  public final ImageView ivActivityImage;

  @NonNull
  public final ImageView ivForwardNext;

  @NonNull
  public final CircleImageView ivFriendImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivYourUserImage;

  @NonNull
  public final LinearLayout lLayCommentBox;

  @NonNull
  public final LinearLayout lLayCommentLike;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTimeSinceActivity;

  /**
   * Parameter order must stay aligned with the casts in the concrete constructor. Several
   * parameters share a type (five CircleImageViews, four TextViews), so a misordered argument
   * compiles but binds the wrong view.
   */
  public ItemFriendCommentLikeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civFirstUserLike, CircleImageView civSecondUserLike,
      CircleImageView civYourUserLike, EditText etCommentBox, ImageView ivActivityArrow,
      ImageView ivActivityImage, ImageView ivForwardNext, CircleImageView ivFriendImage,
      ImageView ivMore, CircleImageView ivYourUserImage, LinearLayout lLayCommentBox,
      LinearLayout lLayCommentLike, TextView tvAchievement, TextView tvComment, TextView tvLikes,
      TextView tvTimeSinceActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFirstUserLike = civFirstUserLike;
    this.civSecondUserLike = civSecondUserLike;
    this.civYourUserLike = civYourUserLike;
    this.etCommentBox = etCommentBox;
    this.ivActivityArrow = ivActivityArrow;
    this.ivActivityImage = ivActivityImage;
    this.ivForwardNext = ivForwardNext;
    this.ivFriendImage = ivFriendImage;
    this.ivMore = ivMore;
    this.ivYourUserImage = ivYourUserImage;
    this.lLayCommentBox = lLayCommentBox;
    this.lLayCommentLike = lLayCommentLike;
    this.tvAchievement = tvAchievement;
    this.tvComment = tvComment;
    this.tvLikes = tvLikes;
    this.tvTimeSinceActivity = tvTimeSinceActivity;
  }

  /**
   * Wraps an existing view of this layout using whatever default component DataBindingUtil holds.
   */
  public static ItemFriendCommentLikeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaching is decided by attachToRoot; when it is false, the parent only provides LayoutParams.
   */
  @NonNull
  public static ItemFriendCommentLikeCardBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFriendCommentLikeCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by this layout's id; the cast holds only if the view came from this
    // layout.
    return (ItemFriendCommentLikeCardBinding)bind(bindingComponent, view, R.layout.item_friend_comment_like_card);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendCommentLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding creation happen together, so the returned binding already owns its new
    // root view.
    return (ItemFriendCommentLikeCardBinding)inflateInternal(inflater, R.layout.item_friend_comment_like_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFriendCommentLikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller attaches the root later.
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
  public static ItemFriendCommentLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ItemFriendCommentLikeCardBinding)inflateInternal(inflater, R.layout.item_friend_comment_like_card, null, false, bindingComponent);
  }
}
