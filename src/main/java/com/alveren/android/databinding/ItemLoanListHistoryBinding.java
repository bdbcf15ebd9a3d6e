/*
 * Holds direct references to the views of the loan history list item and builds them from an
 * inflated layout. inflate creates the view tree and passes it to bind. bind looks up each
 * required child by id and uses the root itself as the ConstraintLayout background. When a child
 * is missing, it throws a NullPointerException naming the first missing id. The fields are final
 * and set once, so an instance reflects the tree it was bound to.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemLoanListHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountBorrowed;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout loanHistoryItemBackground;

  @NonNull
  public final TextView loanNameHistory;

  @NonNull
  public final TextView loanStatus;

  @NonNull
  public final TextView reasonForTakingLoan;

  /**
   * Private, so instances come only from bind, which has found every view first.
   */
  private ItemLoanListHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountBorrowed, @NonNull ImageView forwardArrow,
      @NonNull Guideline guideline, @NonNull ConstraintLayout loanHistoryItemBackground,
      @NonNull TextView loanNameHistory, @NonNull TextView loanStatus,
      @NonNull TextView reasonForTakingLoan) {
    this.rootView = rootView;
    this.amountBorrowed = amountBorrowed;
    this.forwardArrow = forwardArrow;
    this.guideline = guideline;
    this.loanHistoryItemBackground = loanHistoryItemBackground;
    this.loanNameHistory = loanNameHistory;
    this.loanStatus = loanStatus;
    this.reasonForTakingLoan = reasonForTakingLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachToRoot is false. Attaching happens
    // through addView below, so attachToParent set to true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_loan_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanListHistoryBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to the missing-view error below.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id of the
    // failed lookup, and that id is the one named in the error.
    missingId: {
      id = R.id.amount_borrowed;
      // Lookups run in this order, so if several views are missing, the earliest one in this
      // sequence is the one reported.
      TextView amountBorrowed = ViewBindings.findChildViewById(rootView, id);
      if (amountBorrowed == null) {
        break missingId;
      }

      id = R.id.forward_arrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the background. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout loanHistoryItemBackground = (ConstraintLayout) rootView;

      id = R.id.loan_name_history;
      TextView loanNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (loanNameHistory == null) {
        break missingId;
      }

      id = R.id.loan_status;
      TextView loanStatus = ViewBindings.findChildViewById(rootView, id);
      if (loanStatus == null) {
        break missingId;
      }

      id = R.id.reason_for_taking_loan;
      TextView reasonForTakingLoan = ViewBindings.findChildViewById(rootView, id);
      if (reasonForTakingLoan == null) {
        break missingId;
      }

      return new ItemLoanListHistoryBinding((ConstraintLayout) rootView, amountBorrowed,
          forwardArrow, guideline, loanHistoryItemBackground, loanNameHistory, loanStatus,
          reasonForTakingLoan);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
