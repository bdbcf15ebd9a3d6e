/*
 * Holds typed references to the title and three option text views of the dialog_media_pdf_alert
 * layout, whose root is a LinearLayout. Callers either inflate the layout through inflate, which
 * then calls bind, or pass an already inflated root to bind directly. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent, so a returned binding always
 * carries four non-null views.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class DialogMediaPdfAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvUseGallery;

  @NonNull
  public final TextView tvUsePdf;

  private DialogMediaPdfAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvTakePhoto,
      @NonNull TextView tvUseGallery, @NonNull TextView tvUsePdf) {
    this.rootView = rootView;
    this.tvAlertTitle = tvAlertTitle;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUseGallery = tvUseGallery;
    this.tvUsePdf = tvUsePdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaPdfAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaPdfAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root is added with addView below; passing
    // the parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.dialog_media_pdf_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaPdfAlertBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message below.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // shared error path. For example, if tv_use_gallery is absent, the third step stops with id
    // set to R.id.tv_use_gallery.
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

      id = R.id.tv_use_pdf;
      TextView tvUsePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePdf == null) {
        break missingId;
      }

      return new DialogMediaPdfAlertBinding((LinearLayout) rootView, tvAlertTitle, tvTakePhoto,
          tvUseGallery, tvUsePdf);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
