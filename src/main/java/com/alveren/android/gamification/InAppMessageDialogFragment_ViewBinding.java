/*
 * Connects the dialog's public view fields to views in its layout by id, and wires the close
 * button to dismissDialog. unbind clears every field and the click listener, and may run only once
 * per binding.
 */
package com.alveren.android.gamification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class InAppMessageDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private InAppMessageDialogFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View closeButtonView;

  @UiThread
  public InAppMessageDialogFragment_ViewBinding(final InAppMessageDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is of another type.
    target.dialogContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'dialogContainer'", CardView.class);
    target.messageBody = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageBody'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_msg_icon, "field 'icon'", ImageView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
    // The close button is found first and cast separately because the same view serves both as the
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.ic_close_button, "field 'closeButton' and method 'dismissDialog'");
    target.closeButton = Utils.castView(view, R.id.ic_close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after one it has already passed
    // on, so rapid taps do not call dismissDialog repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dismissDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InAppMessageDialogFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContainer = null;
    target.messageBody = null;
    target.icon = null;
    target.btn1 = null;
    target.btn2 = null;
    target.closeButton = null;

    // Removing the listener ends the view's reference to this binding, and through it to the
    // fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
