/*
 * Binds the item_goal_txn_history layout, a ConstraintLayout root with three text views, and
 * exposes each child as a final field. Callers either inflate a new tree, optionally adding it to
 * a parent, or bind an existing one. Both paths go through bind, which looks the children up by ID
 * and fails at the first one missing.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemGoalTxnHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTxnTag;

  private ItemGoalTxnHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvTargetDate, @NonNull TextView tvTxnTag) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTargetDate = tvTargetDate;
    this.tvTxnTag = tvTxnTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTxnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTxnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView rather than by the inflater, so the
    // root is appended after parent's existing children.
    View root = inflater.inflate(R.layout.item_goal_txn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTxnHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup jumps past the return to the throw, and id records which lookup failed. For
    // example, a missing tv_target_date gives a message naming tv_target_date even though
    // tv_amount was found.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_target_date;
      TextView tvTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDate == null) {
        break missingId;
      }

      id = R.id.tv_txn_tag;
      TextView tvTxnTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnTag == null) {
        break missingId;
      }

      return new ItemGoalTxnHistoryBinding((ConstraintLayout) rootView, tvAmount, tvTargetDate,
          tvTxnTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
