/*
 * Looks up the four views of ImagePreviewDialog by id in the inflated layout and assigns them to
 * its fields. unbind drops the target and sets those fields back to null.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public class ImagePreviewDialog_ViewBinding implements Unbinder {
  private ImagePreviewDialog target;

  @UiThread
  public ImagePreviewDialog_ViewBinding(ImagePreviewDialog target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // instead of later.
    target.fullImage = Utils.findRequiredViewAsType(source, R.id.iv_full_image, "field 'fullImage'", ImageView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", ImageView.class);
    target.saveToGalleryBtn = Utils.findRequiredViewAsType(source, R.id.btn_save_to_gallery, "field 'saveToGalleryBtn'", Button.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete_image, "field 'deleteBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewDialog target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullImage = null;
    target.cancelBtn = null;
    target.saveToGalleryBtn = null;
    target.deleteBtn = null;
  }
}
