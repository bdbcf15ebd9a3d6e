/*
 * Binds the loan product item layout: a ConstraintLayout root holding two images, a progress bar,
 * two nested ConstraintLayout cards, a LinearLayout and five text views, all exposed as typed
 * fields. inflate inflates the layout and passes the root to bind, which looks up the eleven
 * children by ID in a fixed order and throws naming the first one absent. loanParentCard is filled
 * from the root itself rather than by a lookup, so every field of a returned binding is non-null
 * and two of them share one object.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LoanProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both right cards are required children, each with its own ID, and bind fails if either ID is
   * absent from the inflated tree.
   */
  @NonNull
  public final ConstraintLayout activeLoanRightCard;

  @NonNull
  public final ImageView ivOverdue;

  @NonNull
  public final LinearLayout layoutActiveLoanCard;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout loanParentCard;

  @NonNull
  public final TextView loanProductDescription;

  @NonNull
  public final ImageView loanProductLogo;

  @NonNull
  public final ConstraintLayout overdueLoanRightCard;

  /**
   * The binding does not touch the bar's range or progress, so both come from the layout XML until
   * other code sets them.
   */
  @NonNull
  public final ProgressBar progressBarLoansDaysLeft;

  @NonNull
  public final TextView tvLoanAmountDue;

  @NonNull
  public final TextView tvLoanDaysLeftTillDue;

  @NonNull
  public final TextView tvLoanProductHeading;

  @NonNull
  public final TextView tvOverdueText;

  /**
   * Takes the root and all twelve fields in declaration order. Only bind calls it, after every
   * lookup has succeeded.
   */
  private LoanProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeLoanRightCard, @NonNull ImageView ivOverdue,
      @NonNull LinearLayout layoutActiveLoanCard, @NonNull ConstraintLayout loanParentCard,
      @NonNull TextView loanProductDescription, @NonNull ImageView loanProductLogo,
      @NonNull ConstraintLayout overdueLoanRightCard,
      @NonNull ProgressBar progressBarLoansDaysLeft, @NonNull TextView tvLoanAmountDue,
      @NonNull TextView tvLoanDaysLeftTillDue, @NonNull TextView tvLoanProductHeading,
      @NonNull TextView tvOverdueText) {
    this.rootView = rootView;
    this.activeLoanRightCard = activeLoanRightCard;
    this.ivOverdue = ivOverdue;
    this.layoutActiveLoanCard = layoutActiveLoanCard;
    this.loanParentCard = loanParentCard;
    this.loanProductDescription = loanProductDescription;
    this.loanProductLogo = loanProductLogo;
    this.overdueLoanRightCard = overdueLoanRightCard;
    this.progressBarLoansDaysLeft = progressBarLoansDaysLeft;
    this.tvLoanAmountDue = tvLoanAmountDue;
    this.tvLoanDaysLeftTillDue = tvLoanDaysLeftTillDue;
    this.tvLoanProductHeading = tvLoanProductHeading;
    this.tvOverdueText = tvOverdueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching so that
    // bind receives the layout root. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A null from any of the eleven lookups breaks out with id left at that lookup's ID. For
    // example, if iv_overdue is absent, the lookups from layout_active_loan_card onward never run
    // and the error names iv_overdue.
    missingId: {
      id = R.id.active_loan_right_card;
      ConstraintLayout activeLoanRightCard = ViewBindings.findChildViewById(rootView, id);
      if (activeLoanRightCard == null) {
        break missingId;
      }

      id = R.id.iv_overdue;
      ImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivOverdue == null) {
        break missingId;
      }

      id = R.id.layout_active_loan_card;
      LinearLayout layoutActiveLoanCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveLoanCard == null) {
        break missingId;
      }

      // This step sits between lookups in field order, so the cast throws ClassCastException for a
      // non-ConstraintLayout root before loan_product_description is searched.
      ConstraintLayout loanParentCard = (ConstraintLayout) rootView;

      id = R.id.loan_product_description;
      TextView loanProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (loanProductDescription == null) {
        break missingId;
      }

      id = R.id.loan_product_logo;
      ImageView loanProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (loanProductLogo == null) {
        break missingId;
      }

      id = R.id.overdue_loan_right_card;
      ConstraintLayout overdueLoanRightCard = ViewBindings.findChildViewById(rootView, id);
      if (overdueLoanRightCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_loans_days_left;
      ProgressBar progressBarLoansDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoansDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_due;
      TextView tvLoanAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountDue == null) {
        break missingId;
      }

      id = R.id.tv_loan_days_left_till_due;
      TextView tvLoanDaysLeftTillDue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDaysLeftTillDue == null) {
        break missingId;
      }

      id = R.id.tv_loan_product_heading;
      TextView tvLoanProductHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProductHeading == null) {
        break missingId;
      }

      id = R.id.tv_overdue_text;
      TextView tvOverdueText = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueText == null) {
        break missingId;
      }

      return new LoanProductItemBinding((ConstraintLayout) rootView, activeLoanRightCard, ivOverdue,
          layoutActiveLoanCard, loanParentCard, loanProductDescription, loanProductLogo,
          overdueLoanRightCard, progressBarLoansDaysLeft, tvLoanAmountDue, tvLoanDaysLeftTillDue,
          tvLoanProductHeading, tvOverdueText);
    }
    // This point is reached only through a break, so id is always the ID of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
