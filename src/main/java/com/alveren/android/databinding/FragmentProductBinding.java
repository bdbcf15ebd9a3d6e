/*
 * Holds typed references to the views of the fragment_product layout, whose root is a CardView, so
 * callers can use them without repeated id lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each required child by id and builds the binding only
 * when all of them are present. The binding keeps no state beyond these final view references,
 * which are set once in the private constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

/**
 * Each instance exists only after bind has found every listed view, so the public fields can be
 * used without null checks.
 */
public final class FragmentProductBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the view it is given to CardView to
   * fill this field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final LinearLayout containerAirtimeInput;

  @NonNull
  public final LinearLayout containerDataInput;

  @NonNull
  public final EditText etAirtimeAmt;

  @NonNull
  public final EditText etRecipientNumber;

  @NonNull
  public final RelativeLayout rlDataPlanSelector;

  @NonNull
  public final RecyclerView rvTelco;

  @NonNull
  public final TextView tvBtnCommunity;

  @NonNull
  public final TextView tvBtnContact;

  @NonNull
  public final TextView tvDataPlanSelected;

  @NonNull
  public final TextView tvEnterAirtimeAmtPrompt;

  @NonNull
  public final TextView tvEnterDataPlanPrompt;

  /**
   * Private so that every instance comes through bind, which checks each view before calling this.
   */
  private FragmentProductBinding(@NonNull CardView rootView, @NonNull CardView cardSubmit,
      @NonNull LinearLayout containerAirtimeInput, @NonNull LinearLayout containerDataInput,
      @NonNull EditText etAirtimeAmt, @NonNull EditText etRecipientNumber,
      @NonNull RelativeLayout rlDataPlanSelector, @NonNull RecyclerView rvTelco,
      @NonNull TextView tvBtnCommunity, @NonNull TextView tvBtnContact,
      @NonNull TextView tvDataPlanSelected, @NonNull TextView tvEnterAirtimeAmtPrompt,
      @NonNull TextView tvEnterDataPlanPrompt) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.containerAirtimeInput = containerAirtimeInput;
    this.containerDataInput = containerDataInput;
    this.etAirtimeAmt = etAirtimeAmt;
    this.etRecipientNumber = etRecipientNumber;
    this.rlDataPlanSelector = rlDataPlanSelector;
    this.rvTelco = rvTelco;
    this.tvBtnCommunity = tvBtnCommunity;
    this.tvBtnContact = tvBtnContact;
    this.tvDataPlanSelected = tvDataPlanSelected;
    this.tvEnterAirtimeAmtPrompt = tvEnterAirtimeAmtPrompt;
    this.tvEnterDataPlanPrompt = tvEnterDataPlanPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML have no parent to resolve
   * against and the view is left detached.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent is
    // used only to build layout parameters and attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the code after
    // the block runs only with id holding the first view not found. For example, if card_submit is
    // found but container_airtime_input is not, the exception names container_airtime_input and
    // the later ids are never checked.
    missingId: {
      id = R.id.card_submit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.container_airtime_input;
      LinearLayout containerAirtimeInput = ViewBindings.findChildViewById(rootView, id);
      if (containerAirtimeInput == null) {
        break missingId;
      }

      id = R.id.container_data_input;
      LinearLayout containerDataInput = ViewBindings.findChildViewById(rootView, id);
      if (containerDataInput == null) {
        break missingId;
      }

      id = R.id.et_airtime_amt;
      EditText etAirtimeAmt = ViewBindings.findChildViewById(rootView, id);
      if (etAirtimeAmt == null) {
        break missingId;
      }

      id = R.id.et_recipient_number;
      EditText etRecipientNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientNumber == null) {
        break missingId;
      }

      id = R.id.rl_data_plan_selector;
      RelativeLayout rlDataPlanSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlDataPlanSelector == null) {
        break missingId;
      }

      id = R.id.rv_telco;
      RecyclerView rvTelco = ViewBindings.findChildViewById(rootView, id);
      if (rvTelco == null) {
        break missingId;
      }

      id = R.id.tv_btn_community;
      TextView tvBtnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCommunity == null) {
        break missingId;
      }

      id = R.id.tv_btn_contact;
      TextView tvBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnContact == null) {
        break missingId;
      }

      id = R.id.tv_data_plan_selected;
      TextView tvDataPlanSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlanSelected == null) {
        break missingId;
      }

      id = R.id.tv_enter_airtime_amt_prompt;
      TextView tvEnterAirtimeAmtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAirtimeAmtPrompt == null) {
        break missingId;
      }

      id = R.id.tv_enter_data_plan_prompt;
      TextView tvEnterDataPlanPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterDataPlanPrompt == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CardView, or a ClassCastException is
      // thrown here after all child lookups have succeeded.
      return new FragmentProductBinding((CardView) rootView, cardSubmit, containerAirtimeInput,
          containerDataInput, etAirtimeAmt, etRecipientNumber, rlDataPlanSelector, rvTelco,
          tvBtnCommunity, tvBtnContact, tvDataPlanSelected, tvEnterAirtimeAmtPrompt,
          tvEnterDataPlanPrompt);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
