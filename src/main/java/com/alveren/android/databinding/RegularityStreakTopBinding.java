/*
 * Inflates or wraps the regularity_streak_top layout, a LinearLayout root with two custom
 * TextViews for a value label and a level qualifier. Each inflate path ends in bind. bind resolves
 * both children by id in a fixed order and throws with the name of the first one it cannot find,
 * so callers never get a holder with a null field.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class RegularityStreakTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelRegularityStreakValue;

  @NonNull
  public final TextView tvLevelQualifier;

  private RegularityStreakTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelRegularityStreakValue, @NonNull TextView tvLevelQualifier) {
    this.rootView = rootView;
    this.labelRegularityStreakValue = labelRegularityStreakValue;
    this.tvLevelQualifier = tvLevelQualifier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularityStreakTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularityStreakTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view joins the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.regularity_streak_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularityStreakTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the error.
    int id;
    // The value label is looked up before the qualifier. If both are missing, only
    // label_regularity_streak_value is reported, because the break fires while id holds it.
    missingId: {
      id = R.id.label_regularity_streak_value;
      TextView labelRegularityStreakValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRegularityStreakValue == null) {
        break missingId;
      }

      id = R.id.tv_level_qualifier;
      TextView tvLevelQualifier = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelQualifier == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RegularityStreakTopBinding((LinearLayout) rootView, labelRegularityStreakValue,
          tvLevelQualifier);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
