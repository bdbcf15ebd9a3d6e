/*
 * Binds the dialog_payment_not_processed layout, a RelativeLayout root with an image, a dismiss
 * TextView and a message TextView, to typed fields. Inflating always goes through bind, which
 * looks up the three children in order. It returns a binding only when all three exist, otherwise
 * it throws and names the first absent id. After that, the caller reads the public fields and uses
 * getRoot as the dialog's content view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogPaymentNotProcessedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoanPaymentUnprocessed;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvLoanPaymentUnprocessedText;

  /**
   * Private, so the only way in is bind, which guarantees that none of the stored views is null.
   */
  private DialogPaymentNotProcessedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoanPaymentUnprocessed, @NonNull TextView tvDismissBtn,
      @NonNull TextView tvLoanPaymentUnprocessedText) {
    this.rootView = rootView;
    this.ivLoanPaymentUnprocessed = ivLoanPaymentUnprocessed;
    this.tvDismissBtn = tvDismissBtn;
    this.tvLoanPaymentUnprocessedText = tvLoanPaymentUnprocessedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentNotProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentNotProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root itself. A parent, if
    // given, is used only for layout params until the manual addView below.
    View root = inflater.inflate(R.layout.dialog_payment_not_processed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentNotProcessedBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_loan_payment_unprocessed;
      ImageView ivLoanPaymentUnprocessed = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanPaymentUnprocessed == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_loan_payment_unprocessed_text;
      TextView tvLoanPaymentUnprocessedText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPaymentUnprocessedText == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout makes this cast throw ClassCastException.
      return new DialogPaymentNotProcessedBinding((RelativeLayout) rootView,
          ivLoanPaymentUnprocessed, tvDismissBtn, tvLoanPaymentUnprocessedText);
    }
    // Control reaches here only via break, with id set to the failing lookup. For example, if the
    // image is present but tv_dismiss_btn is not, the message names tv_dismiss_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
