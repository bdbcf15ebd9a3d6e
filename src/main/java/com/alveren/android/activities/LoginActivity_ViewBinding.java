/*
 * Connects LoginActivity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it where the
 * field has a concrete view type, and stores it on the target. For clickable views it also keeps a
 * private reference and attaches a debouncing listener that forwards to the activity's handler.
 * unbind clears the target fields, detaches the four listeners and drops the references; a second
 * call throws IllegalStateException.
 */
package com.alveren.android.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can detach their
   * listeners, including the close and forgot-password views that have no matching field.
   */
  private View createAccountView;

  private View submitView;

  private View closeView;

  private View forgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, every lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvLargeSignIn = Utils.findRequiredViewAsType(source, R.id.text_sign_in, "field 'tvLargeSignIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_account, "field 'tvCreateAccount' and method 'createAccount'");
    target.tvCreateAccount = Utils.castView(view, R.id.tv_create_account, "field 'tvCreateAccount'", TextView.class);
    createAccountView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not run
    // createAccount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    target.viewUsername = Utils.findRequiredView(source, R.id.view_username, "field 'viewUsername'");
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'submit'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit receives the clicked view, while the other three handlers take no arguments.
        target.submit(p0);
      }
    });
    target.viewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'viewPassword'");
    view = Utils.findRequiredView(source, R.id.close_sign_in, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pword, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and nulled before any field is cleared, so a repeated call fails at the
    // check instead of clearing fields again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLargeSignIn = null;
    target.tvCreateAccount = null;
    target.viewUsername = null;
    target.btnSignIn = null;
    target.viewPassword = null;

    // Removing listeners stops their anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
