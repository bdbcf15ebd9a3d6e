/*
 * Holds the views of layout_custom_button, whose LinearLayout root contains a navigation pane and
 * two text views. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all of them are found. The first id
 * that is not found is named in a NullPointerException.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutCustomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNavPane;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGotoFinPlan;

  private LayoutCustomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNavPane, @NonNull TextView tvCancel,
      @NonNull TextView tvGotoFinPlan) {
    this.rootView = rootView;
    this.clNavPane = clNavPane;
    this.tvCancel = tvCancel;
    this.tvGotoFinPlan = tvGotoFinPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attaching
    // is left to attachToParent. When that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so a
    // single error path serves every check.
    missingId: {
      id = R.id.cl_nav_pane;
      ConstraintLayout clNavPane = ViewBindings.findChildViewById(rootView, id);
      if (clNavPane == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goto_fin_plan;
      TextView tvGotoFinPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoFinPlan == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCustomButtonBinding((LinearLayout) rootView, clNavPane, tvCancel,
          tvGotoFinPlan);
    }
    // Example: if tv_cancel is absent, id holds R.id.tv_cancel, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
