/*
 * Binds the single option text view of the faces option item, inside a FrameLayout root. inflate
 * creates the layout detached, adds it to the parent only on request, and passes the root to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class ItemFacesOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is android.widget.TextView, not the custom TextView used by the other bindings, so any
   * TextView subclass satisfies the lookup.
   */
  @NonNull
  public final TextView optionText;

  private ItemFacesOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacesOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacesOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; parent, if given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_faces_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacesOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only after the child lookup succeeds.
      return new ItemFacesOptionBinding((FrameLayout) rootView, optionText);
    }
    // There is only one lookup, so this message always names optionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
