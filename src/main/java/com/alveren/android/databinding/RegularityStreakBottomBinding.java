/*
 * Wraps the regularity_streak_bottom layout, whose LinearLayout root has no children referenced by
 * id, so the holder keeps only the root.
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

public final class RegularityStreakBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RegularityStreakBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularityStreakBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularityStreakBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, and is added only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.regularity_streak_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularityStreakBottomBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name, because the cast below would otherwise let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RegularityStreakBottomBinding((LinearLayout) rootView);
  }
}
