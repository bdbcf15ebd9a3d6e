/*
 * Wraps the fin_plan_header1 layout, holding its ConstraintLayout root and seven child views found
 * by id. Both inflate overloads end in bind, which looks the children up one at a time. It either
 * builds the holder or throws on the first id it cannot find. Nothing is observed or rebound, and
 * the fields are plain references fixed at construction.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FinPlanHeader1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finPlanOnboardingTwoStep;

  @NonNull
  public final TextView finPlanTwoTitle;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ProgressBar progressBar;

  private FinPlanHeader1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finPlanOnboardingTwoStep, @NonNull TextView finPlanTwoTitle,
      @NonNull Guideline guide1, @NonNull Guideline guideline1, @NonNull TextView hint,
      @NonNull ImageView picture, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.finPlanOnboardingTwoStep = finPlanOnboardingTwoStep;
    this.finPlanTwoTitle = finPlanTwoTitle;
    this.guide1 = guide1;
    this.guideline1 = guideline1;
    this.hint = hint;
    this.picture = picture;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinPlanHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root gets no layout parameters from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinPlanHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // separately below, so bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fin_plan_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinPlanHeader1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id still
    // holding the id that failed.
    missingId: {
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

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FinPlanHeader1Binding((ConstraintLayout) rootView, finPlanOnboardingTwoStep,
          finPlanTwoTitle, guide1, guideline1, hint, picture, progressBar);
    }
    // Turns the numeric id into its resource name, for example a package-qualified name ending in
    // id/hint, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
