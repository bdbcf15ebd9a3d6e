/*
 * Binds the invite-friend list-item layout, a LinearLayout root holding a CheckBox and a text
 * view, to typed fields. inflate inflates the layout and passes the root to bind, which looks up
 * both children and throws with the missing ID before any binding is built.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ListItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxPlan;

  @NonNull
  public final TextView textviewPlanName;

  private ListItemInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxPlan, @NonNull TextView textviewPlanName) {
    this.rootView = rootView;
    this.checkboxPlan = checkboxPlan;
    this.textviewPlanName = textviewPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView below, so the
    // view returned is the layout root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInviteFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // On a null lookup, id still holds the failing ID when control leaves the block. For example,
    // if the check box is found but the text view is not, id is R.id.textview_plan_name.
    missingId: {
      id = R.id.checkbox_plan;
      CheckBox checkboxPlan = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlan == null) {
        break missingId;
      }

      id = R.id.textview_plan_name;
      TextView textviewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlanName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView has another type.
      return new ListItemInviteFriendBinding((LinearLayout) rootView, checkboxPlan,
          textviewPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
