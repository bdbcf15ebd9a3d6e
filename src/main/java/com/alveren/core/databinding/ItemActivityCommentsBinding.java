/*
 * Abstract data binding for one comment row. It exposes the avatar, the container and three text
 * views of item_activity_comments, plus a bindable FriendActivityComment that the concrete
 * subclass copies into those views. Factory methods inflate or bind the layout through the
 * ViewDataBinding helpers. Overloads that omit a component fall back to
 * DataBindingUtil.getDefaultComponent(). Callers hand over the comment through setComment, and the
 * views change on the next rebind.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.FriendActivityComment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civCommentUserImg;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final TextView tvCommentText;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvCommentUserSince;

  /**
   * Set by the subclass's setComment. getComment returns the last value set, or null before any
   * set.
   */
  @Bindable
  public FriendActivityComment mComment;

  public ItemActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civCommentUserImg, ConstraintLayout clComments, TextView tvCommentText,
      TextView tvCommentUserName, TextView tvCommentUserSince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCommentUserImg = civCommentUserImg;
    this.clComments = clComments;
    this.tvCommentText = tvCommentText;
    this.tvCommentUserName = tvCommentUserName;
    this.tvCommentUserSince = tvCommentUserSince;
  }

  /**
   * The implementation stores the comment, marks it dirty and schedules a rebind. Null is
   * accepted, and the next rebind then sets the texts and the image URL to null.
   */
  public abstract void setComment(@Nullable FriendActivityComment comment);

  @Nullable
  public FriendActivityComment getComment() {
    return mComment;
  }

  public static ItemActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityCommentsBinding)bind(component, view, R.layout.item_activity_comments);
  }

  @Deprecated
  @NonNull
  public static ItemActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so this cast is valid only for
    // item_activity_comments.
    return (ItemActivityCommentsBinding)inflateInternal(inflater, R.layout.item_activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemActivityCommentsBinding)inflateInternal(inflater, R.layout.item_activity_comments, null, false, component);
  }
}
