/*
 * Gives non-null access to the views of the fragment_manage_investments layout through the view
 * binding library. It holds the root FrameLayout, three CardTitleSummaryClickableBinding objects
 * for the save, transfer and withdraw cards, and a FrameLayout for the calculator. inflate always
 * inflates without attaching, then adds the root to the parent only if asked. It then calls bind,
 * which looks up each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

public final class FragmentManageInvestmentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardTitleSummaryClickableBinding cardSaveNow;

  @NonNull
  public final CardTitleSummaryClickableBinding cardTransfer;

  @NonNull
  public final CardTitleSummaryClickableBinding cardWithdraw;

  @NonNull
  public final FrameLayout fragmentInterestCalculator;

  /**
   * Private, so every instance comes from bind after all four children have been found.
   */
  private FragmentManageInvestmentsBinding(@NonNull FrameLayout rootView,
      @NonNull CardTitleSummaryClickableBinding cardSaveNow,
      @NonNull CardTitleSummaryClickableBinding cardTransfer,
      @NonNull CardTitleSummaryClickableBinding cardWithdraw,
      @NonNull FrameLayout fragmentInterestCalculator) {
    this.rootView = rootView;
    this.cardSaveNow = cardSaveNow;
    this.cardTransfer = cardTransfer;
    this.cardWithdraw = cardWithdraw;
    this.fragmentInterestCalculator = fragmentInterestCalculator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. When attachToParent is true, parent must be non-null, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_manage_investments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageInvestmentsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_save_now;
      View cardSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (cardSaveNow == null) {
        break missingId;
      }
      // Each card is wrapped as soon as it is found. If a later lookup fails, the card bindings
      // already made are dropped along with the exception.
      CardTitleSummaryClickableBinding binding_cardSaveNow = CardTitleSummaryClickableBinding.bind(cardSaveNow);

      id = R.id.card_transfer;
      View cardTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransfer == null) {
        break missingId;
      }
      CardTitleSummaryClickableBinding binding_cardTransfer = CardTitleSummaryClickableBinding.bind(cardTransfer);

      id = R.id.card_withdraw;
      View cardWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdraw == null) {
        break missingId;
      }
      CardTitleSummaryClickableBinding binding_cardWithdraw = CardTitleSummaryClickableBinding.bind(cardWithdraw);

      id = R.id.fragment_interest_calculator;
      FrameLayout fragmentInterestCalculator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInterestCalculator == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, or a ClassCastException is thrown
      // here.
      return new FragmentManageInvestmentsBinding((FrameLayout) rootView, binding_cardSaveNow,
          binding_cardTransfer, binding_cardWithdraw, fragmentInterestCalculator);
    }
    // getResourceName turns the kept id into its package:type/name form. For example, a missing
    // transfer card gives a message that ends with id/card_transfer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
