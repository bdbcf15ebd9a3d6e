/*
 * Connects ProgressBarDialog's four annotated view fields to the views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in the dialog's onViewCreated is what creates it.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ProgressBarDialog_ViewBinding implements Unbinder {
  private ProgressBarDialog target;

  @UiThread
  public ProgressBarDialog_ViewBinding(ProgressBarDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.progressBarInfo = Utils.findRequiredViewAsType(source, R.id.tv_progress_bar_progress, "field 'progressBarInfo'", TextView.class);
    target.progressBarText = Utils.findRequiredViewAsType(source, R.id.tv_progress_bar_information, "field 'progressBarText'", TextView.class);
    target.progressBarBtn = Utils.findRequiredViewAsType(source, R.id.btn_progress_bar_hide, "field 'progressBarBtn'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressBarDialog target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarInfo = null;
    target.progressBarText = null;
    target.progressBarBtn = null;
    target.progressBar = null;
  }
}
