/*
 * Holds typed references to the views of the item_question_response layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind resolves
 * sixteen child views by id in a fixed order and constructs the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The thumb
 * counters use the custom TextView class from the core views package, so the layout must declare
 * that exact class.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuestionResponseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; clParent below is a separate field filled by its own id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clShareResponse;

  @NonNull
  public final ImageView gamificationLevelIcon;

  @NonNull
  public final CircleImageView ivProfileImg;

  @NonNull
  public final ImageView ivThumbDown;

  @NonNull
  public final ImageView ivThumbUp;

  /**
   * RelativeLayout containers here, unlike the ConstraintLayout thumb containers of the question
   * card binding, so code shared between the two cards cannot use one container type.
   */
  @NonNull
  public final RelativeLayout rlThumbDownView;

  @NonNull
  public final RelativeLayout rlThumbUpView;

  @NonNull
  public final TextView tvQuestionUserName;

  @NonNull
  public final TextView tvResponseContent;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvShareResponse;

  /**
   * Custom TextView type; a plain TextView in the layout under this id would throw a
   * ClassCastException during bind.
   */
  @NonNull
  public final com.alveren.core.custom.views.TextView tvThumbDown;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvThumbUp;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLocation;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemQuestionResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clShareResponse,
      @NonNull ImageView gamificationLevelIcon, @NonNull CircleImageView ivProfileImg,
      @NonNull ImageView ivThumbDown, @NonNull ImageView ivThumbUp,
      @NonNull RelativeLayout rlThumbDownView, @NonNull RelativeLayout rlThumbUpView,
      @NonNull TextView tvQuestionUserName, @NonNull TextView tvResponseContent,
      @NonNull TextView tvResponseTime, @NonNull TextView tvShareResponse,
      @NonNull com.alveren.core.custom.views.TextView tvThumbDown,
      @NonNull com.alveren.core.custom.views.TextView tvThumbUp, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLocation) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clShareResponse = clShareResponse;
    this.gamificationLevelIcon = gamificationLevelIcon;
    this.ivProfileImg = ivProfileImg;
    this.ivThumbDown = ivThumbDown;
    this.ivThumbUp = ivThumbUp;
    this.rlThumbDownView = rlThumbDownView;
    this.rlThumbUpView = rlThumbUpView;
    this.tvQuestionUserName = tvQuestionUserName;
    this.tvResponseContent = tvResponseContent;
    this.tvResponseTime = tvResponseTime;
    this.tvShareResponse = tvShareResponse;
    this.tvThumbDown = tvThumbDown;
    this.tvThumbUp = tvThumbUp;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLocation = tvUserLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is this layout's ConstraintLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.item_question_response, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionResponseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can report which one failed.
    int id;
    // A break from any check skips the constructor and falls to the throw; for example, a layout
    // lacking only tv_share_response fails on the twelfth lookup with that id named.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_share_response;
      ConstraintLayout clShareResponse = ViewBindings.findChildViewById(rootView, id);
      if (clShareResponse == null) {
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

      id = R.id.rl_thumb_down_view;
      RelativeLayout rlThumbDownView = ViewBindings.findChildViewById(rootView, id);
      if (rlThumbDownView == null) {
        break missingId;
      }

      id = R.id.rl_thumb_up_view;
      RelativeLayout rlThumbUpView = ViewBindings.findChildViewById(rootView, id);
      if (rlThumbUpView == null) {
        break missingId;
      }

      id = R.id.tv_question_user_name;
      TextView tvQuestionUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionUserName == null) {
        break missingId;
      }

      id = R.id.tv_response_content;
      TextView tvResponseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseContent == null) {
        break missingId;
      }

      id = R.id.tv_response_time;
      TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = R.id.tv_share_response;
      TextView tvShareResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvShareResponse == null) {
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

      // Every lookup has passed at this point; a root that is not a ConstraintLayout throws a
      // ClassCastException in this cast.
      return new ItemQuestionResponseBinding((ConstraintLayout) rootView, clParent,
          clShareResponse, gamificationLevelIcon, ivProfileImg, ivThumbDown, ivThumbUp,
          rlThumbDownView, rlThumbUpView, tvQuestionUserName, tvResponseContent, tvResponseTime,
          tvShareResponse, tvThumbDown, tvThumbUp, tvUserLevel, tvUserLocation);
    }
    // Resolves the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a mismatched layout stops at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
