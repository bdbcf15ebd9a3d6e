/*
 * Binds one course breakdown row, a ConstraintLayout root holding a pointer ImageView and a text
 * view. The inflate overloads inflate R.layout.item_course_breakdown and hand the root to bind.
 * bind looks up both children and constructs the instance only when neither is missing, otherwise
 * throwing with the missing resource name.
 */
package com.alveren.moneybrain.databinding;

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
import com.alveren.moneybrain.R;

public final class ItemCourseBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A platform android.widget.ImageView; any view class that extends it satisfies the assignment
   * in bind.
   */
  @NonNull
  public final ImageView ivPointer;

  /**
   * The project's own TextView type, not android.widget.TextView, so a plain platform TextView
   * under tv_text_breakdown fails the cast in bind.
   */
  @NonNull
  public final TextView tvTextBreakdown;

  private ItemCourseBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointer, @NonNull TextView tvTextBreakdown) {
    this.rootView = rootView;
    this.ivPointer = ivPointer;
    this.tvTextBreakdown = tvTextBreakdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root, not the parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_course_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBreakdownBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // iv_pointer is checked first, so if both views are missing the exception names iv_pointer.
    missingId: {
      id = R.id.iv_pointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.tv_text_breakdown;
      TextView tvTextBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBreakdown == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCourseBreakdownBinding((ConstraintLayout) rootView, ivPointer,
          tvTextBreakdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
