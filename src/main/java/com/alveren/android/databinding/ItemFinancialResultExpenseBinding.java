/*
 * Holds the two text views of the financial result expense row inside a LinearLayout root. inflate
 * inflates R.layout.item_financial_result_expense detached, attaches it only when asked, and hands
 * the root to bind. bind finds tv_budget_amount_allocated and then tv_budget_item, and constructs
 * the binding only if both exist. A missing view becomes a NullPointerException naming the first
 * ID not found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemFinancialResultExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom TextView from com.alveren.core, so the view with this ID must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvBudgetAmountAllocated;

  @NonNull
  public final TextView tvBudgetItem;

  private ItemFinancialResultExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBudgetAmountAllocated, @NonNull TextView tvBudgetItem) {
    this.rootView = rootView;
    this.tvBudgetAmountAllocated = tvBudgetAmountAllocated;
    this.tvBudgetItem = tvBudgetItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialResultExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialResultExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_financial_result_expense, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialResultExpenseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path names the missing view; if both are absent,
    // only tv_budget_amount_allocated is reported.
    int id;
    missingId: {
      id = R.id.tv_budget_amount_allocated;
      TextView tvBudgetAmountAllocated = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAmountAllocated == null) {
        break missingId;
      }

      id = R.id.tv_budget_item;
      TextView tvBudgetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ItemFinancialResultExpenseBinding((LinearLayout) rootView,
          tvBudgetAmountAllocated, tvBudgetItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
