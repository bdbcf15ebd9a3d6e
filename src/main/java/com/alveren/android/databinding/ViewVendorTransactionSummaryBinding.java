/*
 * Holds typed references to the views of the vendor transaction summary layout: fifteen children
 * found by id, plus the root ConstraintLayout, which both rootView and viewSummary point to.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind resolves every child before it
 * builds the instance, so a constructed object never holds a null view, and any failed lookup
 * throws instead of returning. All fields are final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ViewVendorTransactionSummaryBinding implements ViewBinding {
  /**
   * This is the same object as viewSummary, because bind passes the root view in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutStatusText;

  @NonNull
  public final Group groupReviewed;

  @NonNull
  public final ImageView ivCheckout;

  @NonNull
  public final TextView reviewHeader;

  @NonNull
  public final SimpleRatingBar srbRatingStars;

  @NonNull
  public final TextView tvAddReview;

  @NonNull
  public final TextView tvEditReview;

  @NonNull
  public final TextView tvLifetimeSpend;

  @NonNull
  public final TextView tvLifetimeSpendLabel;

  @NonNull
  public final TextView tvReviewComment;

  /**
   * Declared as the platform TextView rather than the custom TextView used by most other text
   * fields, so the view with this id only has to be an android.widget.TextView.
   */
  @NonNull
  public final android.widget.TextView tvSummaryHeader;

  @NonNull
  public final TextView tvTotalTransactions;

  @NonNull
  public final TextView tvTotalTransactionsLabel;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final android.widget.TextView tvUserReviewDate;

  @NonNull
  public final ConstraintLayout viewSummary;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored without further checks.
   */
  private ViewVendorTransactionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutStatusText, @NonNull Group groupReviewed, @NonNull ImageView ivCheckout,
      @NonNull TextView reviewHeader, @NonNull SimpleRatingBar srbRatingStars,
      @NonNull TextView tvAddReview, @NonNull TextView tvEditReview, @NonNull TextView tvLifetimeSpend,
      @NonNull TextView tvLifetimeSpendLabel, @NonNull TextView tvReviewComment,
      @NonNull android.widget.TextView tvSummaryHeader, @NonNull TextView tvTotalTransactions,
      @NonNull TextView tvTotalTransactionsLabel, @NonNull TextView tvUserRating,
      @NonNull android.widget.TextView tvUserReviewDate, @NonNull ConstraintLayout viewSummary) {
    this.rootView = rootView;
    this.checkoutStatusText = checkoutStatusText;
    this.groupReviewed = groupReviewed;
    this.ivCheckout = ivCheckout;
    this.reviewHeader = reviewHeader;
    this.srbRatingStars = srbRatingStars;
    this.tvAddReview = tvAddReview;
    this.tvEditReview = tvEditReview;
    this.tvLifetimeSpend = tvLifetimeSpend;
    this.tvLifetimeSpendLabel = tvLifetimeSpendLabel;
    this.tvReviewComment = tvReviewComment;
    this.tvSummaryHeader = tvSummaryHeader;
    this.tvTotalTransactions = tvTotalTransactions;
    this.tvTotalTransactionsLabel = tvTotalTransactionsLabel;
    this.tvUserRating = tvUserRating;
    this.tvUserReviewDate = tvUserReviewDate;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, and then adds the root by hand.
    // The parent still lets the inflater build the root's layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_vendor_transaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child fails only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewVendorTransactionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labelled block. Control reaches the code after it
    // only through a break, which always means the view whose id is currently in id was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // checkout_status_text and tv_add_review are missing, only checkout_status_text is reported.
      id = R.id.checkout_status_text;
      // The result type is inferred from the declared local. A view with this id but of an
      // unrelated class therefore fails with ClassCastException here, not with the missing-view
      // error.
      TextView checkoutStatusText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStatusText == null) {
        break missingId;
      }

      id = R.id.group_reviewed;
      Group groupReviewed = ViewBindings.findChildViewById(rootView, id);
      if (groupReviewed == null) {
        break missingId;
      }

      id = R.id.iv_checkout;
      ImageView ivCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckout == null) {
        break missingId;
      }

      id = R.id.review_header;
      TextView reviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeader == null) {
        break missingId;
      }

      id = R.id.srb_rating_stars;
      SimpleRatingBar srbRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (srbRatingStars == null) {
        break missingId;
      }

      id = R.id.tv_add_review;
      TextView tvAddReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReview == null) {
        break missingId;
      }

      id = R.id.tv_edit_review;
      TextView tvEditReview = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReview == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_spend;
      TextView tvLifetimeSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeSpend == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_spend_label;
      TextView tvLifetimeSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeSpendLabel == null) {
        break missingId;
      }

      id = R.id.tv_review_comment;
      TextView tvReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewComment == null) {
        break missingId;
      }

      id = R.id.tv_summary_header;
      android.widget.TextView tvSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions;
      TextView tvTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactions == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions_label;
      TextView tvTotalTransactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactionsLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_rating;
      TextView tvUserRating = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRating == null) {
        break missingId;
      }

      id = R.id.tv_user_review_date;
      android.widget.TextView tvUserReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReviewDate == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the summary container, so viewSummary and
      // rootView are the same object. A root that is not a ConstraintLayout throws
      // ClassCastException on these casts.
      ConstraintLayout viewSummary = (ConstraintLayout) rootView;

      return new ViewVendorTransactionSummaryBinding((ConstraintLayout) rootView,
          checkoutStatusText, groupReviewed, ivCheckout, reviewHeader, srbRatingStars, tvAddReview,
          tvEditReview, tvLifetimeSpend, tvLifetimeSpendLabel, tvReviewComment, tvSummaryHeader,
          tvTotalTransactions, tvTotalTransactionsLabel, tvUserRating, tvUserReviewDate,
          viewSummary);
    }
    // Turns the numeric id left from the failed lookup into its full resource name for the
    // message. This String shares its spelling with the block label, which Java allows because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
