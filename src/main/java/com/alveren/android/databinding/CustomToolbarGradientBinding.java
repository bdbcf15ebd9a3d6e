/*
 * View binding for the custom_toolbar_gradient layout, whose root is a Toolbar containing a close
 * icon, a logo and a title. inflate creates the tree, optionally adds it to a parent, and then
 * calls bind. bind looks up each child by id and builds the holder, throwing if any required child
 * is absent.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class CustomToolbarGradientBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final Toolbar toolbarGradient;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarGradientBinding(@NonNull Toolbar rootView, @NonNull ImageView toolbarClose,
      @NonNull Toolbar toolbarGradient, @NonNull ImageView toolbarLogo,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarClose = toolbarClose;
    this.toolbarGradient = toolbarGradient;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only contributes layout params; adding the view
    // happens below if requested.
    View root = inflater.inflate(R.layout.custom_toolbar_gradient, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarGradientBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order close, logo, title; the first one missing ends the
    // search, so only that id is reported.
    missingId: {
      id = R.id.toolbar_close;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // No lookup is needed because toolbarGradient is the root view itself, so it and rootView
      // are the same object.
      Toolbar toolbarGradient = (Toolbar) rootView;

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a root that is not a Toolbar would already
      // have failed at the earlier cast.
      return new CustomToolbarGradientBinding((Toolbar) rootView, toolbarClose, toolbarGradient,
          toolbarLogo, toolbarTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; for
    // example, a missing logo reports toolbar_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
