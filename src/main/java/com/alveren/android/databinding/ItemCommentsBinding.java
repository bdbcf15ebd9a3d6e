/*
 * Binds the item_comments layout's circular image and three text views to typed fields. The
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * call bind. bind finds the four children by ID in a fixed order, then either builds the binding
 * or throws with the ID of the first missing one.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so every instance comes from bind, which checks all the child references first;
   * rootView and clComments end up as one object.
   */
  private ItemCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCommentUserImg, @NonNull ConstraintLayout clComments,
      @NonNull TextView tvCommentText, @NonNull TextView tvCommentUserName,
      @NonNull TextView tvCommentUserSince) {
    this.rootView = rootView;
    this.civCommentUserImg = civCommentUserImg;
    this.clComments = clComments;
    this.tvCommentText = tvCommentText;
    this.tvCommentUserName = tvCommentUserName;
    this.tvCommentUserSince = tvCommentUserSince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the inflated layout instead of the parent that
    // attach-on-inflate returns, while parent still supplies layout params; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.civ_comment_user_img;
      CircleImageView civCommentUserImg = ViewBindings.findChildViewById(rootView, id);
      if (civCommentUserImg == null) {
        break missingId;
      }

      // clComments is the root cast again, so rootView and clComments refer to the same view; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clComments = (ConstraintLayout) rootView;

      id = R.id.tv_comment_text;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_since;
      TextView tvCommentUserSince = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserSince == null) {
        break missingId;
      }

      return new ItemCommentsBinding((ConstraintLayout) rootView, civCommentUserImg, clComments,
          tvCommentText, tvCommentUserName, tvCommentUserSince);
    }
    // The order of lookups decides the message: with tv_comment_text and tv_comment_user_since
    // both absent, the text view is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
