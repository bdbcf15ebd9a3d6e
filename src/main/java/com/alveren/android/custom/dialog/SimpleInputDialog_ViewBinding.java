/*
 * Binds SimpleInputDialog's title, input and submit button fields to the views with those ids in
 * the given root. A click on the submit button is routed to submitData. unbind clears the fields
 * and the click listener and may run only once.
 */
package com.alveren.android.custom.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class SimpleInputDialog_ViewBinding implements Unbinder {
  private SimpleInputDialog target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f0a0130;

  @UiThread
  public SimpleInputDialog_ViewBinding(SimpleInputDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogInput = Utils.findRequiredViewAsType(source, R.id.et_dialog_input, "field 'dialogInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_submit, "field 'btn_submit' and method 'submitData'");
    target.btn_submit = Utils.castView(view, R.id.btn_dialog_submit, "field 'btn_submit'", Button.class);
    view7f0a0130 = view;
    // The debouncing listener ignores a click that follows another too closely, so fast repeat
    // taps don't call submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleInputDialog target = this.target;
    // target is cleared below, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogInput = null;
    target.btn_submit = null;

    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
  }
}
