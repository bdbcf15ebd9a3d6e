/*
 * Binds the layout_goals_list_view_parallax_header tree, a RelativeLayout root holding a parallax
 * ImageView and a TextView, to typed fields. inflate creates the tree and hands it to bind. bind
 * checks the image first and the text second, and builds the binding only when both are found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutGoalsListViewParallaxHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parallaxImageView;

  @NonNull
  public final TextView textViewGoalsTextOne;

  private LayoutGoalsListViewParallaxHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parallaxImageView, @NonNull TextView textViewGoalsTextOne) {
    this.rootView = rootView;
    this.parallaxImageView = parallaxImageView;
    this.textViewGoalsTextOne = textViewGoalsTextOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoalsListViewParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalsListViewParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; adding it to the parent
    // happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goals_list_view_parallax_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoalsListViewParallaxHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break leaves the block with id set to that view's id. For example, if the
    // image is found but the text is not, the exception names the text_view_goals_text_one
    // resource.
    missingId: {
      id = R.id.parallax_image_view;
      ImageView parallaxImageView = ViewBindings.findChildViewById(rootView, id);
      if (parallaxImageView == null) {
        break missingId;
      }

      id = R.id.text_view_goals_text_one;
      TextView textViewGoalsTextOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalsTextOne == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutGoalsListViewParallaxHeaderBinding((RelativeLayout) rootView,
          parallaxImageView, textViewGoalsTextOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
