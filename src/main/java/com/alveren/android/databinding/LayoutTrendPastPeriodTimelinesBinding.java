/*
 * Holds the root of an inflated layout_trend_past_period_timelines and nothing else. inflate
 * inflates without attaching, then adds the root to parent only when attachToParent is true. bind
 * wraps an existing view after rejecting null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

/**
 * View binding for layout_trend_past_period_timelines. The layout is a single view with no children, so only the root is held.
 */
public final class LayoutTrendPastPeriodTimelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTrendPastPeriodTimelinesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendPastPeriodTimelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendPastPeriodTimelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies parent's layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_trend_past_period_timelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendPastPeriodTimelinesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view throws here, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTrendPastPeriodTimelinesBinding(rootView);
  }
}
