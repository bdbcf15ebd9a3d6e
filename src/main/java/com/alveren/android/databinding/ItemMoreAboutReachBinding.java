/*
 * Holds the views of the more-about button item: the FrameLayout root, which is reused as
 * moreAboutButtonView, an inner ConstraintLayout, an image and a text view. bind finds the three
 * children by id and throws a NullPointerException naming the first missing id. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, and then binds.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemMoreAboutReachBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageButtonMoreAbout;

  @NonNull
  public final ConstraintLayout moreAboutButton;

  @NonNull
  public final FrameLayout moreAboutButtonView;

  @NonNull
  public final TextView textButtonMoreAbout;

  /**
   * bind passes the same object for rootView and moreAboutButtonView.
   */
  private ItemMoreAboutReachBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageButtonMoreAbout, @NonNull ConstraintLayout moreAboutButton,
      @NonNull FrameLayout moreAboutButtonView, @NonNull TextView textButtonMoreAbout) {
    this.rootView = rootView;
    this.imageButtonMoreAbout = imageButtonMoreAbout;
    this.moreAboutButton = moreAboutButton;
    this.moreAboutButtonView = moreAboutButtonView;
    this.textButtonMoreAbout = textButtonMoreAbout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAboutReachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAboutReachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_more_about_reach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAboutReachBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to the missing-view error below.
    int id;
    missingId: {
      // Lookups run image, button, text, so the first missing view in that order is the one
      // reported.
      id = R.id.image_button_more_about;
      ImageView imageButtonMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMoreAbout == null) {
        break missingId;
      }

      id = R.id.more_about_button;
      ConstraintLayout moreAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutButton == null) {
        break missingId;
      }

      // No lookup: the root itself is this view. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      FrameLayout moreAboutButtonView = (FrameLayout) rootView;

      id = R.id.text_button_more_about;
      TextView textButtonMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (textButtonMoreAbout == null) {
        break missingId;
      }

      return new ItemMoreAboutReachBinding((FrameLayout) rootView, imageButtonMoreAbout,
          moreAboutButton, moreAboutButtonView, textButtonMoreAbout);
    }
    // Reached only after a break. id holds the failed lookup's id, and getResourceName gives its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
