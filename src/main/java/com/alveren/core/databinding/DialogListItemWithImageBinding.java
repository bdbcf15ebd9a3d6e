/*
 * Inflates or wraps a list row layout with an image next to the name text, rooted at a
 * RelativeLayout, and exposes the image and the text as typed fields. The inflate overloads
 * inflate the row without attaching it and hand it to bind, which checks both ids before building
 * the holder. Here TextView is the platform widget, not the project's own TextView type used by
 * the popup bindings.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;

public final class DialogListItemWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNetworkLogo;

  @NonNull
  public final TextView listItemName;

  private DialogListItemWithImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNetworkLogo, @NonNull TextView listItemName) {
    this.rootView = rootView;
    this.imageViewNetworkLogo = imageViewNetworkLogo;
    this.listItemName = listItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it to the parent.
    View root = inflater.inflate(R.layout.dialog_list_item_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemWithImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is checked first, so a layout missing both views reports image_view_network_logo
      // in the exception.
      id = R.id.image_view_network_logo;
      ImageView imageViewNetworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNetworkLogo == null) {
        break missingId;
      }

      id = R.id.list_item_name;
      TextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new DialogListItemWithImageBinding((RelativeLayout) rootView, imageViewNetworkLogo,
          listItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
