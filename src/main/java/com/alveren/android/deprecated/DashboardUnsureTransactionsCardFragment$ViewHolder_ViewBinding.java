/*
 * ButterKnife-style view binding for DashboardUnsureTransactionsCardFragment.ViewHolder. The
 * constructor looks up each required view in the inflated layout by id and stores it, cast to the
 * declared type, in the holder's public fields. unbind() clears those fields again and can run
 * only once per binding.
 */
package com.alveren.android.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class DashboardUnsureTransactionsCardFragment$ViewHolder_ViewBinding implements Unbinder {
  private DashboardUnsureTransactionsCardFragment.ViewHolder target;

  @UiThread
  public DashboardUnsureTransactionsCardFragment$ViewHolder_ViewBinding(DashboardUnsureTransactionsCardFragment.ViewHolder target,
      View source) {
    // The target is kept so that unbind() can later clear the same holder's fields.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is of another
    // type. The quoted field name is only used in that failure message, so every view listed here
    // must exist in the layout.
    target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rv_dashboard_transactions, "field 'rvTransactions'", RecyclerView.class);
    target.transactionsCard = Utils.findRequiredViewAsType(source, R.id.card_latest_transactions, "field 'transactionsCard'", CardView.class);
    target.container_dataState = Utils.findRequiredViewAsType(source, R.id.container_data_state, "field 'container_dataState'", LinearLayout.class);
    target.container_dismissState = Utils.findRequiredViewAsType(source, R.id.container_dismiss_state, "field 'container_dismissState'", LinearLayout.class);
    target.tvTransactionPrompt = Utils.findRequiredViewAsType(source, R.id.tv_transaction_prompt, "field 'tvTransactionPrompt'", TextView.class);
    target.tvDismissPrompt = Utils.findRequiredViewAsType(source, R.id.tv_dismiss_btn, "field 'tvDismissPrompt'", TextView.class);
    target.imagePrompt = Utils.findRequiredViewAsType(source, R.id.iv_image_prompt, "field 'imagePrompt'", ImageView.class);
    target.imageConfetti = Utils.findRequiredViewAsType(source, R.id.iv_confetti, "field 'imageConfetti'", ImageView.class);
    target.progressBar_loadingExpenses = Utils.findRequiredViewAsType(source, R.id.progress_latest_transactions, "field 'progressBar_loadingExpenses'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardUnsureTransactionsCardFragment.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() call reaches this
    // check and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the holder keeps no references to views of a destroyed layout.
    target.rvTransactions = null;
    target.transactionsCard = null;
    target.container_dataState = null;
    target.container_dismissState = null;
    target.tvTransactionPrompt = null;
    target.tvDismissPrompt = null;
    target.imagePrompt = null;
    target.imageConfetti = null;
    target.progressBar_loadingExpenses = null;
  }
}
