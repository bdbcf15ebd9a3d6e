/*
 * Binds a card layout that holds one image and two text views. inflate builds the view tree from
 * layout_faces_card and hands the root to bind. bind looks up each child by id, stops at the first
 * one that is missing, and otherwise returns one object holding the root and all three views.
 * Callers get the CardView back through getRoot so they can place it on screen.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

/**
 * A view binding class for the layout file {@code res/layout/layout_faces_card.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutFacesCardBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the passed view to CardView only after all
   * three lookups succeed, so a root of another class fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFacesIcon;

  @NonNull
  public final TextView tvFacesTest;

  @NonNull
  public final TextView tvResults;

  private LayoutFacesCardBinding(@NonNull CardView rootView, @NonNull ImageView ivFacesIcon,
      @NonNull TextView tvFacesTest, @NonNull TextView tvResults) {
    this.rootView = rootView;
    this.ivFacesIcon = ivFacesIcon;
    this.tvFacesTest = tvFacesTest;
    this.tvResults = tvResults;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Attaching is done below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_faces_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacesCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_faces_icon;
      ImageView ivFacesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFacesIcon == null) {
        break missingId;
      }

      id = R.id.tv_faces_test;
      TextView tvFacesTest = ViewBindings.findChildViewById(rootView, id);
      if (tvFacesTest == null) {
        break missingId;
      }

      id = R.id.tv_results;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      return new LayoutFacesCardBinding((CardView) rootView, ivFacesIcon, tvFacesTest, tvResults);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, a missing tv_results yields a message ending in id/tv_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
