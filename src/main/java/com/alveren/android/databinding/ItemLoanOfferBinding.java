/*
 * Holds the views of a loan offer card, with the CardView root also serving as the itemListCard
 * field. bind looks up two images, a divider view, an inner ConstraintLayout and four text views
 * by id, in a fixed order. It stops at the first missing one and throws a NullPointerException
 * carrying that view's resource name. inflate creates the layout, attaches it only when asked, and
 * finishes through bind. Each field is final, so a binding stays tied to the tree it was built
 * from.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemLoanOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemListCard;

  @NonNull
  public final ImageView ivLoanBtn;

  @NonNull
  public final ImageView ivLogoUrl;

  /**
   * Typed as a plain View, so any view class may carry line_view without a cast failure.
   */
  @NonNull
  public final View lineView;

  /**
   * Unlike the card, this layout is a child found by id, so it can be missing and cause the error.
   */
  @NonNull
  public final ConstraintLayout loanItemBackground;

  @NonNull
  public final TextView tvLoanDesc;

  @NonNull
  public final TextView tvLoanTitle;

  @NonNull
  public final TextView tvLoanTotalAmount;

  @NonNull
  public final TextView tvNumOfDays;

  /**
   * bind passes the same object for rootView and itemListCard.
   */
  private ItemLoanOfferBinding(@NonNull CardView rootView, @NonNull CardView itemListCard,
      @NonNull ImageView ivLoanBtn, @NonNull ImageView ivLogoUrl, @NonNull View lineView,
      @NonNull ConstraintLayout loanItemBackground, @NonNull TextView tvLoanDesc,
      @NonNull TextView tvLoanTitle, @NonNull TextView tvLoanTotalAmount,
      @NonNull TextView tvNumOfDays) {
    this.rootView = rootView;
    this.itemListCard = itemListCard;
    this.ivLoanBtn = ivLoanBtn;
    this.ivLogoUrl = ivLogoUrl;
    this.lineView = lineView;
    this.loanItemBackground = loanItemBackground;
    this.tvLoanDesc = tvLoanDesc;
    this.tvLoanTitle = tvLoanTitle;
    this.tvLoanTotalAmount = tvLoanTotalAmount;
    this.tvNumOfDays = tvNumOfDays;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout
    // parameters. A null parent with attachToParent set to true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_loan_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanOfferBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to the missing-view error below.
    int id;
    missingId: {
      // The root is the card itself, so no lookup is needed. A root that is not a CardView throws
      // ClassCastException here.
      CardView itemListCard = (CardView) rootView;

      id = R.id.iv_loan_btn;
      // The generic lookup casts at this assignment, so an iv_loan_btn of another class throws
      // ClassCastException rather than reaching the missing-view error.
      ImageView ivLoanBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanBtn == null) {
        break missingId;
      }

      id = R.id.iv_logo_url;
      ImageView ivLogoUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoUrl == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loan_item_background;
      // This lookup can also return the child layout nested inside the card, since the search
      // covers the whole tree under the root.
      ConstraintLayout loanItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (loanItemBackground == null) {
        break missingId;
      }

      id = R.id.tv_loan_desc;
      TextView tvLoanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanDesc == null) {
        break missingId;
      }

      id = R.id.tv_loan_title;
      TextView tvLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_total_amount;
      TextView tvLoanTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTotalAmount == null) {
        break missingId;
      }

      // tv_num_of_days is checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_num_of_days;
      TextView tvNumOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfDays == null) {
        break missingId;
      }

      return new ItemLoanOfferBinding((CardView) rootView, itemListCard, ivLoanBtn, ivLogoUrl,
          lineView, loanItemBackground, tvLoanDesc, tvLoanTitle, tvLoanTotalAmount, tvNumOfDays);
    }
    // id still holds the last id assigned before the break, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
