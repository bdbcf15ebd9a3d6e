/*
 * Holds typed references to the finplan_screen_four_male layout: its root ScrollView and fifteen
 * child views, including three Buttons, three TextViews, two ImageViews and several layout
 * containers. inflate builds the view tree from that layout and hands its root to bind. bind looks
 * up every child by ID, stops with an exception at the first one absent, and otherwise passes the
 * root and all found views to the private constructor. Every field is final and set once there,
 * and getRoot returns the top ScrollView.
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

public final class FinplanScreenFourMaleBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed only through getRoot, which narrows
   * the declared return type to ScrollView.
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
   * Only bind calls this, and only after every lookup has succeeded, so no field is null. Several
   * parameters share a type (three Buttons, three TextViews, two ImageViews, two RelativeLayouts,
   * two ConstraintLayouts), so swapped arguments of the same type would still compile.
   */
  private FinplanScreenFourMaleBinding(@NonNull ScrollView rootView, @NonNull Button btnFirst,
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
  public static FinplanScreenFourMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have no container to build
    // params from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinplanScreenFourMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.finplan_screen_four_male, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs; if bind later throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups happen only in bind, so inflate and a direct bind call fail the same way on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static FinplanScreenFourMaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the return; the block returns only when all fifteen children are found.
    missingId: {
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

      // The cast assumes the layout's root element is a ScrollView; any other root type throws
      // ClassCastException here, after all children were found.
      return new FinplanScreenFourMaleBinding((ScrollView) rootView, btnFirst, btnNext, btnSecond,
          containerHeader, finPlanOnboardingFour, finPlanOnboardingTwoStep, finPlanTwoTitle,
          guideline1, layoutFirst, layoutSecond, llUserSelection, maritalstatus, married,
          progressBar, single);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a full name of the
    // form package:id/entry. For example, if btn_first and btn_next are both absent, the lookups
    // stop at the first check and the message names only btn_first.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
