/*
 * Gives typed access to the item_goal_summary layout: a CardView root holding a ConstraintLayout
 * and two text views. inflate creates the tree and hands it to bind, which resolves the three
 * children by ID in order and builds the instance only when all are present. Every field is final
 * and set once, so a binding refers to the same views for its whole lifetime.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemGoalSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind requires the view under recent_transaction to be a ConstraintLayout, because the generic
   * lookup casts its result to this type when it is assigned.
   */
  @NonNull
  public final ConstraintLayout recentTransaction;

  @NonNull
  public final TextView tvGoalDetail;

  @NonNull
  public final TextView tvGoalName;

  private ItemGoalSummaryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout recentTransaction, @NonNull TextView tvGoalDetail,
      @NonNull TextView tvGoalName) {
    this.rootView = rootView;
    this.recentTransaction = recentTransaction;
    this.tvGoalDetail = tvGoalDetail;
    this.tvGoalName = tvGoalName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params; it is attached by hand below
    // when attachToParent is true, and bind runs either way.
    View root = inflater.inflate(R.layout.item_goal_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run recent_transaction, then tv_goal_detail, then tv_goal_name. The first null ends
    // the block with id set to that view, and the code after it turns id into a resource name for
    // the exception message.
    missingId: {
      id = R.id.recent_transaction;
      ConstraintLayout recentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recentTransaction == null) {
        break missingId;
      }

      id = R.id.tv_goal_detail;
      TextView tvGoalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDetail == null) {
        break missingId;
      }

      id = R.id.tv_goal_name;
      TextView tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      return new ItemGoalSummaryBinding((CardView) rootView, recentTransaction, tvGoalDetail,
          tvGoalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
