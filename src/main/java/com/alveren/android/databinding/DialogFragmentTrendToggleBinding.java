/*
 * Wraps the trend toggle dialog layout, whose root is itself the RecyclerView, so rootView and
 * rvTrendOption hold the same object. inflate produces the view and passes it to bind, which needs
 * no child lookups.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class DialogFragmentTrendToggleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTrendOption;

  private DialogFragmentTrendToggleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTrendOption) {
    this.rootView = rootView;
    this.rvTrendOption = rvTrendOption;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTrendToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTrendToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RecyclerView as the result; the parent, if any, only
    // supplies layout parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_trend_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTrendToggleBinding bind(@NonNull View rootView) {
    // Explicit check, since there are no child lookups that would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView rvTrendOption = (RecyclerView) rootView;

    return new DialogFragmentTrendToggleBinding((RecyclerView) rootView, rvTrendOption);
  }
}
