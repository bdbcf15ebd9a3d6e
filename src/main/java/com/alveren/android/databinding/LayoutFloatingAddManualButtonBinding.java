/*
 * Binds a layout whose ConstraintLayout root holds one floating action button. inflate builds the
 * tree from layout_floating_add_manual_button and calls bind. bind returns the root and button
 * together, or throws naming fab_parent if no such child is found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding class for the layout file {@code res/layout/layout_floating_add_manual_button.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutFloatingAddManualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers use this button directly. bind looks it up among the root's children and refuses to
   * build the binding without it.
   */
  @NonNull
  public final FloatingActionButton fabParent;

  private LayoutFloatingAddManualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabParent) {
    this.rootView = rootView;
    this.fabParent = fabParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingAddManualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingAddManualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching, when requested, goes through addView after
    // inflation. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_floating_add_manual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingAddManualButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_parent;
      FloatingActionButton fabParent = ViewBindings.findChildViewById(rootView, id);
      if (fabParent == null) {
        break missingId;
      }

      return new LayoutFloatingAddManualButtonBinding((ConstraintLayout) rootView, fabParent);
    }
    // With a single lookup, id here is always fab_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
