/*
 * Wraps the single-dot layout, whose root is itself an ImageView, in a binding with no child
 * fields; inflate creates the view and bind checks and casts it.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class LayoutDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; the root is added to parent afterwards only when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDotBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument; a root of any other type fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDotBinding((ImageView) rootView);
  }
}
