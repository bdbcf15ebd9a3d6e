/*
 * Fills the three view fields of BankSelectionFragment from the inflated layout and sets them back
 * to null on unbind. Each lookup fails if its id is missing or its view has another type.
 */
package com.alveren.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class BankSelectionFragment_ViewBinding implements Unbinder {
  private BankSelectionFragment target;

  @UiThread
  public BankSelectionFragment_ViewBinding(BankSelectionFragment target, View source) {
    this.target = target;

    target.mListBank = Utils.findRequiredViewAsType(source, R.id.rv_account_settings, "field 'mListBank'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_layout, "field 'emptyView'", TextView.class);
    target.bankSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_bank_settings, "field 'bankSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankSelectionFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding holds no link to the fragment after
    // unbinding.
    this.target = null;

    target.mListBank = null;
    target.emptyView = null;
    target.bankSwipeRefresh = null;
  }
}
