/*
 * Wraps the dialog_loan_confirm layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * can also be called directly on a tree inflated elsewhere; it finds each required view below the
 * root in a fixed order and passes them all to the private constructor. A binding is built only
 * once every lookup has succeeded, so each field is non-null and fixed for the binding's lifetime.
 * The first required view found missing is reported by resource name in a NullPointerException,
 * and no partial binding is returned.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogLoanConfirmBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the view to pass to a dialog or
   * container; bind casts it to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view object inside the inflated tree itself, so changes made
   * through it show on screen; all are set once by the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirmLoan;

  @NonNull
  public final CheckBox cbAcceptTAndC;

  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideStartMargin;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final LinearLayout layoutAcceptTAndC;

  @NonNull
  public final LinearLayout llNavButton;

  @NonNull
  public final TextView tvConfirmTAndC;

  @NonNull
  public final TextView tvDestBankAccountLabel;

  @NonNull
  public final TextView tvDestBankAccountName;

  @NonNull
  public final TextView tvDestBankAccountNumber;

  @NonNull
  public final TextView tvDestBankName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateResult;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestResult;

  @NonNull
  public final TextView tvLoanConfirmTitle;

  @NonNull
  public final TextView tvLoanDuration;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvOverviewTxt;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalResult;

  @NonNull
  public final TextView tvRepayAmt;

  @NonNull
  public final TextView tvRepayAmtResult;

  /**
   * Private, so bind is the only way to create a binding and every argument has already been
   * checked for null there; the argument order must match the call at the end of bind.
   */
  private DialogLoanConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull Button btnCancel, @NonNull Button btnConfirmLoan, @NonNull CheckBox cbAcceptTAndC,
      @NonNull Guideline guideEndMargin, @NonNull Guideline guideMid,
      @NonNull Guideline guideStartMargin, @NonNull TableLayout infoTable,
      @NonNull LinearLayout layoutAcceptTAndC, @NonNull LinearLayout llNavButton,
      @NonNull TextView tvConfirmTAndC, @NonNull TextView tvDestBankAccountLabel,
      @NonNull TextView tvDestBankAccountName, @NonNull TextView tvDestBankAccountNumber,
      @NonNull TextView tvDestBankName, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateResult, @NonNull TextView tvInterest,
      @NonNull TextView tvInterestResult, @NonNull TextView tvLoanConfirmTitle,
      @NonNull TextView tvLoanDuration, @NonNull TextView tvLoanTerm,
      @NonNull TextView tvOverviewTxt, @NonNull TextView tvPrincipal,
      @NonNull TextView tvPrincipalResult, @NonNull TextView tvRepayAmt,
      @NonNull TextView tvRepayAmtResult) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCancel = btnCancel;
    this.btnConfirmLoan = btnConfirmLoan;
    this.cbAcceptTAndC = cbAcceptTAndC;
    this.guideEndMargin = guideEndMargin;
    this.guideMid = guideMid;
    this.guideStartMargin = guideStartMargin;
    this.infoTable = infoTable;
    this.layoutAcceptTAndC = layoutAcceptTAndC;
    this.llNavButton = llNavButton;
    this.tvConfirmTAndC = tvConfirmTAndC;
    this.tvDestBankAccountLabel = tvDestBankAccountLabel;
    this.tvDestBankAccountName = tvDestBankAccountName;
    this.tvDestBankAccountNumber = tvDestBankAccountNumber;
    this.tvDestBankName = tvDestBankName;
    this.tvDueDate = tvDueDate;
    this.tvDueDateResult = tvDueDateResult;
    this.tvInterest = tvInterest;
    this.tvInterestResult = tvInterestResult;
    this.tvLoanConfirmTitle = tvLoanConfirmTitle;
    this.tvLoanDuration = tvLoanDuration;
    this.tvLoanTerm = tvLoanTerm;
    this.tvOverviewTxt = tvOverviewTxt;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalResult = tvPrincipalResult;
    this.tvRepayAmt = tvRepayAmt;
    this.tvRepayAmtResult = tvRepayAmtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding and returns the same root on each call.
    return rootView;
  }

  @NonNull
  public static DialogLoanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached, and LayoutInflater does not turn
    // the root's layout_ attributes into layout parameters; the caller or the receiving container
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself, so the parent only
    // shapes the root's layout parameters and inflate returns the root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_loan_confirm, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here and views inflated elsewhere go through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static DialogLoanConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's last statement returns, so the code after it is reached only through a break.
    missingId: {
      // Setting id before each lookup is what makes the break report the right view; for example,
      // if banner is found but btn_cancel is not, id still holds R.id.btn_cancel when control
      // leaves the block.
      id = R.id.banner;
      // Lookups search below rootView. The result type comes from the local variable, so a view
      // with this id but a different class fails with ClassCastException here, not with the
      // missing-view message. Button and TextView are the com.alveren.core.custom.views types,
      // so plain widgets declared in the layout fail this way.
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_loan;
      Button btnConfirmLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLoan == null) {
        break missingId;
      }

      id = R.id.cb_accept_t_and_c;
      CheckBox cbAcceptTAndC = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTAndC == null) {
        break missingId;
      }

      id = R.id.guide_end_margin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.guide_start_margin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.layout_accept_t_and_c;
      LinearLayout layoutAcceptTAndC = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptTAndC == null) {
        break missingId;
      }

      id = R.id.ll_nav_button;
      LinearLayout llNavButton = ViewBindings.findChildViewById(rootView, id);
      if (llNavButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm_t_and_c;
      TextView tvConfirmTAndC = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTAndC == null) {
        break missingId;
      }

      id = R.id.tv_dest_bank_account_label;
      TextView tvDestBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDestBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_dest_bank_account_name;
      TextView tvDestBankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestBankAccountName == null) {
        break missingId;
      }

      id = R.id.tv_dest_bank_account_number;
      TextView tvDestBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDestBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_dest_bank_name;
      TextView tvDestBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestBankName == null) {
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

      id = R.id.tv_loan_confirm_title;
      TextView tvLoanConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_duration;
      TextView tvLoanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDuration == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_overview_txt;
      TextView tvOverviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTxt == null) {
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

      id = R.id.tv_repay_amt_result;
      TextView tvRepayAmtResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAmtResult == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child was found.
      return new DialogLoanConfirmBinding((LinearLayout) rootView, banner, btnCancel,
          btnConfirmLoan, cbAcceptTAndC, guideEndMargin, guideMid, guideStartMargin, infoTable,
          layoutAcceptTAndC, llNavButton, tvConfirmTAndC, tvDestBankAccountLabel,
          tvDestBankAccountName, tvDestBankAccountNumber, tvDestBankName, tvDueDate,
          tvDueDateResult, tvInterest, tvInterestResult, tvLoanConfirmTitle, tvLoanDuration,
          tvLoanTerm, tvOverviewTxt, tvPrincipal, tvPrincipalResult, tvRepayAmt,
          tvRepayAmtResult);
    }
    // getResourceName yields a name of the form package:id/entry, for the case above one ending in
    // id/btn_cancel, which makes the message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so a layout out of step with this
    // class fails where the binding is created rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
