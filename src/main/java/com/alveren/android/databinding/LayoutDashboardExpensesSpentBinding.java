/*
 * Gives typed access to the four child views of the expenses-spent dashboard layout, whose root is
 * a FrameLayout. inflate creates the tree from R.layout.layout_dashboard_expenses_spent,
 * optionally adds it to a parent, then passes the root to bind. bind looks up the views in
 * declaration order and either returns a holder or throws, naming the first missing id. The
 * holder's fields never change after construction.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutDashboardExpensesSpentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowPercentSpent;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvPercentToLastWeek;

  @NonNull
  public final TextView tvSpentThisWeek;

  private LayoutDashboardExpensesSpentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrowPercentSpent, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvPercentToLastWeek, @NonNull TextView tvSpentThisWeek) {
    this.rootView = rootView;
    this.ivArrowPercentSpent = ivArrowPercentSpent;
    this.ivArrowRight = ivArrowRight;
    this.tvPercentToLastWeek = tvPercentToLastWeek;
    this.tvSpentThisWeek = tvSpentThisWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardExpensesSpentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardExpensesSpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_dashboard_expenses_spent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardExpensesSpentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_percent_to_last_week and tv_spent_this_week are both missing, the two arrow lookups
    // succeed and the block exits at the third. The message then names tv_percent_to_last_week.
    missingId: {
      id = R.id.iv_arrow_percent_spent;
      ImageView ivArrowPercentSpent = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPercentSpent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_percent_to_last_week;
      TextView tvPercentToLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentToLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_spent_this_week;
      TextView tvSpentThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentThisWeek == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutDashboardExpensesSpentBinding((FrameLayout) rootView, ivArrowPercentSpent,
          ivArrowRight, tvPercentToLastWeek, tvSpentThisWeek);
    }
    // The break leaves id set to the failing lookup, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
