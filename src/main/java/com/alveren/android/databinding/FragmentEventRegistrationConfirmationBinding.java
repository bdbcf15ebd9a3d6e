/*
 * Binds the event registration confirmation layout, rooted in a LinearLayout, to typed references
 * for its nineteen required child views. Four detail groups, named for event name, event type, fee
 * and start date, each consist of a TableRow with a header TextView and a value TextView.
 * Alongside them sit a table layout, a toolbar, a progress bar, a card container, a TextView named
 * as a pay button and two confirmation texts. inflate hands the inflated root to bind, which looks
 * up every id in a fixed order. It either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentEventRegistrationConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayTokens;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView eventNameHeader;

  /**
   * Each detail is held both as its row and as its header and value texts, so a caller can hide a
   * whole row or update only the value without searching the tree.
   */
  @NonNull
  public final TableRow eventNameRow;

  @NonNull
  public final TextView eventNameValue;

  @NonNull
  public final TextView eventTypeHeader;

  @NonNull
  public final TableRow eventTypeRow;

  @NonNull
  public final TextView eventTypeValue;

  @NonNull
  public final TextView feeHeader;

  @NonNull
  public final TableRow feeRow;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView startDateHeader;

  @NonNull
  public final TableRow startDateRow;

  @NonNull
  public final TextView startDateValue;

  /**
   * Looked up by its own id like the rows, so reaching a row never requires walking through this
   * layout.
   */
  @NonNull
  public final TableLayout tlClassDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirmDesc;

  @NonNull
  public final TextView tvConfirmText;

  /**
   * Private so every instance comes from bind, which has already checked all nineteen arguments
   * for null.
   */
  private FragmentEventRegistrationConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPayTokens, @NonNull CardView cardContainer,
      @NonNull TextView eventNameHeader, @NonNull TableRow eventNameRow,
      @NonNull TextView eventNameValue, @NonNull TextView eventTypeHeader,
      @NonNull TableRow eventTypeRow, @NonNull TextView eventTypeValue,
      @NonNull TextView feeHeader, @NonNull TableRow feeRow, @NonNull TextView feeValue,
      @NonNull ProgressBar progress, @NonNull TextView startDateHeader,
      @NonNull TableRow startDateRow, @NonNull TextView startDateValue,
      @NonNull TableLayout tlClassDetails, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirmDesc, @NonNull TextView tvConfirmText) {
    this.rootView = rootView;
    this.btnPayTokens = btnPayTokens;
    this.cardContainer = cardContainer;
    this.eventNameHeader = eventNameHeader;
    this.eventNameRow = eventNameRow;
    this.eventNameValue = eventNameValue;
    this.eventTypeHeader = eventTypeHeader;
    this.eventTypeRow = eventTypeRow;
    this.eventTypeValue = eventTypeValue;
    this.feeHeader = feeHeader;
    this.feeRow = feeRow;
    this.feeValue = feeValue;
    this.progress = progress;
    this.startDateHeader = startDateHeader;
    this.startDateRow = startDateRow;
    this.startDateValue = startDateValue;
    this.tlClassDetails = tlClassDetails;
    this.toolbar = toolbar;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvConfirmText = tvConfirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps the
    // returned view as the layout root. Attaching happens separately below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_event_registration_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRegistrationConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    // Each lookup searches the descendants of rootView, not rootView itself. The ids are tried in
    // alphabetical order of their names. That order matters only for the error: the first absent
    // view decides the message.
    missingId: {
      id = R.id.btn_pay_tokens;
      TextView btnPayTokens = ViewBindings.findChildViewById(rootView, id);
      if (btnPayTokens == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.event_name_header;
      TextView eventNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventNameHeader == null) {
        break missingId;
      }

      id = R.id.event_name_row;
      TableRow eventNameRow = ViewBindings.findChildViewById(rootView, id);
      if (eventNameRow == null) {
        break missingId;
      }

      id = R.id.event_name_value;
      TextView eventNameValue = ViewBindings.findChildViewById(rootView, id);
      if (eventNameValue == null) {
        break missingId;
      }

      id = R.id.event_type_header;
      TextView eventTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeHeader == null) {
        break missingId;
      }

      id = R.id.event_type_row;
      TableRow eventTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeRow == null) {
        break missingId;
      }

      id = R.id.event_type_value;
      TextView eventTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeValue == null) {
        break missingId;
      }

      id = R.id.fee_header;
      TextView feeHeader = ViewBindings.findChildViewById(rootView, id);
      if (feeHeader == null) {
        break missingId;
      }

      id = R.id.fee_row;
      TableRow feeRow = ViewBindings.findChildViewById(rootView, id);
      if (feeRow == null) {
        break missingId;
      }

      id = R.id.fee_value;
      TextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress bar is stored like any other view; nothing here changes its visibility, so
      // its starting state comes from the layout.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start_date_header;
      TextView startDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (startDateHeader == null) {
        break missingId;
      }

      id = R.id.start_date_row;
      TableRow startDateRow = ViewBindings.findChildViewById(rootView, id);
      if (startDateRow == null) {
        break missingId;
      }

      id = R.id.start_date_value;
      TextView startDateValue = ViewBindings.findChildViewById(rootView, id);
      if (startDateValue == null) {
        break missingId;
      }

      id = R.id.tl_class_details;
      TableLayout tlClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (tlClassDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast requires the layout root to be a LinearLayout; the views are passed in the same
      // order as the constructor's parameters.
      return new FragmentEventRegistrationConfirmationBinding((LinearLayout) rootView, btnPayTokens,
          cardContainer, eventNameHeader, eventNameRow, eventNameValue, eventTypeHeader,
          eventTypeRow, eventTypeValue, feeHeader, feeRow, feeValue, progress, startDateHeader,
          startDateRow, startDateValue, tlClassDetails, toolbar, tvConfirmDesc, tvConfirmText);
    }
    // Worked case: if every view before fee_row is present but fee_row is absent, the lookups stop
    // right there and id still holds R.id.fee_row. The message then ends with the full resource
    // name of fee_row, in package:type/entry form, and the remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
