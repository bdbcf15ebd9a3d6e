/*
 * Binds the dialog_security_question_answer layout to typed fields. The layout has a
 * ConstraintLayout root with cancel and verify buttons, an answer EditText, a Guideline, an icon
 * and two custom TextViews. The inflate overloads inflate the layout and pass the view to bind.
 * bind requires all seven children, looking them up in a fixed order. It returns a binding only if
 * each one is found, otherwise it throws with the first missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogSecurityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etSecurityAnswer;

  /**
   * The Guideline is a layout helper, but it is still bound, and it is required like the other
   * views.
   */
  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvUserSecurityQuestion;

  /**
   * Private, so instances come only from bind, with all seven views already checked for null.
   */
  private DialogSecurityQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnVerify, @NonNull EditText etSecurityAnswer,
      @NonNull Guideline guideMid, @NonNull ImageView ivIcon, @NonNull TextView tvSecurity,
      @NonNull TextView tvUserSecurityQuestion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.etSecurityAnswer = etSecurityAnswer;
    this.guideMid = guideMid;
    this.ivIcon = ivIcon;
    this.tvSecurity = tvSecurity;
    this.tvUserSecurityQuestion = tvUserSecurityQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflated root, not the parent, is returned. A parent given
    // without attachment still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_security_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityQuestionAnswerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the block. For example, if
      // both et_security_answer and iv_icon are missing, only et_security_answer is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_security_answer;
      EditText etSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityAnswer == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_user_security_question;
      TextView tvUserSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSecurityQuestion == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogSecurityQuestionAnswerBinding((ConstraintLayout) rootView, btnCancel,
          btnVerify, etSecurityAnswer, guideMid, ivIcon, tvSecurity, tvUserSecurityQuestion);
    }
    // id is whatever the failing lookup set. If tv_user_security_question alone is absent, all six
    // earlier checks pass and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
