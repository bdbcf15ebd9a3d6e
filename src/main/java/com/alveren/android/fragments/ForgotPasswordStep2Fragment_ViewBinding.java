/*
 * Binds the views of the second forgot-password screen's layout into fields of
 * ForgotPasswordStep2Fragment, and unbind later clears them. The constructor must run after that
 * layout exists in source, because each lookup needs its id to be present with the stated view
 * type. A binding can be cleared only once.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public class ForgotPasswordStep2Fragment_ViewBinding implements Unbinder {
  private ForgotPasswordStep2Fragment target;

  @UiThread
  public ForgotPasswordStep2Fragment_ViewBinding(ForgotPasswordStep2Fragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted field
    // text only labels the error raised when the view is missing.
    target.mButtonResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_reset_password, "field 'mButtonResetPassword'", Button.class);
    target.inputRecoveryCode = Utils.findRequiredViewAsType(source, R.id.input_recovery_code, "field 'inputRecoveryCode'", InputField.class);
    target.inputRecoveryAnswer = Utils.findRequiredViewAsType(source, R.id.input_recovery_answer, "field 'inputRecoveryAnswer'", InputField.class);
    target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.tv_reset_pword_text, "field 'tvResetPassword'", TextView.class);
    target.ivGoBack = Utils.findRequiredViewAsType(source, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    target.recoveryAnswerDesc = Utils.findRequiredViewAsType(source, R.id.recovery_answer_desc, "field 'recoveryAnswerDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it before anything else makes a second unbind throw instead
    // of clearing the fields again.
    ForgotPasswordStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.mButtonResetPassword = null;
    target.inputRecoveryCode = null;
    target.inputRecoveryAnswer = null;
    target.tvResetPassword = null;
    target.ivGoBack = null;
    target.recoveryAnswerDesc = null;
  }
}
