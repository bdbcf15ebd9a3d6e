/*
 * Wraps the reader activity layout, whose root is a single FrameLayout that serves as both the
 * root view and the container field, so binding needs no child lookups.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.moneybrain.R;

public final class ActivityReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout readerActivityContainer;

  private ActivityReaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout readerActivityContainer) {
    this.rootView = rootView;
    this.readerActivityContainer = readerActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching;
    // attachment happens only through the explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout readerActivityContainer = (FrameLayout) rootView;

    return new ActivityReaderBinding((FrameLayout) rootView, readerActivityContainer);
  }
}
