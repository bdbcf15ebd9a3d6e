/*
 * Wraps an inflated item_quick_actions view by checking that its image and text children exist and
 * keeping them with the ConstraintLayout root. inflate creates the view unattached, adds it to the
 * parent only when asked, and hands it to bind. bind stops at the first missing id and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemQuickActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass placed at civ_quick_actions satisfies bind.
   */
  @NonNull
  public final ImageView civQuickActions;

  /**
   * Uses the app's own TextView class, so the view found under tv_quick_actions must be of that
   * type or the assignment cast fails.
   */
  @NonNull
  public final TextView tvQuickActions;

  private ItemQuickActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civQuickActions, @NonNull TextView tvQuickActions) {
    this.rootView = rootView;
    this.civQuickActions = civQuickActions;
    this.tvQuickActions = tvQuickActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the inflated row itself rather than the parent,
    // with attaching done separately below.
    View root = inflater.inflate(R.layout.item_quick_actions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickActionsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Lookups run in order and break on the first miss, which leaves id on that view for the
    // message.
    missingId: {
      id = R.id.civ_quick_actions;
      ImageView civQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (civQuickActions == null) {
        break missingId;
      }

      id = R.id.tv_quick_actions;
      TextView tvQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickActions == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemQuickActionsBinding((ConstraintLayout) rootView, civQuickActions,
          tvQuickActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
