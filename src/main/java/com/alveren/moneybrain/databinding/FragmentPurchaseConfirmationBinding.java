/*
 * Holds typed references to the twenty-three views that the purchase confirmation layout must
 * contain, so callers reach them without repeated lookups. Either inflate overload builds the tree
 * from R.layout.fragment_purchase_confirmation and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind looks up each view in a fixed order and calls the
 * private constructor only after all of them are found. The first view that is missing stops the
 * lookup with an exception that names its resource ID. Once built, the instance exposes the root
 * through getRoot and the children through public final fields.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.moneybrain.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPurchaseConfirmationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its ScrollView type comes from the cast in
   * bind, not from a lookup.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every TextView field in this class is com.alveren.core.custom.views.TextView, not
   * android.widget.TextView, so the layout must hold that class under each of these IDs.
   */
  @NonNull
  public final TextView btnPayCash;

  @NonNull
  public final TextView btnPayTokens;

  /**
   * InputField is a project view type; the view under et_reach_id must be an InputField, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final InputField etReachId;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so the layout must declare
   * that class under iv_selected_recipient.
   */
  @NonNull
  public final CircleImageView ivSelectedRecipient;

  /**
   * The four TableRow fields and their label/value TextViews are each looked up from the root on
   * their own; bind does not check that they sit inside this table.
   */
  @NonNull
  public final TableLayout tlClassDetails;

  @NonNull
  public final TableRow trItemName;

  @NonNull
  public final TableRow trItemPrice;

  @NonNull
  public final TableRow trItemStartDate;

  @NonNull
  public final TableRow trItemType;

  @NonNull
  public final TextView tvBtnCommunity;

  @NonNull
  public final TextView tvConfirmDesc;

  @NonNull
  public final TextView tvConfirmText;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameValue;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceValue;

  @NonNull
  public final TextView tvItemStartDate;

  @NonNull
  public final TextView tvItemStartDateValue;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemTypeValue;

  @NonNull
  public final TextView tvReachIdDesc;

  @NonNull
  public final TextView tvRecipientInfo;

  @NonNull
  public final TextView tvSelectRecipient;

  /**
   * Private, so bind is the only way to get an instance, and it reaches this constructor only with
   * all twenty-three views found.
   */
  private FragmentPurchaseConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnPayCash, @NonNull TextView btnPayTokens, @NonNull InputField etReachId,
      @NonNull CircleImageView ivSelectedRecipient, @NonNull TableLayout tlClassDetails,
      @NonNull TableRow trItemName, @NonNull TableRow trItemPrice,
      @NonNull TableRow trItemStartDate, @NonNull TableRow trItemType,
      @NonNull TextView tvBtnCommunity, @NonNull TextView tvConfirmDesc,
      @NonNull TextView tvConfirmText, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNameValue, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPriceValue, @NonNull TextView tvItemStartDate,
      @NonNull TextView tvItemStartDateValue, @NonNull TextView tvItemType,
      @NonNull TextView tvItemTypeValue, @NonNull TextView tvReachIdDesc,
      @NonNull TextView tvRecipientInfo, @NonNull TextView tvSelectRecipient) {
    this.rootView = rootView;
    this.btnPayCash = btnPayCash;
    this.btnPayTokens = btnPayTokens;
    this.etReachId = etReachId;
    this.ivSelectedRecipient = ivSelectedRecipient;
    this.tlClassDetails = tlClassDetails;
    this.trItemName = trItemName;
    this.trItemPrice = trItemPrice;
    this.trItemStartDate = trItemStartDate;
    this.trItemType = trItemType;
    this.tvBtnCommunity = tvBtnCommunity;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvConfirmText = tvConfirmText;
    this.tvItemName = tvItemName;
    this.tvItemNameValue = tvItemNameValue;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceValue = tvItemPriceValue;
    this.tvItemStartDate = tvItemStartDate;
    this.tvItemStartDateValue = tvItemStartDateValue;
    this.tvItemType = tvItemType;
    this.tvItemTypeValue = tvItemTypeValue;
    this.tvReachIdDesc = tvReachIdDesc;
    this.tvRecipientInfo = tvRecipientInfo;
    this.tvSelectRecipient = tvSelectRecipient;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a container and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while inflate
    // still returns the layout root; with true it would return the parent, and bind would then
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_purchase_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Each failed check breaks out of this labeled block to the throw below, and only a pass
    // through every check reaches the return. With two views missing, for example btn_pay_cash and
    // tv_select_recipient, the earlier one in this order is the one reported.
    missingId: {
      // id is set before the lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.btn_pay_cash;
      // findChildViewById is generic, so the result is cast to the declared type at the
      // assignment; a view of another class under this ID throws ClassCastException instead of
      // being reported as missing.
      TextView btnPayCash = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCash == null) {
        break missingId;
      }

      id = R.id.btn_pay_tokens;
      TextView btnPayTokens = ViewBindings.findChildViewById(rootView, id);
      if (btnPayTokens == null) {
        break missingId;
      }

      id = R.id.et_reach_id;
      InputField etReachId = ViewBindings.findChildViewById(rootView, id);
      if (etReachId == null) {
        break missingId;
      }

      id = R.id.iv_selected_recipient;
      CircleImageView ivSelectedRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedRecipient == null) {
        break missingId;
      }

      id = R.id.tl_class_details;
      TableLayout tlClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (tlClassDetails == null) {
        break missingId;
      }

      id = R.id.tr_item_name;
      TableRow trItemName = ViewBindings.findChildViewById(rootView, id);
      if (trItemName == null) {
        break missingId;
      }

      id = R.id.tr_item_price;
      TableRow trItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (trItemPrice == null) {
        break missingId;
      }

      id = R.id.tr_item_start_date;
      TableRow trItemStartDate = ViewBindings.findChildViewById(rootView, id);
      if (trItemStartDate == null) {
        break missingId;
      }

      id = R.id.tr_item_type;
      TableRow trItemType = ViewBindings.findChildViewById(rootView, id);
      if (trItemType == null) {
        break missingId;
      }

      id = R.id.tv_btn_community;
      TextView tvBtnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCommunity == null) {
        break missingId;
      }

      id = R.id.tv_confirm_desc;
      TextView tvConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm_text;
      TextView tvConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name_value;
      TextView tvItemNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameValue == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price_value;
      TextView tvItemPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_item_start_date;
      TextView tvItemStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartDate == null) {
        break missingId;
      }

      id = R.id.tv_item_start_date_value;
      TextView tvItemStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartDateValue == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_type_value;
      TextView tvItemTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_reach_id_desc;
      TextView tvReachIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReachIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_recipient_info;
      TextView tvRecipientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientInfo == null) {
        break missingId;
      }

      id = R.id.tv_select_recipient;
      TextView tvSelectRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRecipient == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException; the cast runs only
      // after all children are found.
      return new FragmentPurchaseConfirmationBinding((ScrollView) rootView, btnPayCash, btnPayTokens,
          etReachId, ivSelectedRecipient, tlClassDetails, trItemName, trItemPrice, trItemStartDate,
          trItemType, tvBtnCommunity, tvConfirmDesc, tvConfirmText, tvItemName, tvItemNameValue,
          tvItemPrice, tvItemPriceValue, tvItemStartDate, tvItemStartDateValue, tvItemType,
          tvItemTypeValue, tvReachIdDesc, tvRecipientInfo, tvSelectRecipient);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view, e.g. ending in id/tv_confirm_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
