/*
 * Wires an AppMessageDialogFragment's title and message text views and sends taps on the close
 * icon to the fragment's onCloseClicked. The constructor keeps the close view in view23f7 so that
 * unbind can detach the listener from the same view it was attached to.
 */
package com.alveren.android.fragments.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class AppMessageDialogFragment_ViewBinding implements Unbinder {
  private AppMessageDialogFragment target;

  private View view23f7;

  @UiThread
  public AppMessageDialogFragment_ViewBinding(final AppMessageDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
    view23f7 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doClick, so one double tap
    // does not call onCloseClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;

    // Removing the listener drops the anonymous class's captured reference to target, which
    // resetting the fields above does not do.
    view23f7.setOnClickListener(null);
    view23f7 = null;
  }
}
