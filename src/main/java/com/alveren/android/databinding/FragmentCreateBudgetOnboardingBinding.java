/*
 * Gives type-safe access to the views of the fragment_create_budget_onboarding layout, whose root
 * is a ScrollView. Callers either inflate the layout or pass an already inflated root to bind, and
 * every inflate path ends in bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all are found. The first missing id stops the lookup and is
 * reported by its resource name. All fields are final and set once in the private constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Plain view binding: it has no observable state and no rebinds, only references resolved once.
 */
public final class FragmentCreateBudgetOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEditBudget;

  @NonNull
  public final Button btnNextBudget;

  @NonNull
  public final ImageView budgetHeaderImage;

  @NonNull
  public final LinearLayout layoutRecyclerViews;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final RecyclerView rvOnboardingQtn;

  @NonNull
  public final RecyclerView rvReviewOnboarding;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView textIdealBudget;

  @NonNull
  public final TextView textSmartBudget;

  /**
   * Private, so bind is the only way to create one, and it passes only lookups that returned
   * non-null.
   */
  private FragmentCreateBudgetOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull Button btnEditBudget, @NonNull Button btnNextBudget,
      @NonNull ImageView budgetHeaderImage, @NonNull LinearLayout layoutRecyclerViews,
      @NonNull ConstraintLayout nextStepContainer, @NonNull RecyclerView rvOnboardingQtn,
      @NonNull RecyclerView rvReviewOnboarding, @NonNull View shadowBottom,
      @NonNull TextView textIdealBudget, @NonNull TextView textSmartBudget) {
    this.rootView = rootView;
    this.btnEditBudget = btnEditBudget;
    this.btnNextBudget = btnNextBudget;
    this.budgetHeaderImage = budgetHeaderImage;
    this.layoutRecyclerViews = layoutRecyclerViews;
    this.nextStepContainer = nextStepContainer;
    this.rvOnboardingQtn = rvOnboardingQtn;
    this.rvReviewOnboarding = rvReviewOnboarding;
    this.shadowBottom = shadowBottom;
    this.textIdealBudget = textIdealBudget;
    this.textSmartBudget = textSmartBudget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBudgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a given parent still supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_budget_onboarding, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBudgetOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the single error path below.
    missingId: {
      id = R.id.btn_edit_budget;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is not found.
      Button btnEditBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBudget == null) {
        break missingId;
      }

      id = R.id.btn_next_budget;
      // For example, if btn_edit_budget is found but this view is not, the break leaves id set to
      // R.id.btn_next_budget, and the message names that view.
      Button btnNextBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBudget == null) {
        break missingId;
      }

      id = R.id.budget_header_image;
      ImageView budgetHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (budgetHeaderImage == null) {
        break missingId;
      }

      id = R.id.layout_recycler_views;
      LinearLayout layoutRecyclerViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerViews == null) {
        break missingId;
      }

      id = R.id.next_step_container;
      ConstraintLayout nextStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextStepContainer == null) {
        break missingId;
      }

      id = R.id.rv_onboarding_qtn;
      RecyclerView rvOnboardingQtn = ViewBindings.findChildViewById(rootView, id);
      if (rvOnboardingQtn == null) {
        break missingId;
      }

      id = R.id.rv_review_onboarding;
      RecyclerView rvReviewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewOnboarding == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.text_ideal_budget;
      TextView textIdealBudget = ViewBindings.findChildViewById(rootView, id);
      if (textIdealBudget == null) {
        break missingId;
      }

      id = R.id.text_smart_budget;
      TextView textSmartBudget = ViewBindings.findChildViewById(rootView, id);
      if (textSmartBudget == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentCreateBudgetOnboardingBinding((ScrollView) rootView, btnEditBudget,
          btnNextBudget, budgetHeaderImage, layoutRecyclerViews, nextStepContainer, rvOnboardingQtn,
          rvReviewOnboarding, shadowBottom, textIdealBudget, textSmartBudget);
    }
    // Gives a name such as "com.alveren.android:id/btn_edit_budget". It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time rather than leaving a null field to break later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
