/*
 * Gives typed access to the has-budget trend row: a category name, a progress bar and a
 * view-budget text inside a ConstraintLayout. inflate builds the tree and hands its root to bind.
 * bind treats the root itself as the category summary container and looks up the other three views
 * by id. It throws a NullPointerException named after the first view that is missing.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutTrendHasBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clCategorySummary;

  @NonNull
  public final ProgressBar pbCategoryProgress;

  @NonNull
  public final TextView tvBreakdownCategoryNameHasBudget;

  @NonNull
  public final TextView tvViewBudget;

  private LayoutTrendHasBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategorySummary, @NonNull ProgressBar pbCategoryProgress,
      @NonNull TextView tvBreakdownCategoryNameHasBudget, @NonNull TextView tvViewBudget) {
    this.rootView = rootView;
    this.clCategorySummary = clCategorySummary;
    this.pbCategoryProgress = pbCategoryProgress;
    this.tvBreakdownCategoryNameHasBudget = tvBreakdownCategoryNameHasBudget;
    this.tvViewBudget = tvViewBudget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendHasBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendHasBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_trend_has_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTrendHasBudgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No id is checked for this field. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clCategorySummary = (ConstraintLayout) rootView;

      // Lookups run in the order progress bar, category name, view-budget text, and that order
      // decides which id a failure names.
      id = R.id.pb_category_progress;
      ProgressBar pbCategoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCategoryProgress == null) {
        break missingId;
      }

      id = R.id.tv_breakdown_category_name_has_budget;
      TextView tvBreakdownCategoryNameHasBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownCategoryNameHasBudget == null) {
        break missingId;
      }

      id = R.id.tv_view_budget;
      TextView tvViewBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBudget == null) {
        break missingId;
      }

      return new LayoutTrendHasBudgetBinding((ConstraintLayout) rootView, clCategorySummary,
          pbCategoryProgress, tvBreakdownCategoryNameHasBudget, tvViewBudget);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
