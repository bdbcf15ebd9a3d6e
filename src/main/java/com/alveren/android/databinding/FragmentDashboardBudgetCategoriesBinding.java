/*
 * Holds typed references to the views of the fragment_dashboard_budget_categories layout, whose
 * root is a CardView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by ID in a fixed order. It either builds the binding from all of them or throws
 * on the first one absent, so a constructed instance never holds a null view field.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentDashboardBudgetCategoriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSetupBudget;

  @NonNull
  public final CardView cardTopBudgetCategories;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerCharts;

  @NonNull
  public final ConstraintLayout containerHasBudgets;

  @NonNull
  public final LinearLayout containerNoBudgets;

  @NonNull
  public final View footerSep;

  @NonNull
  public final ProgressBar progressDashboardBudgetCategories;

  @NonNull
  public final TextView tvNoBudgets;

  @NonNull
  public final TextView tvViewMoreBudgetCategories;

  /**
   * Private so that instances come only through bind, which has already checked every view
   * argument for null.
   */
  private FragmentDashboardBudgetCategoriesBinding(@NonNull CardView rootView,
      @NonNull Button btnSetupBudget, @NonNull CardView cardTopBudgetCategories,
      @NonNull CardView cardView, @NonNull FrameLayout containerCharts,
      @NonNull ConstraintLayout containerHasBudgets, @NonNull LinearLayout containerNoBudgets,
      @NonNull View footerSep, @NonNull ProgressBar progressDashboardBudgetCategories,
      @NonNull TextView tvNoBudgets, @NonNull TextView tvViewMoreBudgetCategories) {
    this.rootView = rootView;
    this.btnSetupBudget = btnSetupBudget;
    this.cardTopBudgetCategories = cardTopBudgetCategories;
    this.cardView = cardView;
    this.containerCharts = containerCharts;
    this.containerHasBudgets = containerHasBudgets;
    this.containerNoBudgets = containerNoBudgets;
    this.footerSep = footerSep;
    this.progressDashboardBudgetCategories = progressDashboardBudgetCategories;
    this.tvNoBudgets = tvNoBudgets;
    this.tvViewMoreBudgetCategories = tvViewMoreBudgetCategories;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBudgetCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container; callers
    // that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBudgetCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attach is
    // always false. Attaching is done by hand below, and the inflated root itself is returned
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_budget_categories, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBudgetCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_setup_budget;
      Button btnSetupBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupBudget == null) {
        break missingId;
      }

      // The root itself is this card, so no lookup is done; the cast throws ClassCastException if
      // bind is handed a view that is not a CardView.
      CardView cardTopBudgetCategories = (CardView) rootView;

      // Example: if btn_setup_budget was found but card_view is not, id still holds R.id.card_view
      // when the block is left, and the exception message names that ID.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_charts;
      FrameLayout containerCharts = ViewBindings.findChildViewById(rootView, id);
      if (containerCharts == null) {
        break missingId;
      }

      id = R.id.container_has_budgets;
      ConstraintLayout containerHasBudgets = ViewBindings.findChildViewById(rootView, id);
      if (containerHasBudgets == null) {
        break missingId;
      }

      id = R.id.container_no_budgets;
      LinearLayout containerNoBudgets = ViewBindings.findChildViewById(rootView, id);
      if (containerNoBudgets == null) {
        break missingId;
      }

      id = R.id.footer_sep;
      View footerSep = ViewBindings.findChildViewById(rootView, id);
      if (footerSep == null) {
        break missingId;
      }

      id = R.id.progress_dashboard_budget_categories;
      ProgressBar progressDashboardBudgetCategories = ViewBindings.findChildViewById(rootView, id);
      if (progressDashboardBudgetCategories == null) {
        break missingId;
      }

      id = R.id.tv_no_budgets;
      TextView tvNoBudgets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBudgets == null) {
        break missingId;
      }

      id = R.id.tv_view_more_budget_categories;
      TextView tvViewMoreBudgetCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreBudgetCategories == null) {
        break missingId;
      }

      return new FragmentDashboardBudgetCategoriesBinding((CardView) rootView, btnSetupBudget,
          cardTopBudgetCategories, cardView, containerCharts, containerHasBudgets,
          containerNoBudgets, footerSep, progressDashboardBudgetCategories, tvNoBudgets,
          tvViewMoreBudgetCategories);
    }
    // Reached only by a break, so id is the ID whose lookup returned null; getResourceName turns
    // it into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
