/*
 * Finds rv_full_rating and iv_cancel in the source view and assigns them to the rating dialog's
 * fields, failing if either is missing or of the wrong type. unbind nulls both fields so the views
 * can be released.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class FullRatingDialogFragment_ViewBinding implements Unbinder {
  private FullRatingDialogFragment target;

  @UiThread
  public FullRatingDialogFragment_ViewBinding(FullRatingDialogFragment target, View source) {
    this.target = target;

    target.rvFullRating = Utils.findRequiredViewAsType(source, R.id.rv_full_rating, "field 'rvFullRating'", RecyclerView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'cancelButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullRatingDialogFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFullRating = null;
    target.cancelButton = null;
  }
}
