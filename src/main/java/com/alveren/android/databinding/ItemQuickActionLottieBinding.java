/*
 * Wraps an inflated item_quick_action_lottie view: it checks that the three child views exist and
 * holds them together with the ConstraintLayout root. inflate creates the view without attaching
 * it, adds it to the parent if asked, and always finishes through bind. bind looks up each id in
 * turn and fails with a NullPointerException that names the first missing one. Nothing is bound
 * automatically; callers set content through the public fields.
 */
package com.alveren.android.databinding;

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

import com.alveren.android.R;

public final class ItemQuickActionLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View clQuickAction;

  @NonNull
  public final ImageView ivQuickAction;

  @NonNull
  public final TextView tvQuickAction;

  private ItemQuickActionLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clQuickAction, @NonNull ImageView ivQuickAction,
      @NonNull TextView tvQuickAction) {
    this.rootView = rootView;
    this.clQuickAction = clQuickAction;
    this.ivQuickAction = ivQuickAction;
    this.tvQuickAction = tvQuickAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickActionLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickActionLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params but leaves the
    // add to the next step. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_quick_action_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickActionLottieBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup breaks out of the block on its first miss, so id still names the view that
    // stopped the bind.
    missingId: {
      id = R.id.cl_quick_action;
      View clQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (clQuickAction == null) {
        break missingId;
      }

      id = R.id.iv_quick_action;
      ImageView ivQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickAction == null) {
        break missingId;
      }

      id = R.id.tv_quick_action;
      TextView tvQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemQuickActionLottieBinding((ConstraintLayout) rootView, clQuickAction,
          ivQuickAction, tvQuickAction);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
