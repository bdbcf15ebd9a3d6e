/*
 * Binds the dialog_loan_success layout to a LinearLayout root with a continue button, a logo and a
 * congratulations text. inflate always ends in bind, which resolves the three children by ID in
 * order. The binding is built only when all three are found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogLoanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivSuccessLogo;

  @NonNull
  public final android.widget.TextView tvLoanCongrats;

  private DialogLoanSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView ivSuccessLogo, @NonNull android.widget.TextView tvLoanCongrats) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivSuccessLogo = ivSuccessLogo;
    this.tvLoanCongrats = tvLoanCongrats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. Because of the manual addView,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_success_logo;
      ImageView ivSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLogo == null) {
        break missingId;
      }

      id = R.id.tv_loan_congrats;
      // This field is a platform TextView while btnContinue uses the app's custom TextView, so the
      // generic lookup infers different target types. A view of the wrong class fails with
      // ClassCastException at assignment.
      android.widget.TextView tvLoanCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCongrats == null) {
        break missingId;
      }

      return new DialogLoanSuccessBinding((LinearLayout) rootView, btnContinue, ivSuccessLogo,
          tvLoanCongrats);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
