/*
 * Maps the views of the first forgot-password screen layout onto typed fields. Several of those
 * fields use the app's own Button, InputField and TextView classes from
 * com.alveren.core.custom.views, not the platform widgets. The inflate overloads end in bind,
 * which looks up ten required children by ID under a ScrollView root. It builds the binding only
 * when every lookup succeeds, and otherwise throws an exception that names the first missing ID.
 * The binding keeps no state beyond its final view references.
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
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public final class FragmentForgotPasswordStep1Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as forgotPwordScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Not found by lookup: bind fills this from the root itself, so it duplicates rootView rather
   * than naming a child.
   */
  @NonNull
  public final ScrollView forgotPwordScroll;

  @NonNull
  public final InputField inputBirthday;

  @NonNull
  public final InputField inputEmail;

  @NonNull
  public final InputField inputNewPassword;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView reachLogo;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvForgotPwordText;

  @NonNull
  public final TextView tvInfoEmail;

  @NonNull
  public final TextView tvNeedHelp;

  /**
   * Private, so instances come only from bind, which calls this only once every lookup has
   * returned a view.
   */
  private FragmentForgotPasswordStep1Binding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull ScrollView forgotPwordScroll,
      @NonNull InputField inputBirthday, @NonNull InputField inputEmail,
      @NonNull InputField inputNewPassword, @NonNull ImageView ivGoBack,
      @NonNull ImageView reachLogo, @NonNull TextView tvDontHaveAccount,
      @NonNull TextView tvForgotPwordText, @NonNull TextView tvInfoEmail,
      @NonNull TextView tvNeedHelp) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.forgotPwordScroll = forgotPwordScroll;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputNewPassword = inputNewPassword;
    this.ivGoBack = ivGoBack;
    this.reachLogo = reachLogo;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvForgotPwordText = tvForgotPwordText;
    this.tvInfoEmail = tvInfoEmail;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which is what bind needs;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_password_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first null. The root must be a
   * ScrollView, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentForgotPasswordStep1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, so the throw runs
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // This cast runs right after the button is found, so a root that is not a ScrollView fails
      // here before the remaining lookups. Because it is not a lookup, it does not change id.
      ScrollView forgotPwordScroll = (ScrollView) rootView;

      id = R.id.input_birthday;
      InputField inputBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthday == null) {
        break missingId;
      }

      id = R.id.input_email;
      InputField inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      InputField inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.reach_logo;
      ImageView reachLogo = ViewBindings.findChildViewById(rootView, id);
      if (reachLogo == null) {
        break missingId;
      }

      id = R.id.tv_dont_have_account;
      TextView tvDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pword_text;
      TextView tvForgotPwordText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwordText == null) {
        break missingId;
      }

      id = R.id.tv_info_email;
      TextView tvInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEmail == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded; the root is passed twice, once as
      // rootView and once as forgotPwordScroll.
      return new FragmentForgotPasswordStep1Binding((ScrollView) rootView, btnContinue,
          forgotPwordScroll, inputBirthday, inputEmail, inputNewPassword, ivGoBack, reachLogo,
          tvDontHaveAccount, tvForgotPwordText, tvInfoEmail, tvNeedHelp);
    }
    // Turns the numeric ID into its resource name; for example, if only tv_need_help is absent, id
    // is R.id.tv_need_help and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
