/*
 * Connects ForgotPasswordStep1Fragment's bound fields to views in the inflated layout and wires
 * the info-email text to sendMailToInfo. unbind later clears both the fields and the click
 * listener.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public class ForgotPasswordStep1Fragment_ViewBinding implements Unbinder {
  private ForgotPasswordStep1Fragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tvInfoEmailView;

  @UiThread
  public ForgotPasswordStep1Fragment_ViewBinding(ForgotPasswordStep1Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The message names
    // the field, and for the info text also the method.
    target.mButtonContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mButtonContinue'", Button.class);
    target.inputBirthday = Utils.findRequiredViewAsType(source, R.id.input_birthday, "field 'inputBirthday'", InputField.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", InputField.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.input_new_password, "field 'inputNewPassword'", InputField.class);
    target.forgotPasswordText = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pword_text, "field 'forgotPasswordText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info_email, "field 'tvInfoEmail' and method 'sendMailToInfo'");
    target.tvInfoEmail = Utils.castView(view, R.id.tv_info_email, "field 'tvInfoEmail'", TextView.class);
    tvInfoEmailView = view;
    // The debouncing listener ignores clicks that arrive right after one it has already handled,
    // so only a single mail intent starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendMailToInfo();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.forgot_pword_scroll, "field 'scrollView'", ScrollView.class);
    target.ivGoBack = Utils.findRequiredViewAsType(source, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordStep1Fragment target = this.target;
    // A second unbind throws. The target is cleared first, so the check works on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonContinue = null;
    target.inputBirthday = null;
    target.inputEmail = null;
    target.inputNewPassword = null;
    target.forgotPasswordText = null;
    target.tvInfoEmail = null;
    target.scrollView = null;
    target.ivGoBack = null;

    // The listener is removed so the view no longer calls back into the fragment after unbinding.
    tvInfoEmailView.setOnClickListener(null);
    tvInfoEmailView = null;
  }
}
