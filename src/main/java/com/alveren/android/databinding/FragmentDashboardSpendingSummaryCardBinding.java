/*
 * Binds the spending summary card, whose ConstraintLayout root also serves as the expenses
 * container. Two of its children are included layouts. bind finds each include's root by id and
 * wraps it in that layout's own binding class, and these nested bindings become fields. inflate
 * builds the tree and defers to bind. A missing include ends bind with an exception naming its id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentDashboardSpendingSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDashboardExpenses;

  @NonNull
  public final LayoutDashboardSpendingSummaryBinding layoutDashboardSpending;

  @NonNull
  public final LayoutDashboardExpensesSpentBinding layoutExpensesSpent;

  private FragmentDashboardSpendingSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDashboardExpenses,
      @NonNull LayoutDashboardSpendingSummaryBinding layoutDashboardSpending,
      @NonNull LayoutDashboardExpensesSpentBinding layoutExpensesSpent) {
    this.rootView = rootView;
    this.clDashboardExpenses = clDashboardExpenses;
    this.layoutDashboardSpending = layoutDashboardSpending;
    this.layoutExpensesSpent = layoutExpensesSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSpendingSummaryCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSpendingSummaryCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_spending_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSpendingSummaryCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is the expenses container itself, so no lookup is needed. A root of any other
      // type fails this cast.
      ConstraintLayout clDashboardExpenses = (ConstraintLayout) rootView;

      id = R.id.layout_dashboard_spending;
      // Looked up as a plain View because only the root of the include is needed at this point.
      View layoutDashboardSpending = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashboardSpending == null) {
        break missingId;
      }
      // The include's view is wrapped in its own binding class, and that binding, not the raw
      // view, is stored in the field.
      LayoutDashboardSpendingSummaryBinding binding_layoutDashboardSpending = LayoutDashboardSpendingSummaryBinding.bind(layoutDashboardSpending);

      id = R.id.layout_expenses_spent;
      // The lookup order decides which id the error names when both includes are missing. Here the
      // spending layout is checked first.
      View layoutExpensesSpent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpensesSpent == null) {
        break missingId;
      }
      LayoutDashboardExpensesSpentBinding binding_layoutExpensesSpent = LayoutDashboardExpensesSpentBinding.bind(layoutExpensesSpent);

      // The root is passed twice, as rootView and as the expenses container field.
      return new FragmentDashboardSpendingSummaryCardBinding((ConstraintLayout) rootView,
          clDashboardExpenses, binding_layoutDashboardSpending, binding_layoutExpensesSpent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
