/*
 * Wraps an inflated layout_trend_no_budget root and keeps nothing else. inflate never attaches
 * during inflation; when attachToParent is true it adds the root to parent itself. bind only
 * checks that the view is non-null.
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
 * View binding for layout_trend_no_budget. The layout is a single view with no children, so only the root is held.
 */
public final class LayoutTrendNoBudgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTrendNoBudgetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendNoBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendNoBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without adding it twice.
    View root = inflater.inflate(R.layout.layout_trend_no_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendNoBudgetBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check throws with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTrendNoBudgetBinding(rootView);
  }
}
