/*
 * Binds fragment_loan_offer, a ScrollView root with eight required views: a button, a CardView, an
 * ImageView, a ConstraintLayout, a RecyclerView and three text views. The inflate overloads
 * produce the root view and pass it to bind. bind resolves the views in declaration order and
 * hands them all to the private constructor in one step. A single missing view aborts the whole
 * binding with a NullPointerException that names it, so the fields are never left half-set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentLoanOfferBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCheckoutGetStarted;

  @NonNull
  public final CardView checkoutWithRParent;

  @NonNull
  public final ImageView ivCheckBags;

  @NonNull
  public final ConstraintLayout loanEligibilityValue;

  @NonNull
  public final RecyclerView rvActiveLoans;

  @NonNull
  public final TextView tvCheckoutWithR;

  @NonNull
  public final TextView tvChekoutDesc;

  @NonNull
  public final TextView tvLoanEligibility;

  private FragmentLoanOfferBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCheckoutGetStarted, @NonNull CardView checkoutWithRParent,
      @NonNull ImageView ivCheckBags, @NonNull ConstraintLayout loanEligibilityValue,
      @NonNull RecyclerView rvActiveLoans, @NonNull TextView tvCheckoutWithR,
      @NonNull TextView tvChekoutDesc, @NonNull TextView tvLoanEligibility) {
    this.rootView = rootView;
    this.btnCheckoutGetStarted = btnCheckoutGetStarted;
    this.checkoutWithRParent = checkoutWithRParent;
    this.ivCheckBags = ivCheckBags;
    this.loanEligibilityValue = loanEligibilityValue;
    this.rvActiveLoans = rvActiveLoans;
    this.tvCheckoutWithR = tvCheckoutWithR;
    this.tvChekoutDesc = tvChekoutDesc;
    this.tvLoanEligibility = tvLoanEligibility;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the return value the inflated ScrollView rather than parent, which
    // bind needs; attachToParent controls only the addView below, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_loan_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanOfferBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the remaining
    // lookups and the return, and lands on the message code after the block.
    missingId: {
      id = R.id.btn_checkout_get_started;
      Button btnCheckoutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutGetStarted == null) {
        break missingId;
      }

      // IDs are referenced exactly as declared in the layout, mixed case included, so renaming one
      // there means changing the matching R.id reference here or the code no longer compiles.
      id = R.id.checkout_with_R_parent;
      CardView checkoutWithRParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWithRParent == null) {
        break missingId;
      }

      id = R.id.iv_check_bags;
      ImageView ivCheckBags = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBags == null) {
        break missingId;
      }

      id = R.id.loan_eligibility_value;
      ConstraintLayout loanEligibilityValue = ViewBindings.findChildViewById(rootView, id);
      if (loanEligibilityValue == null) {
        break missingId;
      }

      id = R.id.rv_active_loans;
      RecyclerView rvActiveLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveLoans == null) {
        break missingId;
      }

      id = R.id.tv_checkout_with_R;
      TextView tvCheckoutWithR = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutWithR == null) {
        break missingId;
      }

      id = R.id.tv_chekout_desc;
      TextView tvChekoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChekoutDesc == null) {
        break missingId;
      }

      id = R.id.tv_loan_eligibility;
      TextView tvLoanEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanEligibility == null) {
        break missingId;
      }

      // Views are passed by position in constructor order; the three TextView arguments share a
      // type, so swapping two of them still compiles but wires those fields to the wrong views.
      return new FragmentLoanOfferBinding((ScrollView) rootView, btnCheckoutGetStarted,
          checkoutWithRParent, ivCheckBags, loanEligibilityValue, rvActiveLoans, tvCheckoutWithR,
          tvChekoutDesc, tvLoanEligibility);
    }
    // For example, if only iv_check_bags is absent, the first two lookups succeed, id is left at
    // R.id.iv_check_bags, and the message ends with that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
