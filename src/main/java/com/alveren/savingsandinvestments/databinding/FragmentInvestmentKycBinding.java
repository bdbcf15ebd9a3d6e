/*
 * Gives typed access to the KYC screen laid out in fragment_investment_kyc. Either inflate method
 * builds the view tree and hands its root to bind. bind finds the four action cards and the scroll
 * container, wraps each card in a CardKycActionBinding, and keeps the root as both rootView and
 * swipeRefreshLayout. The constructor is private and bind calls it only after every lookup has
 * succeeded, so an instance never holds a missing reference.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

public final class FragmentInvestmentKycBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardKycActionBinding cardKycIdCard;

  @NonNull
  public final CardKycActionBinding cardKycPassport;

  @NonNull
  public final CardKycActionBinding cardKycProofAddress;

  @NonNull
  public final CardKycActionBinding cardKycSignature;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentInvestmentKycBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardKycActionBinding cardKycIdCard, @NonNull CardKycActionBinding cardKycPassport,
      @NonNull CardKycActionBinding cardKycProofAddress,
      @NonNull CardKycActionBinding cardKycSignature, @NonNull ScrollView scrollContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardKycIdCard = cardKycIdCard;
    this.cardKycPassport = cardKycPassport;
    this.cardKycProofAddress = cardKycProofAddress;
    this.cardKycSignature = cardKycSignature;
    this.scrollContainer = scrollContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked, so bind sees the same
    // root either way. The parent is still passed so the inflater can build layout params for the
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_investment_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentKycBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.card_kyc_id_card;
      View cardKycIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cardKycIdCard == null) {
        break missingId;
      }
      // A found card is bound at once, before later ids are checked, so a failure further down
      // discards the cards already bound.
      CardKycActionBinding binding_cardKycIdCard = CardKycActionBinding.bind(cardKycIdCard);

      id = R.id.card_kyc_passport;
      View cardKycPassport = ViewBindings.findChildViewById(rootView, id);
      if (cardKycPassport == null) {
        break missingId;
      }
      CardKycActionBinding binding_cardKycPassport = CardKycActionBinding.bind(cardKycPassport);

      id = R.id.card_kyc_proof_address;
      View cardKycProofAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardKycProofAddress == null) {
        break missingId;
      }
      CardKycActionBinding binding_cardKycProofAddress = CardKycActionBinding.bind(cardKycProofAddress);

      id = R.id.card_kyc_signature;
      View cardKycSignature = ViewBindings.findChildViewById(rootView, id);
      if (cardKycSignature == null) {
        break missingId;
      }
      CardKycActionBinding binding_cardKycSignature = CardKycActionBinding.bind(cardKycSignature);

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root is not searched by id. It must be a SwipeRefreshLayout, or this cast throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
      return new FragmentInvestmentKycBinding((SwipeRefreshLayout) rootView,
          binding_cardKycIdCard, binding_cardKycPassport, binding_cardKycProofAddress,
          binding_cardKycSignature, scrollContainer, swipeRefreshLayout);
    }
    // id still holds the value set just before the failed check. A tree lacking card_kyc_passport
    // therefore yields a message ending in id/card_kyc_passport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
