/*
 * Binds the download-book dialog layout and exposes its dismiss button, Lottie animation and
 * downloading text as fields, each found once under the ConstraintLayout root. inflate creates the
 * view tree and delegates to bind. bind looks up each required child in turn and either builds the
 * binding or fails, naming the first absent ID.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.core.custom.views.Button;
import com.alveren.moneybrain.R;

public final class DialogDownloadBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final LottieAnimationView lottieDownloadBook;

  @NonNull
  public final TextView tvDownloadingBook;

  private DialogDownloadBookBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDismiss,
      @NonNull LottieAnimationView lottieDownloadBook, @NonNull TextView tvDownloadingBook) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.lottieDownloadBook = lottieDownloadBook;
    this.tvDownloadingBook = tvDownloadingBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block reports that view; for example, if btn_dismiss is found but
    // lottie_download_book is not, the message names lottie_download_book.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.lottie_download_book;
      LottieAnimationView lottieDownloadBook = ViewBindings.findChildViewById(rootView, id);
      if (lottieDownloadBook == null) {
        break missingId;
      }

      id = R.id.tv_downloading_book;
      TextView tvDownloadingBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingBook == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new DialogDownloadBookBinding((ConstraintLayout) rootView, btnDismiss,
          lottieDownloadBook, tvDownloadingBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
