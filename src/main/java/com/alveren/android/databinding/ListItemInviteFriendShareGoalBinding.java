/*
 * Binds the share-goal variant of the invite-friend row, a LinearLayout root holding a
 * SwitchCompat and a text view, and exposes both as typed fields. inflate creates the view tree
 * and delegates to bind, which resolves both children by ID and throws naming the first one that
 * is absent. As a result, every binding it returns has both fields set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ListItemInviteFriendShareGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCanViewValue;

  @NonNull
  public final TextView textviewPlanName;

  private ListItemInviteFriendShareGoalBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCanViewValue, @NonNull TextView textviewPlanName) {
    this.rootView = rootView;
    this.switchCanViewValue = switchCanViewValue;
    this.textviewPlanName = textviewPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInviteFriendShareGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes from the XML unapplied until
    // a container assigns layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInviteFriendShareGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_invite_friend_share_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInviteFriendShareGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // The switch is looked up first, so when both children are absent the error names
      // switch_can_view_value.
      id = R.id.switch_can_view_value;
      SwitchCompat switchCanViewValue = ViewBindings.findChildViewById(rootView, id);
      if (switchCanViewValue == null) {
        break missingId;
      }

      id = R.id.textview_plan_name;
      TextView textviewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlanName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and the views
      // already found are discarded with it.
      return new ListItemInviteFriendShareGoalBinding((LinearLayout) rootView, switchCanViewValue,
          textviewPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
