/*
 * Binds the views of the finplan_screen_four_female layout, whose root is a ScrollView, to typed
 * fields. The inflate overloads inflate the tree, optionally add it to a parent, and call bind.
 * bind looks up every child by id in a fixed order, throws naming the first id that is missing,
 * and otherwise builds the binding through the private constructor. Callers then use the public
 * fields, and getRoot gives back the ScrollView.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * The constructor is private, so every instance passes through bind's checks, and each field
 * refers to a view that was actually found.
 */
public final class FinplanScreenFourFemaleBinding implements ViewBinding {
  /**
   * Returned by getRoot and supplied by casting the view handed to bind, not by an id lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ConstraintLayout containerHeader;

  /**
   * Unlike the root, this ConstraintLayout is a descendant found by id, so it has its own null
   * check in bind.
   */
  @NonNull
  public final ConstraintLayout finPlanOnboardingFour;

  @NonNull
  public final TextView finPlanOnboardingTwoStep;

  @NonNull
  public final TextView finPlanTwoTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final LinearLayout llUserSelection;

  @NonNull
  public final TextView maritalstatus;

  @NonNull
  public final ImageView married;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView single;

  /**
   * Callable only from bind, after all lookups have succeeded; the order of the parameters must
   * match the argument list in bind.
   */
  private FinplanScreenFourFemaleBinding(@NonNull ScrollView rootView, @NonNull Button btnFirst,
      @NonNull Button btnNext, @NonNull Button btnSecond, @NonNull ConstraintLayout containerHeader,
      @NonNull ConstraintLayout finPlanOnboardingFour, @NonNull TextView finPlanOnboardingTwoStep,
      @NonNull TextView finPlanTwoTitle, @NonNull Guideline guideline1,
      @NonNull RelativeLayout layoutFirst, @NonNull RelativeLayout layoutSecond,
      @NonNull LinearLayout llUserSelection, @NonNull TextView maritalstatus,
      @NonNull ImageView married, @NonNull ProgressBar progressBar, @NonNull ImageView single) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnNext = btnNext;
    this.btnSecond = btnSecond;
    this.containerHeader = containerHeader;
    this.finPlanOnboardingFour = finPlanOnboardingFour;
    this.finPlanOnboardingTwoStep = finPlanOnboardingTwoStep;
    this.finPlanTwoTitle = finPlanTwoTitle;
    this.guideline1 = guideline1;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.llUserSelection = llUserSelection;
    this.maritalstatus = maritalstatus;
    this.married = married;
    this.progressBar = progressBar;
    this.single = single;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinplanScreenFourFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinplanScreenFourFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's root view is returned; parent, when
    // given, only resolves layout params.
    View root = inflater.inflate(R.layout.finplan_screen_four_female, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and it needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinplanScreenFourFemaleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The labeled block gives each failed lookup a single exit: break leaves id set to the id
    // being searched, and the code after the block reports it.
    missingId: {
      // Each lookup casts its result through the generic return type, so a view with the right id
      // but the wrong class throws ClassCastException instead of breaking out.
      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.fin_plan_onboarding_four;
      ConstraintLayout finPlanOnboardingFour = ViewBindings.findChildViewById(rootView, id);
      if (finPlanOnboardingFour == null) {
        break missingId;
      }

      // These ids also appear in other bindings, and each lookup searches only the view tree
      // passed to this bind call.
      id = R.id.fin_plan_onboarding_two_step;
      TextView finPlanOnboardingTwoStep = ViewBindings.findChildViewById(rootView, id);
      if (finPlanOnboardingTwoStep == null) {
        break missingId;
      }

      id = R.id.fin_plan_two_title;
      TextView finPlanTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (finPlanTwoTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      RelativeLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      // Resource ids are used exactly as the layout names them, including the mixed case of
      // ll_userSelection.
      id = R.id.ll_userSelection;
      LinearLayout llUserSelection = ViewBindings.findChildViewById(rootView, id);
      if (llUserSelection == null) {
        break missingId;
      }

      id = R.id.maritalstatus;
      TextView maritalstatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalstatus == null) {
        break missingId;
      }

      // married and single are both required ImageViews, so a layout that shows only one of them
      // fails bind.
      id = R.id.married;
      ImageView married = ViewBindings.findChildViewById(rootView, id);
      if (married == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.single;
      ImageView single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which backs the @NonNull marks on all
      // the fields.
      return new FinplanScreenFourFemaleBinding((ScrollView) rootView, btnFirst, btnNext, btnSecond,
          containerHeader, finPlanOnboardingFour, finPlanOnboardingTwoStep, finPlanTwoTitle,
          guideline1, layoutFirst, layoutSecond, llUserSelection, maritalstatus, married,
          progressBar, single);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
