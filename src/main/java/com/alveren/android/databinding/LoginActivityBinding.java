/*
 * Binds the sign-in layout, whose root is a ScrollView, to typed fields for its button, images and
 * texts. It also holds two nested bindings for included edit-text layouts. inflate creates the
 * view tree and hands it to bind. bind resolves each child id in order, wraps the two included
 * roots with LayoutCustomEdittextBinding.bind, and throws naming the first missing id rather than
 * returning a partial binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCustomEdittextBinding;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView closeSignIn;

  @NonNull
  public final TextView forgotPword;

  @NonNull
  public final ImageView reachLogo;

  @NonNull
  public final TextView textSignIn;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvDontHaveAccount;

  /**
   * Nested binding for an included layout; the views inside that layout are reached through this
   * object, not directly from the root.
   */
  @NonNull
  public final LayoutCustomEdittextBinding viewPassword;

  @NonNull
  public final LayoutCustomEdittextBinding viewUsername;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private LoginActivityBinding(@NonNull ScrollView rootView, @NonNull Button btnSignIn,
      @NonNull ImageView closeSignIn, @NonNull TextView forgotPword, @NonNull ImageView reachLogo,
      @NonNull TextView textSignIn, @NonNull TextView tvCreateAccount,
      @NonNull TextView tvDontHaveAccount, @NonNull LayoutCustomEdittextBinding viewPassword,
      @NonNull LayoutCustomEdittextBinding viewUsername) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.closeSignIn = closeSignIn;
    this.forgotPword = forgotPword;
    this.reachLogo = reachLogo;
    this.textSignIn = textSignIn;
    this.tvCreateAccount = tvCreateAccount;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.viewPassword = viewPassword;
    this.viewUsername = viewUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; with attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView; children are searched below it with
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and reaches the throw with id set to the lookup
    // that failed, for example R.id.reach_logo if only the first three views exist.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.close_sign_in;
      ImageView closeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (closeSignIn == null) {
        break missingId;
      }

      id = R.id.forgot_pword;
      TextView forgotPword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPword == null) {
        break missingId;
      }

      id = R.id.reach_logo;
      ImageView reachLogo = ViewBindings.findChildViewById(rootView, id);
      if (reachLogo == null) {
        break missingId;
      }

      id = R.id.text_sign_in;
      TextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_dont_have_account;
      TextView tvDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.view_password;
      // Looked up as a plain View because it is the root of an included layout; the nested bind
      // below resolves that layout's own children.
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }
      // The password layout is wrapped right after its lookup, before view_username is searched
      // for.
      LayoutCustomEdittextBinding binding_viewPassword = LayoutCustomEdittextBinding.bind(viewPassword);

      id = R.id.view_username;
      View viewUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewUsername == null) {
        break missingId;
      }
      LayoutCustomEdittextBinding binding_viewUsername = LayoutCustomEdittextBinding.bind(viewUsername);

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new LoginActivityBinding((ScrollView) rootView, btnSignIn, closeSignIn, forgotPword,
          reachLogo, textSignIn, tvCreateAccount, tvDontHaveAccount, binding_viewPassword,
          binding_viewUsername);
    }
    // Names the failed id by its full resource name, such as one ending in id/forgot_pword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
