/*
 * Binds the goal-success dialog layout to typed fields. Both inflate overloads build the tree from
 * R.layout.fragment_goal_success_dialog and hand the root to bind. bind looks up five child views
 * by id and passes them, with the ConstraintLayout root, to the private constructor. A layout
 * missing any of the five ids fails with a NullPointerException naming that id, so a partial
 * binding is never returned.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class FragmentGoalSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinueToGoal;

  @NonNull
  public final ImageView goalImage;

  @NonNull
  public final TextView goalSuccessHeader;

  @NonNull
  public final TextView goalSuccessMsg;

  @NonNull
  public final View viewMsg;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentGoalSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueToGoal, @NonNull ImageView goalImage,
      @NonNull TextView goalSuccessHeader, @NonNull TextView goalSuccessMsg,
      @NonNull View viewMsg) {
    this.rootView = rootView;
    this.btnContinueToGoal = btnContinueToGoal;
    this.goalImage = goalImage;
    this.goalSuccessHeader = goalSuccessHeader;
    this.goalSuccessMsg = goalSuccessMsg;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, so if both goal_image and view_msg are absent, the message
    // names goal_image.
    missingId: {
      id = R.id.btn_continue_to_goal;
      TextView btnContinueToGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToGoal == null) {
        break missingId;
      }

      id = R.id.goal_image;
      ImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
        break missingId;
      }

      id = R.id.goal_success_header;
      TextView goalSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalSuccessHeader == null) {
        break missingId;
      }

      id = R.id.goal_success_msg;
      TextView goalSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (goalSuccessMsg == null) {
        break missingId;
      }

      id = R.id.view_msg;
      View viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentGoalSuccessDialogBinding((ConstraintLayout) rootView, btnContinueToGoal,
          goalImage, goalSuccessHeader, goalSuccessMsg, viewMsg);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
