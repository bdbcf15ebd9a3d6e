/*
 * Binds a layout whose root is itself an InputField with no required children, so bind makes no
 * child lookups and cannot fail on a missing ID.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;

public final class ItemReviewBudgetOnboardingBinding implements ViewBinding {
  @NonNull
  private final InputField rootView;

  @NonNull
  public final InputField inputFieldReview;

  private ItemReviewBudgetOnboardingBinding(@NonNull InputField rootView,
      @NonNull InputField inputFieldReview) {
    this.rootView = rootView;
    this.inputFieldReview = inputFieldReview;
  }

  @Override
  @NonNull
  public InputField getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_budget_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBudgetOnboardingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only failure points;
    // the cast throws ClassCastException for a root that is not an InputField.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InputField inputFieldReview = (InputField) rootView;

    // rootView and inputFieldReview are the same object, so getRoot and the field return one view.
    return new ItemReviewBudgetOnboardingBinding((InputField) rootView, inputFieldReview);
  }
}
