/*
 * View binding for the dashboard_loans layout, a CardView holding content and empty-state
 * sections, due-date and outstanding-balance rows, a progress bar, several text views and a
 * guideline. bind resolves sixteen child views by id in a fixed order and fails on the first one
 * missing. inflate creates the tree and then calls bind. The root CardView is exposed twice, as
 * the root and as cardLoans.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DashboardLoansBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it from a cast of the root rather than a lookup.
   */
  @NonNull
  public final CardView cardLoans;

  /**
   * Declared as a plain View, so any view type carrying footer_sep satisfies the lookup.
   */
  @NonNull
  public final View footerSep;

  /**
   * The Guideline is resolved like the other children and fails the bind if absent.
   */
  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final ImageView ivAppbot;

  @NonNull
  public final LinearLayout layoutDueDate;

  @NonNull
  public final ConstraintLayout layoutLoanContent;

  @NonNull
  public final RelativeLayout layoutLoanEmpty;

  @NonNull
  public final LinearLayout layoutOutstandingBalance;

  @NonNull
  public final ProgressBar progressDashboardLoans;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateHeader;

  @NonNull
  public final TextView tvLoanIntroMessage;

  @NonNull
  public final TextView tvOutstandingBalAmount;

  @NonNull
  public final TextView tvOutstandingBalHeader;

  @NonNull
  public final TextView tvStartBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind after every required view has been found, so no field
   * is null.
   */
  private DashboardLoansBinding(@NonNull CardView rootView, @NonNull CardView cardLoans,
      @NonNull View footerSep, @NonNull Guideline guideMid, @NonNull ImageView ivAppbot,
      @NonNull LinearLayout layoutDueDate, @NonNull ConstraintLayout layoutLoanContent,
      @NonNull RelativeLayout layoutLoanEmpty, @NonNull LinearLayout layoutOutstandingBalance,
      @NonNull ProgressBar progressDashboardLoans, @NonNull TextView tvDismissBtn,
      @NonNull TextView tvDueDate, @NonNull TextView tvDueDateHeader,
      @NonNull TextView tvLoanIntroMessage, @NonNull TextView tvOutstandingBalAmount,
      @NonNull TextView tvOutstandingBalHeader, @NonNull TextView tvStartBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardLoans = cardLoans;
    this.footerSep = footerSep;
    this.guideMid = guideMid;
    this.ivAppbot = ivAppbot;
    this.layoutDueDate = layoutDueDate;
    this.layoutLoanContent = layoutLoanContent;
    this.layoutLoanEmpty = layoutLoanEmpty;
    this.layoutOutstandingBalance = layoutOutstandingBalance;
    this.progressDashboardLoans = progressDashboardLoans;
    this.tvDismissBtn = tvDismissBtn;
    this.tvDueDate = tvDueDate;
    this.tvDueDateHeader = tvDueDateHeader;
    this.tvLoanIntroMessage = tvLoanIntroMessage;
    this.tvOutstandingBalAmount = tvOutstandingBalAmount;
    this.tvOutstandingBalHeader = tvOutstandingBalHeader;
    this.tvStartBtn = tvStartBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, the same object as cardLoans.
    return rootView;
  }

  @NonNull
  public static DashboardLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent contributes layout params but the view is not
    // yet added.
    View root = inflater.inflate(R.layout.dashboard_loans, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLoansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a CardView; this happens before any child
      // lookup.
      CardView cardLoans = (CardView) rootView;

      // Each lookup records its id first, so a break always leaves id naming the view that was not
      // found.
      id = R.id.footer_sep;
      View footerSep = ViewBindings.findChildViewById(rootView, id);
      if (footerSep == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      // findChildViewById is generic and its result is cast on assignment, so a view with this id
      // but of another class throws ClassCastException instead of breaking out.
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.iv_appbot;
      ImageView ivAppbot = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbot == null) {
        break missingId;
      }

      id = R.id.layout_due_date;
      LinearLayout layoutDueDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDueDate == null) {
        break missingId;
      }

      id = R.id.layout_loan_content;
      ConstraintLayout layoutLoanContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanContent == null) {
        break missingId;
      }

      id = R.id.layout_loan_empty;
      RelativeLayout layoutLoanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanEmpty == null) {
        break missingId;
      }

      id = R.id.layout_outstanding_balance;
      LinearLayout layoutOutstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstandingBalance == null) {
        break missingId;
      }

      id = R.id.progress_dashboard_loans;
      // The progress bar is required like every other child; no view in this binding is optional.
      ProgressBar progressDashboardLoans = ViewBindings.findChildViewById(rootView, id);
      if (progressDashboardLoans == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_due_date_header;
      TextView tvDueDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_loan_intro_message;
      TextView tvLoanIntroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanIntroMessage == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_bal_amount;
      TextView tvOutstandingBalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalAmount == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_bal_header;
      TextView tvOutstandingBalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalHeader == null) {
        break missingId;
      }

      id = R.id.tv_start_btn;
      TextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once for the root field and once as cardLoans.
      return new DashboardLoansBinding((CardView) rootView, cardLoans, footerSep, guideMid, ivAppbot,
          layoutDueDate, layoutLoanContent, layoutLoanEmpty, layoutOutstandingBalance,
          progressDashboardLoans, tvDismissBtn, tvDueDate, tvDueDateHeader, tvLoanIntroMessage,
          tvOutstandingBalAmount, tvOutstandingBalHeader, tvStartBtn, tvTitle);
    }
    // Example: if tv_due_date is missing, lookups stop there and the message names tv_due_date;
    // getResourceName turns the int id into that readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
