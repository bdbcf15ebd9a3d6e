/*
 * Exposes the views of the fragment_activity_detail layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * Every factory ends in the data binding library with this layout id, through bind for an existing
 * view or inflateInternal for a new one, and casts the result to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so they use whatever default
 * component is registered at call time. A subclass supplies the view references through the
 * constructor, and nothing here changes them afterwards.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can read
   * them directly once bind or inflate has returned.
   */
  @NonNull
  public final EditText etUserComment;

  @NonNull
  public final FrameLayout flEnterComment;

  @NonNull
  public final CircleImageView ivFirstLikeImage;

  @NonNull
  public final CircleImageView ivFriendImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivSecondLikeImage;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final CircleImageView ivThirdLikeImage;

  @NonNull
  public final LinearLayout llLikesBox;

  @NonNull
  public final RecyclerView rvUserComments;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentsNum;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvNumLikes;

  @NonNull
  public final TextView tvTimeSinceActivity;

  /**
   * Subclasses pass the views found in the layout in this parameter order. _localFieldCount goes
   * to ViewDataBinding, and the Impl in this package passes 0 for it.
   */
  public FragmentActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserComment, FrameLayout flEnterComment, CircleImageView ivFirstLikeImage,
      CircleImageView ivFriendImage, ImageView ivMore, CircleImageView ivSecondLikeImage,
      ImageView ivSendComment, CircleImageView ivThirdLikeImage, LinearLayout llLikesBox,
      RecyclerView rvUserComments, TextView tvAchievement, TextView tvComment,
      TextView tvCommentsNum, TextView tvLikes, TextView tvNumLikes, TextView tvTimeSinceActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserComment = etUserComment;
    this.flEnterComment = flEnterComment;
    this.ivFirstLikeImage = ivFirstLikeImage;
    this.ivFriendImage = ivFriendImage;
    this.ivMore = ivMore;
    this.ivSecondLikeImage = ivSecondLikeImage;
    this.ivSendComment = ivSendComment;
    this.ivThirdLikeImage = ivThirdLikeImage;
    this.llLikesBox = llLikesBox;
    this.rvUserComments = rvUserComments;
    this.tvAchievement = tvAchievement;
    this.tvComment = tvComment;
    this.tvCommentsNum = tvCommentsNum;
    this.tvLikes = tvLikes;
    this.tvNumLikes = tvNumLikes;
    this.tvTimeSinceActivity = tvTimeSinceActivity;
  }

  /**
   * The view must be the root of a fragment_activity_detail layout, because the two-argument bind
   * looks it up against that layout id.
   */
  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as the parent for layout params and is also the attach target when attachToRoot
    // is true; a null root with false gives a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentActivityDetailBinding)inflateInternal(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false for attaching, which makes it the component-aware form of
    // the one-argument inflate.
    return (FragmentActivityDetailBinding)inflateInternal(inflater, R.layout.fragment_activity_detail, null, false, component);
  }
}
