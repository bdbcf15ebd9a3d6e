/*
 * Typed holder for the archived_goals_details_row_layout layout, exposing fourteen child views
 * under a RelativeLayout root: five FrameLayouts and nine TextViews. inflate builds the view tree
 * and hands it to bind. bind finds each child by id in a fixed order and constructs the holder
 * only once all of them are found. Adding a view means adding a field, a constructor parameter, a
 * lookup and the matching argument, with the argument order kept equal to the constructor's
 * parameter order.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ArchivedGoalsDetailsRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the id accountCredited; the TextView for the separate id account_credited is
   * accountCredited1.
   */
  @NonNull
  public final FrameLayout accountCredited;

  @NonNull
  public final TextView accountCredited1;

  /**
   * Same pairing as above: amountCredited is the FrameLayout with id amountCredited, and
   * amountCredited1 is the TextView with id amount_credited.
   */
  @NonNull
  public final FrameLayout amountCredited;

  @NonNull
  public final TextView amountCredited1;

  /**
   * Bound to the id date_created, which is a different view from textviewDateCreated with id
   * textview_date_created.
   */
  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final FrameLayout dateCredited;

  @NonNull
  public final FrameLayout getMoney;

  @NonNull
  public final FrameLayout heading;

  @NonNull
  public final TextView savingsHeading;

  @NonNull
  public final TextView textviewBankName;

  @NonNull
  public final TextView textviewCardName;

  @NonNull
  public final TextView textviewCardNumber;

  @NonNull
  public final TextView textviewDateCreated;

  @NonNull
  public final TextView textviewSavedAmount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private ArchivedGoalsDetailsRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout accountCredited, @NonNull TextView accountCredited1,
      @NonNull FrameLayout amountCredited, @NonNull TextView amountCredited1,
      @NonNull TextView dateCreated, @NonNull FrameLayout dateCredited,
      @NonNull FrameLayout getMoney, @NonNull FrameLayout heading,
      @NonNull TextView savingsHeading, @NonNull TextView textviewBankName,
      @NonNull TextView textviewCardName, @NonNull TextView textviewCardNumber,
      @NonNull TextView textviewDateCreated, @NonNull TextView textviewSavedAmount) {
    this.rootView = rootView;
    this.accountCredited = accountCredited;
    this.accountCredited1 = accountCredited1;
    this.amountCredited = amountCredited;
    this.amountCredited1 = amountCredited1;
    this.dateCreated = dateCreated;
    this.dateCredited = dateCredited;
    this.getMoney = getMoney;
    this.heading = heading;
    this.savingsHeading = savingsHeading;
    this.textviewBankName = textviewBankName;
    this.textviewCardName = textviewCardName;
    this.textviewCardNumber = textviewCardNumber;
    this.textviewDateCreated = textviewDateCreated;
    this.textviewSavedAmount = textviewSavedAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivedGoalsDetailsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivedGoalsDetailsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params still come from parent while the view is attached
    // below; with attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.archived_goals_details_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivedGoalsDetailsRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed, and it feeds
    // the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. Example: if the layout lacks
    // textview_card_name, the first ten lookups succeed, id is left as R.id.textview_card_name,
    // and the message ends with that id's resource name in the form package:id/textview_card_name.
    missingId: {
      id = R.id.accountCredited;
      // ViewBindings.findChildViewById searches the views below rootView, so the root itself is
      // not matched; a view of the wrong type fails at the assignment with ClassCastException.
      FrameLayout accountCredited = ViewBindings.findChildViewById(rootView, id);
      if (accountCredited == null) {
        break missingId;
      }

      id = R.id.account_credited;
      TextView accountCredited1 = ViewBindings.findChildViewById(rootView, id);
      if (accountCredited1 == null) {
        break missingId;
      }

      id = R.id.amountCredited;
      FrameLayout amountCredited = ViewBindings.findChildViewById(rootView, id);
      if (amountCredited == null) {
        break missingId;
      }

      id = R.id.amount_credited;
      TextView amountCredited1 = ViewBindings.findChildViewById(rootView, id);
      if (amountCredited1 == null) {
        break missingId;
      }

      id = R.id.date_created;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateCredited;
      FrameLayout dateCredited = ViewBindings.findChildViewById(rootView, id);
      if (dateCredited == null) {
        break missingId;
      }

      id = R.id.get_money;
      FrameLayout getMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.heading;
      FrameLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.savings_heading;
      TextView savingsHeading = ViewBindings.findChildViewById(rootView, id);
      if (savingsHeading == null) {
        break missingId;
      }

      id = R.id.textview_bank_name;
      TextView textviewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBankName == null) {
        break missingId;
      }

      id = R.id.textview_card_name;
      TextView textviewCardName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCardName == null) {
        break missingId;
      }

      id = R.id.textview_card_number;
      TextView textviewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewCardNumber == null) {
        break missingId;
      }

      id = R.id.textview_date_created;
      TextView textviewDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (textviewDateCreated == null) {
        break missingId;
      }

      id = R.id.textview_saved_amount;
      TextView textviewSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewSavedAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast assumes the root is a
      // RelativeLayout, throwing ClassCastException otherwise.
      return new ArchivedGoalsDetailsRowLayoutBinding((RelativeLayout) rootView, accountCredited,
          accountCredited1, amountCredited, amountCredited1, dateCreated, dateCredited, getMoney,
          heading, savingsHeading, textviewBankName, textviewCardName, textviewCardNumber,
          textviewDateCreated, textviewSavedAmount);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
