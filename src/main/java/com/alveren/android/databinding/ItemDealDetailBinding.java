/*
 * Holds typed references to the views of the deal detail card layout. inflate inflates
 * R.layout.item_deal_detail without attaching it, optionally adds it to the parent, and hands the
 * root to bind. bind looks up each required child by ID in a fixed order and builds the binding
 * only if all seven are found. A missing view ends the lookup at that ID and becomes a
 * NullPointerException naming the resource, so the private constructor only ever receives found
 * views.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class ItemDealDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CardView, so a root of another type fails with
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGoToWeb;

  @NonNull
  public final ImageView ivBusinessLogo;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDealDesc;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateLabel;

  @NonNull
  public final TextView tvUnverifiedVendorIcon;

  private ItemDealDetailBinding(@NonNull CardView rootView, @NonNull Button btnGoToWeb,
      @NonNull ImageView ivBusinessLogo, @NonNull TextView tvBusinessName,
      @NonNull TextView tvDealDesc, @NonNull TextView tvDueDate, @NonNull TextView tvDueDateLabel,
      @NonNull TextView tvUnverifiedVendorIcon) {
    this.rootView = rootView;
    this.btnGoToWeb = btnGoToWeb;
    this.ivBusinessLogo = ivBusinessLogo;
    this.tvBusinessName = tvBusinessName;
    this.tvDealDesc = tvDealDesc;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvUnverifiedVendorIcon = tvUnverifiedVendorIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_deal_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealDetailBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out to the error path below and skips the constructor. Checks run
    // in field order, so the first missing view is reported: if both the logo and the name are
    // missing, the message names iv_business_logo.
    missingId: {
      id = R.id.btn_go_to_web;
      Button btnGoToWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToWeb == null) {
        break missingId;
      }

      id = R.id.iv_business_logo;
      ImageView ivBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLogo == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_deal_desc;
      TextView tvDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_due_date_label;
      TextView tvDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_unverified_vendor_icon;
      TextView tvUnverifiedVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnverifiedVendorIcon == null) {
        break missingId;
      }

      return new ItemDealDetailBinding((CardView) rootView, btnGoToWeb, ivBusinessLogo,
          tvBusinessName, tvDealDesc, tvDueDate, tvDueDateLabel, tvUnverifiedVendorIcon);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
