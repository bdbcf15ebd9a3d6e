/*
 * Wraps the for_empty_list_goal layout, whose root RelativeLayout is the only view it references.
 * inflate builds the tree and bind wraps its root without any child lookups, so no view ID can be
 * reported missing.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class ForEmptyListGoalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ForEmptyListGoalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForEmptyListGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForEmptyListGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.for_empty_list_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForEmptyListGoalBinding bind(@NonNull View rootView) {
    // This explicit check stands in for child lookups that would otherwise fail first; a null root
    // is rejected with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ForEmptyListGoalBinding((RelativeLayout) rootView);
  }
}
