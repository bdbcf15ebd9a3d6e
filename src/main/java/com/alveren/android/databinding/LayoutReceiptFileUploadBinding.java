/*
 * Holds typed references to the receipt file upload layout's views under a LinearLayout root.
 * Either inflate overload inflates the layout detached, optionally adds it to the parent, then
 * hands the root to bind. Bind looks up the ten child ids in a fixed order and either builds the
 * object through the private constructor or throws naming the first id not found. All fields are
 * final and set once, so the object only mirrors the hierarchy it was bound to.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

/**
 * Every text field here uses the bare TextView name, which resolves to the imported custom class,
 * and etUploadDummy is the imported custom EditText, not the platform widget.
 */
public final class LayoutReceiptFileUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerFileDesc;

  @NonNull
  public final ConstraintLayout containerUploadFileDesc;

  @NonNull
  public final EditText etUploadDummy;

  @NonNull
  public final ImageView ivAddImageIcon;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvAddFilePrompt;

  @NonNull
  public final TextView tvTxnAmt;

  @NonNull
  public final TextView tvTxnDate;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvViewPreview;

  /**
   * Private and reached only from bind, after each argument was found non-null.
   */
  private LayoutReceiptFileUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerFileDesc,
      @NonNull ConstraintLayout containerUploadFileDesc, @NonNull EditText etUploadDummy,
      @NonNull ImageView ivAddImageIcon, @NonNull ImageView ivFileIcon,
      @NonNull TextView tvAddFilePrompt, @NonNull TextView tvTxnAmt, @NonNull TextView tvTxnDate,
      @NonNull TextView tvVendorName, @NonNull TextView tvViewPreview) {
    this.rootView = rootView;
    this.containerFileDesc = containerFileDesc;
    this.containerUploadFileDesc = containerUploadFileDesc;
    this.etUploadDummy = etUploadDummy;
    this.ivAddImageIcon = ivAddImageIcon;
    this.ivFileIcon = ivFileIcon;
    this.tvAddFilePrompt = tvAddFilePrompt;
    this.tvTxnAmt = tvTxnAmt;
    this.tvTxnDate = tvTxnDate;
    this.tvVendorName = tvVendorName;
    this.tvViewPreview = tvViewPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned View is the layout root itself; when attachToParent
    // is true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.layout_receipt_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptFileUploadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view for the
    // exception message.
    int id;
    // Any null lookup breaks out of this block. Because the checks run top to bottom, a layout
    // missing both et_upload_dummy and tv_txn_amt reports et_upload_dummy.
    missingId: {
      id = R.id.container_file_desc;
      ConstraintLayout containerFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (containerFileDesc == null) {
        break missingId;
      }

      id = R.id.container_upload_file_desc;
      ConstraintLayout containerUploadFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (containerUploadFileDesc == null) {
        break missingId;
      }

      id = R.id.et_upload_dummy;
      EditText etUploadDummy = ViewBindings.findChildViewById(rootView, id);
      if (etUploadDummy == null) {
        break missingId;
      }

      id = R.id.iv_add_image_icon;
      ImageView ivAddImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImageIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_file_prompt;
      TextView tvAddFilePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFilePrompt == null) {
        break missingId;
      }

      id = R.id.tv_txn_amt;
      TextView tvTxnAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmt == null) {
        break missingId;
      }

      id = R.id.tv_txn_date;
      TextView tvTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDate == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_view_preview;
      TextView tvViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutReceiptFileUploadBinding((LinearLayout) rootView, containerFileDesc,
          containerUploadFileDesc, etUploadDummy, ivAddImageIcon, ivFileIcon, tvAddFilePrompt,
          tvTxnAmt, tvTxnDate, tvVendorName, tvViewPreview);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException, and that
    // exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
