/*
 * Binds the goal transaction history layout: a RelativeLayout root holding a loader, a list, a
 * swipe-refresh container and an empty-state text. Both inflate overloads end in bind, which looks
 * up the four children in field order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class FragmentGoalTxnHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvTxnHistory;

  @NonNull
  public final SwipeRefreshLayout srTxnHistoryList;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private FragmentGoalTxnHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvTxnHistory,
      @NonNull SwipeRefreshLayout srTxnHistoryList, @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.rvTxnHistory = rvTxnHistory;
    this.srTxnHistoryList = srTxnHistoryList;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_txn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTxnHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id first, so a break leaves id on the missing view. For example, with
    // pb_loader present but rv_txn_history absent, the exception names rv_txn_history.
    missingId: {
      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rv_txn_history;
      RecyclerView rvTxnHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTxnHistory == null) {
        break missingId;
      }

      id = R.id.sr_txn_history_list;
      SwipeRefreshLayout srTxnHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (srTxnHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-view NullPointerException.
      return new FragmentGoalTxnHistoryBinding((RelativeLayout) rootView, pbLoader, rvTxnHistory,
          srTxnHistoryList, tvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
