/*
 * Binds the item_question_tag layout, a ConstraintLayout root with one image and two text views.
 * inflate creates the tree and defers to bind, which resolves the three children by id in order.
 * It constructs the binding only when all are found, and otherwise throws naming the first absent
 * id.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

public final class ItemQuestionTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView tvFollowOrFollowing;

  @NonNull
  public final TextView tvQuestionTag;

  /**
   * Reached only through bind, so every argument is already known to be non-null.
   */
  private ItemQuestionTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivForward,
      @NonNull TextView tvFollowOrFollowing, @NonNull TextView tvQuestionTag) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tvFollowOrFollowing = tvFollowOrFollowing;
    this.tvQuestionTag = tvQuestionTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, keeping the returned view as this layout's root; the
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_forward, tv_follow_or_following, tv_question_tag, and a break at
    // any of them leaves id set to that view for the message below.
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_follow_or_following;
      TextView tvFollowOrFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowOrFollowing == null) {
        break missingId;
      }

      id = R.id.tv_question_tag;
      TextView tvQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTag == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a different root type throws a
      // ClassCastException here.
      return new ItemQuestionTagBinding((ConstraintLayout) rootView, ivForward, tvFollowOrFollowing,
          tvQuestionTag);
    }
    // Maps the failed numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
