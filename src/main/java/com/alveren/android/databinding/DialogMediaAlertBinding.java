/*
 * Binds the dialog_media_alert layout, a LinearLayout root holding a title and two option
 * TextViews, to typed fields. Both inflate overloads inflate the layout and then pass the new view
 * to bind. bind finds each required child by id and either builds the binding or throws, naming
 * the missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogMediaAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvUseGallery;

  private DialogMediaAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvTakePhoto,
      @NonNull TextView tvUseGallery) {
    this.rootView = rootView;
    this.tvAlertTitle = tvAlertTitle;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUseGallery = tvUseGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned and the parent only
    // lends layout params. A true attachToParent then adds the view by hand.
    View root = inflater.inflate(R.layout.dialog_media_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaAlertBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_use_gallery;
      TextView tvUseGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGallery == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogMediaAlertBinding((LinearLayout) rootView, tvAlertTitle, tvTakePhoto,
          tvUseGallery);
    }
    // id still holds the last id tried, which is the one that failed. If tv_take_photo is missing,
    // the title was found first, and the message names tv_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
