/*
 * Holds typed references to the views of the item_question_card layout, whose root is a CardView.
 * Both inflate methods end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up every child view by id before it calls the private constructor, so a
 * finished instance never holds a null reference. If any id is absent, bind throws a
 * NullPointerException that names that id, and no partial binding is returned. All fields are
 * final and set once, so a binding stays tied to one view tree.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ItemQuestionCardBinding implements ViewBinding {
  /**
   * Private and typed as CardView; getRoot hands out this same reference.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barriers are ConstraintLayout helpers that place other children rather than draw anything, yet
   * they are still required by bind, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrierId;

  @NonNull
  public final Barrier barrierQuestionId;

  @NonNull
  public final ConstraintLayout clThumbDownView;

  @NonNull
  public final ConstraintLayout clThumbUpView;

  @NonNull
  public final ImageView gamificationLevelIcon;

  @NonNull
  public final CircleImageView ivProfileImg;

  @NonNull
  public final ImageView ivQuestionImg;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvQuestionUserName;

  /**
   * Declared with the custom TextView class from the core views package, not
   * android.widget.TextView; the layout must use that class, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final com.alveren.core.custom.views.TextView tvThumbDown;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvThumbUp;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserQuestion;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemQuestionCardBinding(@NonNull CardView rootView, @NonNull Barrier barrierId,
      @NonNull Barrier barrierQuestionId, @NonNull ConstraintLayout clThumbDownView,
      @NonNull ConstraintLayout clThumbUpView, @NonNull ImageView gamificationLevelIcon,
      @NonNull CircleImageView ivProfileImg, @NonNull ImageView ivQuestionImg,
      @NonNull ImageView ivThumbDown, @NonNull ImageView ivThumbUp, @NonNull LinearLayout llImages,
      @NonNull TextView tvBottomComment, @NonNull TextView tvQuestionTime,
      @NonNull TextView tvQuestionUserName,
      @NonNull com.alveren.core.custom.views.TextView tvThumbDown,
      @NonNull com.alveren.core.custom.views.TextView tvThumbUp, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLocation, @NonNull TextView tvUserQuestion) {
    this.rootView = rootView;
    this.barrierId = barrierId;
    this.barrierQuestionId = barrierQuestionId;
    this.clThumbDownView = clThumbDownView;
    this.clThumbUpView = clThumbUpView;
    this.gamificationLevelIcon = gamificationLevelIcon;
    this.ivProfileImg = ivProfileImg;
    this.ivQuestionImg = ivQuestionImg;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.llImages = llImages;
    this.tvBottomComment = tvBottomComment;
    this.tvQuestionTime = tvQuestionTime;
    this.tvQuestionUserName = tvQuestionUserName;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLocation = tvUserLocation;
    this.tvUserQuestion = tvUserQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is
    // deferred, so the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_question_card, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate the fresh tree here, so a layout missing a required id fails at
    // inflation time.
    return bind(root);
  }

  /**
   * Expects the CardView root of this layout; the cast at construction throws a ClassCastException
   * for any other root type.
   */
  @NonNull
  public static ItemQuestionCardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, id still holds the view that was not
    // found.
    int id;
    // Any break jumps past the return to the error path. Lookups run in a fixed order, so only the
    // first missing id is reported: if both tv_user_level and tv_user_location were absent, the
    // message would name tv_user_level.
    missingId: {
      id = R.id.barrier_id;
      // Returns null when no view under rootView has this id, and the result is cast to the
      // declared variable type.
      Barrier barrierId = ViewBindings.findChildViewById(rootView, id);
      if (barrierId == null) {
        break missingId;
      }

      id = R.id.barrier_question_id;
      Barrier barrierQuestionId = ViewBindings.findChildViewById(rootView, id);
      if (barrierQuestionId == null) {
        break missingId;
      }

      id = R.id.cl_thumb_down_view;
      ConstraintLayout clThumbDownView = ViewBindings.findChildViewById(rootView, id);
      if (clThumbDownView == null) {
        break missingId;
      }

      id = R.id.cl_thumb_up_view;
      ConstraintLayout clThumbUpView = ViewBindings.findChildViewById(rootView, id);
      if (clThumbUpView == null) {
        break missingId;
      }

      id = R.id.gamification_level_icon;
      ImageView gamificationLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      CircleImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_question_img;
      ImageView ivQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImg == null) {
        break missingId;
      }

      id = R.id.iv_thumb_down;
      ImageView ivThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbDown == null) {
        break missingId;
      }

      id = R.id.iv_thumb_up;
      ImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.tv_question_user_name;
      TextView tvQuestionUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionUserName == null) {
        break missingId;
      }

      id = R.id.tv_thumb_down;
      com.alveren.core.custom.views.TextView tvThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbDown == null) {
        break missingId;
      }

      id = R.id.tv_thumb_up;
      com.alveren.core.custom.views.TextView tvThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbUp == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_question;
      TextView tvUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserQuestion == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root itself is never looked up, only
      // cast here.
      return new ItemQuestionCardBinding((CardView) rootView, barrierId, barrierQuestionId,
          clThumbDownView, clThumbUpView, gamificationLevelIcon, ivProfileImg, ivQuestionImg,
          ivThumbDown, ivThumbUp, llImages, tvBottomComment, tvQuestionTime, tvQuestionUserName,
          tvThumbDown, tvThumbUp, tvUserLevel, tvUserLocation, tvUserQuestion);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here as an unchecked exception surfaces a layout mismatch at bind time instead of as
    // a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
