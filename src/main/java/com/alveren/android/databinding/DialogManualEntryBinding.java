/*
 * Binds the dialog_manual_entry layout to typed fields: a progress bar, a RecyclerView and three
 * custom TextViews under a RelativeLayout root. Callers either inflate the layout through one of
 * the two inflate overloads, which then hand the new view to bind, or pass an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find, so every public field
 * is non-null once an instance exists.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogManualEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvManualEntry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvManualEntryTitle;

  /**
   * Private, so instances only come from bind, after every child view has been found.
   */
  private DialogManualEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvManualEntry,
      @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvManualEntryTitle) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.rvManualEntry = rvManualEntry;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvManualEntryTitle = tvManualEntryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. The parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_manual_entry, parent, false);
    // Attachment is done by hand after inflating; passing true with a null parent fails on the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualEntryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_manual_entry;
      RecyclerView rvManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvManualEntry == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_manual_entry_title;
      TextView tvManualEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualEntryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new DialogManualEntryBinding((RelativeLayout) rootView, progressLoading,
          rvManualEntry, tvCancel, tvDone, tvManualEntryTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // rv_manual_entry is absent, progress_loading has already passed and the message names
    // rv_manual_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
