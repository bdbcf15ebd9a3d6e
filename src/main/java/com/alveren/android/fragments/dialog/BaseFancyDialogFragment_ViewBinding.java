/*
 * Looks up the fancy dialog frame's close icon and top and bottom containers into a
 * BaseFancyDialogFragment, and sets them back to null on unbind. Each lookup fails at once if the
 * id is missing or the view has another type.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class BaseFancyDialogFragment_ViewBinding implements Unbinder {
  private BaseFancyDialogFragment target;

  @UiThread
  public BaseFancyDialogFragment_ViewBinding(BaseFancyDialogFragment target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeButton'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.container_top, "field 'topContainer'", RelativeLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'bottomContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFancyDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the fragment object outlives its view.
    target.closeButton = null;
    target.topContainer = null;
    target.bottomContainer = null;
  }
}
