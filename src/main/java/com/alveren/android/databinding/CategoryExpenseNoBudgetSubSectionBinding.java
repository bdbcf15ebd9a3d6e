/*
 * Gives typed access to the no-budget sub-section layout: a LinearLayout root holding a button and
 * a text view. inflate passes the inflated root to bind. bind checks for the button and then the
 * text by id and stops at the first one absent. The root is exposed twice, through getRoot and
 * through categoryExpenseNoBudgetSubSection.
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
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class CategoryExpenseNoBudgetSubSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetStartedCategoryExpenses;

  /**
   * Refers to the same object as rootView, because the root carries this id itself.
   */
  @NonNull
  public final LinearLayout categoryExpenseNoBudgetSubSection;

  @NonNull
  public final TextView tvHaventSetABudget;

  private CategoryExpenseNoBudgetSubSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetStartedCategoryExpenses,
      @NonNull LinearLayout categoryExpenseNoBudgetSubSection,
      @NonNull TextView tvHaventSetABudget) {
    this.rootView = rootView;
    this.btnGetStartedCategoryExpenses = btnGetStartedCategoryExpenses;
    this.categoryExpenseNoBudgetSubSection = categoryExpenseNoBudgetSubSection;
    this.tvHaventSetABudget = tvHaventSetABudget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryExpenseNoBudgetSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryExpenseNoBudgetSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so passing attachToParent as true with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.category_expense_no_budget_sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryExpenseNoBudgetSubSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_started_category_expenses;
      Button btnGetStartedCategoryExpenses = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStartedCategoryExpenses == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched for. This step cannot fail, and it
      // leaves id unchanged for the error message.
      LinearLayout categoryExpenseNoBudgetSubSection = (LinearLayout) rootView;

      id = R.id.tv_havent_set_a_budget;
      TextView tvHaventSetABudget = ViewBindings.findChildViewById(rootView, id);
      if (tvHaventSetABudget == null) {
        break missingId;
      }

      return new CategoryExpenseNoBudgetSubSectionBinding((LinearLayout) rootView,
          btnGetStartedCategoryExpenses, categoryExpenseNoBudgetSubSection, tvHaventSetABudget);
    }
    // id names whichever lookup failed. It is tv_havent_set_a_budget only when the button lookup
    // succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
