/*
 * Gives typed access to the dashboard's profile header: a circular profile image, a quick-actions
 * list and two text views under a ConstraintLayout root. inflate builds
 * R.layout.layout_dashboard_profile, adds it to a parent on request, and calls bind. bind resolves
 * the four views by id and throws, naming the first one that is absent. The holder never changes
 * after construction and sets no adapter or text on the views.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDashboardProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  /**
   * Only the reference is stored; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvQuickActions;

  @NonNull
  public final TextView textQuickActionsForYou;

  @NonNull
  public final TextView tvGreetUser;

  private LayoutDashboardProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull RecyclerView rvQuickActions,
      @NonNull TextView textQuickActionsForYou, @NonNull TextView tvGreetUser) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.rvQuickActions = rvQuickActions;
    this.textQuickActionsForYou = textQuickActionsForYou;
    this.tvGreetUser = tvGreetUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent's layout params apply while
    // keeping the add explicit. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run civ_profile_image, rv_quick_actions, text_quick_actions_for_you, then
    // tv_greet_user; each miss breaks out with id still holding that view's id.
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.rv_quick_actions;
      RecyclerView rvQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickActions == null) {
        break missingId;
      }

      id = R.id.text_quick_actions_for_you;
      TextView textQuickActionsForYou = ViewBindings.findChildViewById(rootView, id);
      if (textQuickActionsForYou == null) {
        break missingId;
      }

      id = R.id.tv_greet_user;
      TextView tvGreetUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetUser == null) {
        break missingId;
      }

      // Every view was found; the root must be a ConstraintLayout or this cast throws.
      return new LayoutDashboardProfileBinding((ConstraintLayout) rootView, civProfileImage,
          rvQuickActions, textQuickActionsForYou, tvGreetUser);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
