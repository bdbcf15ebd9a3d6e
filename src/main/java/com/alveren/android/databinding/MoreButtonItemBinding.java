/*
 * Binds a small item layout with a FrameLayout root holding an image, a ConstraintLayout and a
 * text view. inflate creates the tree and delegates to bind, which finds the three children by id
 * in order. bind throws naming the first one missing, so a returned binding always has all three
 * fields set.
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

public final class MoreButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageButtonMore;

  @NonNull
  public final ConstraintLayout moreButtonView;

  @NonNull
  public final TextView textButtonMore;

  /**
   * Private, so the only way to get an instance is through bind after its null checks.
   */
  private MoreButtonItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageButtonMore,
      @NonNull ConstraintLayout moreButtonView, @NonNull TextView textButtonMore) {
    this.rootView = rootView;
    this.imageButtonMore = imageButtonMore;
    this.moreButtonView = moreButtonView;
    this.textButtonMore = textButtonMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.more_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and the three ids are searched among its descendants.
   */
  @NonNull
  public static MoreButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If more_button_view is missing, the image lookup has succeeded, id holds
    // R.id.more_button_view at the break, and the throw below names it.
    missingId: {
      id = R.id.image_button_more;
      ImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.more_button_view;
      ConstraintLayout moreButtonView = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonView == null) {
        break missingId;
      }

      id = R.id.text_button_more;
      TextView textButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (textButtonMore == null) {
        break missingId;
      }

      return new MoreButtonItemBinding((FrameLayout) rootView, imageButtonMore, moreButtonView,
          textButtonMore);
    }
    // Converts the failed numeric id into its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
