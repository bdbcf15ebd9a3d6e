/*
 * Wraps the unsure-category sub-section layout, whose only exposed view is its LinearLayout root,
 * returned both by getRoot and by the public field. bind makes no child lookups, so it fails only
 * on a null view or on a root that is not a LinearLayout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class CategoryExpenseUnsureCategorySubSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout categoryExpenseNoBudgetSubSection;

  private CategoryExpenseUnsureCategorySubSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryExpenseNoBudgetSubSection) {
    this.rootView = rootView;
    this.categoryExpenseNoBudgetSubSection = categoryExpenseNoBudgetSubSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryExpenseUnsureCategorySubSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryExpenseUnsureCategorySubSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_expense_unsure_category_sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryExpenseUnsureCategorySubSectionBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs before the cast, so nothing else would reject a
    // null root with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout categoryExpenseNoBudgetSubSection = (LinearLayout) rootView;

    return new CategoryExpenseUnsureCategorySubSectionBinding((LinearLayout) rootView,
        categoryExpenseNoBudgetSubSection);
  }
}
