/*
 * Declares the typed handle for the fragment_credit_onboarding_step1 layout. It exposes twenty-one
 * public final view fields: a divider, two step indicators, six check images, seven Lottie
 * animation views, a button, a container, a shadow view and two custom text views. The static
 * factories inflate or bind through ViewDataBinding using this layout's id, and the short forms
 * supply DataBindingUtil's default component. No variables or observable fields are declared; the
 * concrete subclass resolves the views and passes them to the constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Abstract: the factories get an instance by layout id through ViewDataBinding and cast it to this
 * type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCreditOnboardingStep1Binding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View indicatorStep1;

  @NonNull
  public final View indicatorStep2;

  /**
   * This binding sets no image or visibility on these views, so their state comes from the layout
   * or the caller.
   */
  @NonNull
  public final ImageView ivAssemblingOffersCheck;

  @NonNull
  public final ImageView ivBankStatementsCheck;

  @NonNull
  public final ImageView ivCheckRepaySetupCheck;

  @NonNull
  public final ImageView ivComputingInterestRatesCheck;

  @NonNull
  public final ImageView ivDetectBankAccCheck;

  @NonNull
  public final ImageView ivPreparingOverallCreditScoreCheck;

  /**
   * Lottie animation views; this binding only holds the references and sets no animation state.
   */
  @NonNull
  public final LottieAnimationView lvAssemblingOffersLoader;

  @NonNull
  public final LottieAnimationView lvBankStatementsLoader;

  @NonNull
  public final LottieAnimationView lvCheckRepayLoader;

  @NonNull
  public final LottieAnimationView lvCommunityScoreLoader;

  @NonNull
  public final LottieAnimationView lvComputingInterestsLoader;

  @NonNull
  public final LottieAnimationView lvDetectBankAccLoader;

  @NonNull
  public final LottieAnimationView lvOverallCreditScoreLoader;

  @NonNull
  public final Button nextBtnOnboard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tvCommunityScoreDisplay;

  /**
   * The argument order must match the subclass's call, which passes slots by array index, for
   * example divider from slot 1 and nextBtnOnboard from slot 21. The subclass passes 0 for
   * _localFieldCount, since nothing is observed.
   */
  public FragmentCreditOnboardingStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View indicatorStep1, View indicatorStep2,
      ImageView ivAssemblingOffersCheck, ImageView ivBankStatementsCheck,
      ImageView ivCheckRepaySetupCheck, ImageView ivComputingInterestRatesCheck,
      ImageView ivDetectBankAccCheck, ImageView ivPreparingOverallCreditScoreCheck,
      LottieAnimationView lvAssemblingOffersLoader, LottieAnimationView lvBankStatementsLoader,
      LottieAnimationView lvCheckRepayLoader, LottieAnimationView lvCommunityScoreLoader,
      LottieAnimationView lvComputingInterestsLoader, LottieAnimationView lvDetectBankAccLoader,
      LottieAnimationView lvOverallCreditScoreLoader, Button nextBtnOnboard,
      ConstraintLayout nextStepContainer, View shadowBottom, TextView stepText,
      TextView tvCommunityScoreDisplay) {
    // ViewDataBinding keeps the component and root, and sizes its table of field observers from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.indicatorStep1 = indicatorStep1;
    this.indicatorStep2 = indicatorStep2;
    this.ivAssemblingOffersCheck = ivAssemblingOffersCheck;
    this.ivBankStatementsCheck = ivBankStatementsCheck;
    this.ivCheckRepaySetupCheck = ivCheckRepaySetupCheck;
    this.ivComputingInterestRatesCheck = ivComputingInterestRatesCheck;
    this.ivDetectBankAccCheck = ivDetectBankAccCheck;
    this.ivPreparingOverallCreditScoreCheck = ivPreparingOverallCreditScoreCheck;
    this.lvAssemblingOffersLoader = lvAssemblingOffersLoader;
    this.lvBankStatementsLoader = lvBankStatementsLoader;
    this.lvCheckRepayLoader = lvCheckRepayLoader;
    this.lvCommunityScoreLoader = lvCommunityScoreLoader;
    this.lvComputingInterestsLoader = lvComputingInterestsLoader;
    this.lvDetectBankAccLoader = lvDetectBankAccLoader;
    this.lvOverallCreditScoreLoader = lvOverallCreditScoreLoader;
    this.nextBtnOnboard = nextBtnOnboard;
    this.nextStepContainer = nextStepContainer;
    this.shadowBottom = shadowBottom;
    this.stepText = stepText;
    this.tvCommunityScoreDisplay = tvCommunityScoreDisplay;
  }

  /**
   * The default component is null unless one was set through DataBindingUtil.setDefaultComponent.
   */
  public static FragmentCreditOnboardingStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCreditOnboardingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditOnboardingStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the id resolves to a binding of this
    // type.
    return (FragmentCreditOnboardingStep1Binding)bind(component, view, R.layout.fragment_credit_onboarding_step1);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditOnboardingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are deprecated; the overloads without a component supply the
    // default and delegate here.
    return (FragmentCreditOnboardingStep1Binding)inflateInternal(inflater, R.layout.fragment_credit_onboarding_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditOnboardingStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditOnboardingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no generated layout parameters until it is added
    // to a parent.
    return (FragmentCreditOnboardingStep1Binding)inflateInternal(inflater, R.layout.fragment_credit_onboarding_step1, null, false, component);
  }
}
