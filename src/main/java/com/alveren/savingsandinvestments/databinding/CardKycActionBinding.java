/*
 * Holds typed references to the views of the card_kyc_action layout: a CardView root with a status
 * icon and five custom TextViews for title, status, description, action link and delete link.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view to bind. bind looks up each child by id and either
 * returns a complete binding or throws, so every public field is non-null once an instance exists.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

/**
 * The binding class for the card_kyc_action.xml layout file.
 */
@SuppressWarnings("unused")
public final class CardKycActionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvActionLink;

  @NonNull
  public final TextView tvDeleteLink;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private CardKycActionBinding(@NonNull CardView rootView, @NonNull ImageView ivStatusIcon,
      @NonNull TextView tvActionLink, @NonNull TextView tvDeleteLink,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.tvActionLink = tvActionLink;
    this.tvDeleteLink = tvDeleteLink;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardKycActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardKycActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value the inflated root, because
    // inflate with attachToRoot true returns the parent instead; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_kyc_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardKycActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this labelled
    // block leaves id naming the first view that was not found, and the code after the block turns
    // it into a resource name for the message.
    missingId: {
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_action_link;
      TextView tvActionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLink == null) {
        break missingId;
      }

      id = R.id.tv_delete_link;
      TextView tvDeleteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLink == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new CardKycActionBinding((CardView) rootView, ivStatusIcon, tvActionLink, tvDeleteLink,
          tvDescription, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
