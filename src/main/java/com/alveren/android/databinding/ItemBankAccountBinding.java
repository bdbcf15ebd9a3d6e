/*
 * Holds typed references to the views of the item_bank_account layout, so callers read them as
 * fields instead of searching by ID. Either inflate overload builds the layout and hands its root
 * to bind. bind resolves each required child once and builds the immutable binding; it can also be
 * called on a view already inflated from that layout. The root must be a ConstraintLayout, and a
 * missing child stops binding with an exception that names its resource.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clBankAccounts;

  @NonNull
  public final TableRow rowOverallBalance;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTextOverallBalance;

  @NonNull
  public final TextView tvTotalBalance;

  private ItemBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankAccounts, @NonNull TableRow rowOverallBalance,
      @NonNull TextView tvBankAccount, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvTextOverallBalance, @NonNull TextView tvTotalBalance) {
    this.rootView = rootView;
    this.clBankAccounts = clBankAccounts;
    this.rowOverallBalance = rowOverallBalance;
    this.tvBankAccount = tvBankAccount;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTextOverallBalance = tvTextOverallBalance;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching stays
    // false here and is done by hand below. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // absent view; lookups run row, account, disclaimer, label, total, and those after a failure
    // are skipped.
    missingId: {
      ConstraintLayout clBankAccounts = (ConstraintLayout) rootView;

      id = R.id.row_overall_balance;
      TableRow rowOverallBalance = ViewBindings.findChildViewById(rootView, id);
      if (rowOverallBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_text_overall_balance;
      TextView tvTextOverallBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOverallBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      return new ItemBankAccountBinding((ConstraintLayout) rootView, clBankAccounts,
          rowOverallBalance, tvBankAccount, tvDisclaimer, tvTextOverallBalance, tvTotalBalance);
    }
    // getResourceName turns the stored integer into its full resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
