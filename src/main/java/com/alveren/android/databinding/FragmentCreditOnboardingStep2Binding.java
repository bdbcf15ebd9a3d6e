/*
 * Exposes the views of the fragment_credit_onboarding_step2 layout as typed final fields, and
 * provides static entry points that either inflate that layout or wrap a view already inflated
 * from it. Each factory without a component argument fills in DataBindingUtil's default component
 * and forwards to the variant that takes one. Inflation therefore ends in
 * ViewDataBinding.inflateInternal, and wrapping ends in ViewDataBinding.bind. The concrete
 * subclass FragmentCreditOnboardingStep2BindingImpl locates the views and passes them up through
 * the constructor, after which the references never change.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Abstract, so callers hold this type while a subclass supplies the view lookup. No binding
 * variables are declared here, so the class offers only view references and factories.
 */
public abstract class FragmentCreditOnboardingStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnViewCreditStanding;

  @NonNull
  public final ConstraintLayout creditPotentialCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View indicatorStep1;

  @NonNull
  public final View indicatorStep2;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCheckMarkLender;

  @NonNull
  public final ImageView ivCheckMarkRepay;

  @NonNull
  public final ImageView ivForwardArrowLender;

  @NonNull
  public final ImageView ivForwardArrowRepay;

  @NonNull
  public final ImageView ivRepayment;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final LinearLayout nextStepsCard;

  @NonNull
  public final ConstraintLayout selectLenderLayout;

  @NonNull
  public final ConstraintLayout setupRepaymentLayout;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tvInnerCardDetails;

  @NonNull
  public final TextView tvInnerCardTitle;

  @NonNull
  public final TextView tvMaxPotentialAmt;

  @NonNull
  public final TextView tvNumOfDaysToPayback;

  @NonNull
  public final TextView tvRangeOfInterestRate;

  @NonNull
  public final TextView tvSetupRepayDetails;

  @NonNull
  public final TextView tvSetupRepayTitle;

  /**
   * Stores each view exactly as given. The parameter order must match the order in which the
   * subclass casts entries of its bindings array, or views land in the wrong fields; two
   * parameters of the same type would still compile if swapped. _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  public FragmentCreditOnboardingStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnViewCreditStanding, ConstraintLayout creditPotentialCard,
      Guideline guideline, Guideline guideline2, View indicatorStep1, View indicatorStep2,
      ImageView ivCardIcon, ImageView ivCheckMarkLender, ImageView ivCheckMarkRepay,
      ImageView ivForwardArrowLender, ImageView ivForwardArrowRepay, ImageView ivRepayment,
      ConstraintLayout nextStepContainer, LinearLayout nextStepsCard,
      ConstraintLayout selectLenderLayout, ConstraintLayout setupRepaymentLayout,
      View shadowBottom, TextView stepText, TextView tvInnerCardDetails, TextView tvInnerCardTitle,
      TextView tvMaxPotentialAmt, TextView tvNumOfDaysToPayback, TextView tvRangeOfInterestRate,
      TextView tvSetupRepayDetails, TextView tvSetupRepayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCreditStanding = btnViewCreditStanding;
    this.creditPotentialCard = creditPotentialCard;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.indicatorStep1 = indicatorStep1;
    this.indicatorStep2 = indicatorStep2;
    this.ivCardIcon = ivCardIcon;
    this.ivCheckMarkLender = ivCheckMarkLender;
    this.ivCheckMarkRepay = ivCheckMarkRepay;
    this.ivForwardArrowLender = ivForwardArrowLender;
    this.ivForwardArrowRepay = ivForwardArrowRepay;
    this.ivRepayment = ivRepayment;
    this.nextStepContainer = nextStepContainer;
    this.nextStepsCard = nextStepsCard;
    this.selectLenderLayout = selectLenderLayout;
    this.setupRepaymentLayout = setupRepaymentLayout;
    this.shadowBottom = shadowBottom;
    this.stepText = stepText;
    this.tvInnerCardDetails = tvInnerCardDetails;
    this.tvInnerCardTitle = tvInnerCardTitle;
    this.tvMaxPotentialAmt = tvMaxPotentialAmt;
    this.tvNumOfDaysToPayback = tvNumOfDaysToPayback;
    this.tvRangeOfInterestRate = tvRangeOfInterestRate;
    this.tvSetupRepayDetails = tvSetupRepayDetails;
    this.tvSetupRepayTitle = tvSetupRepayTitle;
  }

  @NonNull
  public static FragmentCreditOnboardingStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditOnboardingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout params for the inflated root, and it receives the
    // view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditOnboardingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single path that uses a parent; the layout resource id tells inflateInternal which
    // binding type to produce for the inflated view.
    return ViewDataBinding.<FragmentCreditOnboardingStep2Binding>inflateInternal(inflater, R.layout.fragment_credit_onboarding_step2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditOnboardingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentCreditOnboardingStep2Binding>inflateInternal(inflater, R.layout.fragment_credit_onboarding_step2, null, false, component);
  }

  public static FragmentCreditOnboardingStep2Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; the view must have been inflated from
    // fragment_credit_onboarding_step2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditOnboardingStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this class.
    return (FragmentCreditOnboardingStep2Binding)bind(component, view, R.layout.fragment_credit_onboarding_step2);
  }
}
