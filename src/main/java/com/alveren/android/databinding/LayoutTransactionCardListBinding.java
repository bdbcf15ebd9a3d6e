/*
 * Binds a layout whose views are inflated straight into a caller's container, then treats that
 * container as the root. Only one view, the transaction RecyclerView, is looked up. If it is
 * absent, a NullPointerException names its id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class LayoutTransactionCardListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvTxnList;

  private LayoutTransactionCardListBinding(@NonNull View rootView,
      @NonNull RecyclerView rvTxnList) {
    this.rootView = rootView;
    this.rvTxnList = rvTxnList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionCardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a NullPointerException naming parent before any inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent, not a new view,
    // becomes the root passed to bind.
    inflater.inflate(R.layout.layout_transaction_card_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTransactionCardListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_txn_list;
      RecyclerView rvTxnList = ViewBindings.findChildViewById(rootView, id);
      if (rvTxnList == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type is accepted.
      return new LayoutTransactionCardListBinding(rootView, rvTxnList);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
