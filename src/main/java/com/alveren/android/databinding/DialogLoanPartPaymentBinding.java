/*
 * Binds the dialog_loan_part_payment layout to a RelativeLayout root and three typed child views.
 * The inflate overloads all end in bind, which looks up each required child by ID. It either
 * returns a binding holding all of them or throws an exception naming the first ID it could not
 * find.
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

public final class DialogLoanPartPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoanPaymentUnprocessed;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvLoanPaymentUnprocessedText;

  private DialogLoanPartPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLoanPartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters. The view is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loan_part_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanPartPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so it still holds the ID that failed, e.g. tv_dismiss_btn if only that
    // child is absent.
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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new DialogLoanPartPaymentBinding((RelativeLayout) rootView, ivLoanPaymentUnprocessed,
          tvDismissBtn, tvLoanPaymentUnprocessedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
