/*
 * Binds the dialog_view_receipt layout, rooted in a FrameLayout, to two image views and two
 * buttons. Both inflate overloads build the tree and hand it to bind. bind finds the four children
 * by id, in alphabetical order, and constructs the binding only if all are present.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class DialogViewReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnDeleteImage;

  @NonNull
  public final Button btnSaveToGallery;

  @NonNull
  public final ImageView ivFullImage;

  private DialogViewReceiptBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnDeleteImage, @NonNull Button btnSaveToGallery,
      @NonNull ImageView ivFullImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteImage = btnDeleteImage;
    this.btnSaveToGallery = btnSaveToGallery;
    this.ivFullImage = ivFullImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewReceiptBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // btn_save_to_gallery is absent, the message names it and iv_full_image is never searched.
    missingId: {
      id = R.id.btn_cancel;
      // The generic lookup casts to the declared type unchecked, so a btn_cancel view that is not
      // an ImageView causes a ClassCastException here instead of a null.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_image;
      Button btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_save_to_gallery;
      Button btnSaveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToGallery == null) {
        break missingId;
      }

      id = R.id.iv_full_image;
      ImageView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top element is not a FrameLayout.
      return new DialogViewReceiptBinding((FrameLayout) rootView, btnCancel, btnDeleteImage,
          btnSaveToGallery, ivFullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
