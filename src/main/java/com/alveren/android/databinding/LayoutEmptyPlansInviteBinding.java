/*
 * Wraps the empty-plans invite layout, whose root is a LinearLayout, in a binding that exposes
 * only that root. No child views are looked up, so bind succeeds for any non-null LinearLayout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class LayoutEmptyPlansInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyPlansInviteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPlansInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPlansInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_empty_plans_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPlansInviteBinding bind(@NonNull View rootView) {
    // Null is rejected by name before the cast; any root that is not a LinearLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyPlansInviteBinding((LinearLayout) rootView);
  }
}
