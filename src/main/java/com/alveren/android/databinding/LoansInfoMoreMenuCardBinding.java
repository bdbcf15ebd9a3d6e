/*
 * Wraps one inflated card layout as a CardView root plus thirteen typed child views: two
 * ConstraintLayout sections, two buttons, an image, seven text views and a LinearLayout. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a view that
 * already holds this layout. bind looks up every child by id in a fixed order. It either returns a
 * binding with every field set or throws naming the first id it could not find, so no field of a
 * constructed instance is null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class LoansInfoMoreMenuCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a CardView so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This and noLoanView are separate sections of the card; this class only holds them and never
   * changes their visibility.
   */
  @NonNull
  public final ConstraintLayout availLoanView;

  @NonNull
  public final Button buttonMoreLoanSummary;

  @NonNull
  public final Button buttonNoLoansMore;

  @NonNull
  public final ImageView cashImgNoLoans;

  @NonNull
  public final ConstraintLayout noLoanView;

  @NonNull
  public final TextView textAvailLoans;

  @NonNull
  public final TextView textDue;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textInfoNoLoans;

  @NonNull
  public final TextView textNoLoans;

  @NonNull
  public final TextView textOutBalance;

  @NonNull
  public final TextView textOutBalanceAmount;

  @NonNull
  public final LinearLayout viewCardForLoansMore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoansInfoMoreMenuCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout availLoanView, @NonNull Button buttonMoreLoanSummary,
      @NonNull Button buttonNoLoansMore, @NonNull ImageView cashImgNoLoans,
      @NonNull ConstraintLayout noLoanView, @NonNull TextView textAvailLoans,
      @NonNull TextView textDue, @NonNull TextView textDueDate, @NonNull TextView textInfoNoLoans,
      @NonNull TextView textNoLoans, @NonNull TextView textOutBalance,
      @NonNull TextView textOutBalanceAmount, @NonNull LinearLayout viewCardForLoansMore) {
    this.rootView = rootView;
    this.availLoanView = availLoanView;
    this.buttonMoreLoanSummary = buttonMoreLoanSummary;
    this.buttonNoLoansMore = buttonNoLoansMore;
    this.cashImgNoLoans = cashImgNoLoans;
    this.noLoanView = noLoanView;
    this.textAvailLoans = textAvailLoans;
    this.textDue = textDue;
    this.textDueDate = textDueDate;
    this.textInfoNoLoans = textInfoNoLoans;
    this.textNoLoans = textNoLoans;
    this.textOutBalance = textOutBalance;
    this.textOutBalanceAmount = textOutBalanceAmount;
    this.viewCardForLoansMore = viewCardForLoansMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LoansInfoMoreMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoansInfoMoreMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation builds layout params matching its type; attaching is
    // done separately by addView below. With attachToParent true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.loans_info_more_menu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView. Each child is found with ViewBindings.findChildViewById, which
   * searches below the root rather than matching the root itself.
   */
  @NonNull
  public static LoansInfoMoreMenuCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id still holding the id that failed. For example, if text_due is absent, the first six
    // lookups succeed, id is set to R.id.text_due, and the exception names that entry.
    missingId: {
      id = R.id.avail_loan_view;
      ConstraintLayout availLoanView = ViewBindings.findChildViewById(rootView, id);
      if (availLoanView == null) {
        break missingId;
      }

      id = R.id.button_more_loan_summary;
      Button buttonMoreLoanSummary = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreLoanSummary == null) {
        break missingId;
      }

      id = R.id.button_no_loans_more;
      Button buttonNoLoansMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoLoansMore == null) {
        break missingId;
      }

      id = R.id.cash_img_no_loans;
      ImageView cashImgNoLoans = ViewBindings.findChildViewById(rootView, id);
      if (cashImgNoLoans == null) {
        break missingId;
      }

      id = R.id.no_loan_view;
      ConstraintLayout noLoanView = ViewBindings.findChildViewById(rootView, id);
      if (noLoanView == null) {
        break missingId;
      }

      id = R.id.text_avail_loans;
      TextView textAvailLoans = ViewBindings.findChildViewById(rootView, id);
      if (textAvailLoans == null) {
        break missingId;
      }

      id = R.id.text_due;
      TextView textDue = ViewBindings.findChildViewById(rootView, id);
      if (textDue == null) {
        break missingId;
      }

      id = R.id.text_due_date;
      TextView textDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textDueDate == null) {
        break missingId;
      }

      id = R.id.text_info_no_loans;
      TextView textInfoNoLoans = ViewBindings.findChildViewById(rootView, id);
      if (textInfoNoLoans == null) {
        break missingId;
      }

      id = R.id.text_no_loans;
      TextView textNoLoans = ViewBindings.findChildViewById(rootView, id);
      if (textNoLoans == null) {
        break missingId;
      }

      id = R.id.text_out_balance;
      TextView textOutBalance = ViewBindings.findChildViewById(rootView, id);
      if (textOutBalance == null) {
        break missingId;
      }

      id = R.id.text_out_balance_amount;
      TextView textOutBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textOutBalanceAmount == null) {
        break missingId;
      }

      id = R.id.view_card_for_loans_more;
      LinearLayout viewCardForLoansMore = ViewBindings.findChildViewById(rootView, id);
      if (viewCardForLoansMore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CardView.
      return new LoansInfoMoreMenuCardBinding((CardView) rootView, availLoanView,
          buttonMoreLoanSummary, buttonNoLoansMore, cashImgNoLoans, noLoanView, textAvailLoans,
          textDue, textDueDate, textInfoNoLoans, textNoLoans, textOutBalance,
          textOutBalanceAmount, viewCardForLoansMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/text_due, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
