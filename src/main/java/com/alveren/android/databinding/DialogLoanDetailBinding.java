/*
 * Binds the dialog_loan_detail layout, whose root is a ConstraintLayout, to typed fields for its
 * dismiss control, scroll container and label/value text views. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each required view below the root in turn, stops
 * at the first one that is absent and throws with its resource name, and otherwise hands all of
 * them to the private constructor. Because only bind constructs the class, every field of a
 * returned binding is non-null, and all refer to views in that one tree.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogLoanDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout, so the layout's top
   * element must be one or binding ends with ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the custom TextView, not a Button, so a layout that makes btn_dismiss a different
   * widget class fails in bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ScrollView svLoanDetail;

  @NonNull
  public final TextView tvAmtPaid;

  @NonNull
  public final TextView tvAmtPaidResult;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateResult;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestResult;

  @NonNull
  public final TextView tvLoanDetailSummary;

  @NonNull
  public final TextView tvLoanDetailTitle;

  @NonNull
  public final TextView tvLoanId;

  @NonNull
  public final TextView tvLoanIdResult;

  @NonNull
  public final TextView tvOutstandingPayment;

  @NonNull
  public final TextView tvOutstandingPaymentResult;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalResult;

  @NonNull
  public final TextView tvRepayAmt;

  @NonNull
  public final TextView tvRepayAmtResult;

  /**
   * Private; the call at the end of bind supplies the arguments by position, so adding or
   * reordering a view means changing both places together.
   */
  private DialogLoanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDismiss,
      @NonNull LinearLayout llDetail, @NonNull ScrollView svLoanDetail, @NonNull TextView tvAmtPaid,
      @NonNull TextView tvAmtPaidResult, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateResult, @NonNull TextView tvInterest,
      @NonNull TextView tvInterestResult, @NonNull TextView tvLoanDetailSummary,
      @NonNull TextView tvLoanDetailTitle, @NonNull TextView tvLoanId,
      @NonNull TextView tvLoanIdResult, @NonNull TextView tvOutstandingPayment,
      @NonNull TextView tvOutstandingPaymentResult, @NonNull TextView tvPrincipal,
      @NonNull TextView tvPrincipalResult, @NonNull TextView tvRepayAmt,
      @NonNull TextView tvRepayAmtResult) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.llDetail = llDetail;
    this.svLoanDetail = svLoanDetail;
    this.tvAmtPaid = tvAmtPaid;
    this.tvAmtPaidResult = tvAmtPaidResult;
    this.tvDueDate = tvDueDate;
    this.tvDueDateResult = tvDueDateResult;
    this.tvInterest = tvInterest;
    this.tvInterestResult = tvInterestResult;
    this.tvLoanDetailSummary = tvLoanDetailSummary;
    this.tvLoanDetailTitle = tvLoanDetailTitle;
    this.tvLoanId = tvLoanId;
    this.tvLoanIdResult = tvLoanIdResult;
    this.tvOutstandingPayment = tvOutstandingPayment;
    this.tvOutstandingPaymentResult = tvOutstandingPaymentResult;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalResult = tvPrincipalResult;
    this.tvRepayAmt = tvRepayAmt;
    this.tvRepayAmtResult = tvRepayAmtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its layout_ attributes, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the return value the root view
    // that bind expects, whereas passing true would make inflate return the parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_loan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Control reaches the lines after this block only through a break, since the block's final
    // statement returns.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.sv_loan_detail;
      ScrollView svLoanDetail = ViewBindings.findChildViewById(rootView, id);
      if (svLoanDetail == null) {
        break missingId;
      }

      id = R.id.tv_amt_paid;
      TextView tvAmtPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtPaid == null) {
        break missingId;
      }

      id = R.id.tv_amt_paid_result;
      TextView tvAmtPaidResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtPaidResult == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_due_date_result;
      TextView tvDueDateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateResult == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_result;
      TextView tvInterestResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestResult == null) {
        break missingId;
      }

      id = R.id.tv_loan_detail_summary;
      TextView tvLoanDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDetailSummary == null) {
        break missingId;
      }

      id = R.id.tv_loan_detail_title;
      TextView tvLoanDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_id;
      TextView tvLoanId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanId == null) {
        break missingId;
      }

      // This id mixes cases, so the lookup uses R.id.tv_loanId_result while the field is
      // tvLoanIdResult; renaming the id in the layout changes the R constant this line must use.
      id = R.id.tv_loanId_result;
      TextView tvLoanIdResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanIdResult == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_payment;
      TextView tvOutstandingPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingPayment == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_payment_result;
      TextView tvOutstandingPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingPaymentResult == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_principal_result;
      TextView tvPrincipalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalResult == null) {
        break missingId;
      }

      id = R.id.tv_repay_amt;
      TextView tvRepayAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAmt == null) {
        break missingId;
      }

      // Last lookup: when tv_repay_amt_result alone is absent, every earlier check passes and id
      // still holds R.id.tv_repay_amt_result at the break, so the message names that view.
      id = R.id.tv_repay_amt_result;
      TextView tvRepayAmtResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAmtResult == null) {
        break missingId;
      }

      return new DialogLoanDetailBinding((ConstraintLayout) rootView, btnDismiss, llDetail,
          svLoanDetail, tvAmtPaid, tvAmtPaidResult, tvDueDate, tvDueDateResult, tvInterest,
          tvInterestResult, tvLoanDetailSummary, tvLoanDetailTitle, tvLoanId, tvLoanIdResult,
          tvOutstandingPayment, tvOutstandingPaymentResult, tvPrincipal, tvPrincipalResult,
          tvRepayAmt, tvRepayAmtResult);
    }
    // Turns the id of the first missing view into its package:id/entry name for the message, for
    // the case above one ending in id/tv_repay_amt_result.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at binding time, means callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
