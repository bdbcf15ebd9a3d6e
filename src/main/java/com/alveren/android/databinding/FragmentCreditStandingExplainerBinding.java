/*
 * Gives typed access to the views of the fragment_credit_standing_explainer layout: a pager with
 * its circle indicator, a continue button, several frames, and five nested bindings, one per
 * included card screen. Views inside those cards are reached through the nested binding objects
 * rather than directly. The static inflate and bind factories follow the same path as the other
 * data binding classes here: overloads without a component pass DataBindingUtil's default one, and
 * ViewDataBinding.inflateInternal or bind does the final work with this layout's id. All fields
 * are final and are set once in the constructor, which only a subclass can call because the class
 * is abstract.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentCreditStandingExplainerBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final FrameLayout creditStandCard;

  /**
   * Binding of an included card layout; its own fields give access to the views inside that
   * include.
   */
  @NonNull
  public final CreditStandingCardBinding creditStandCardActual;

  @NonNull
  public final CreditStandingCardScreen2Binding creditStandCardScreen2;

  @NonNull
  public final CreditStandingCardScreen3Binding creditStandCardScreen3;

  @NonNull
  public final CreditStandingCardScreen4Binding creditStandCardScreen4;

  @NonNull
  public final CreditStandingCardScreen5Binding creditStandCardScreen5;

  @NonNull
  public final FrameLayout frameBlue;

  @NonNull
  public final FrameLayout frameWhite;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final ViewPager viewpagerCredit;

  /**
   * Parameter order must line up with how the subclass supplies views and nested bindings.
   * Swapping two parameters of the same type, such as the FrameLayouts, would compile but bind the
   * wrong views.
   */
  public FragmentCreditStandingExplainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator circlePageIndicator, Button continueBtn,
      FrameLayout creditStandCard, CreditStandingCardBinding creditStandCardActual,
      CreditStandingCardScreen2Binding creditStandCardScreen2,
      CreditStandingCardScreen3Binding creditStandCardScreen3,
      CreditStandingCardScreen4Binding creditStandCardScreen4,
      CreditStandingCardScreen5Binding creditStandCardScreen5, FrameLayout frameBlue,
      FrameLayout frameWhite, ConstraintLayout nextStepContainer, View shadowBottom,
      ViewPager viewpagerCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePageIndicator = circlePageIndicator;
    this.continueBtn = continueBtn;
    this.creditStandCard = creditStandCard;
    this.creditStandCardActual = creditStandCardActual;
    this.creditStandCardScreen2 = creditStandCardScreen2;
    this.creditStandCardScreen3 = creditStandCardScreen3;
    this.creditStandCardScreen4 = creditStandCardScreen4;
    this.creditStandCardScreen5 = creditStandCardScreen5;
    this.frameBlue = frameBlue;
    this.frameWhite = frameWhite;
    this.nextStepContainer = nextStepContainer;
    this.shadowBottom = shadowBottom;
    this.viewpagerCredit = viewpagerCredit;
  }

  @NonNull
  public static FragmentCreditStandingExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditStandingExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params and receives the view only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditStandingExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding mapper to produce this binding type for the inflated
    // view.
    return ViewDataBinding.<FragmentCreditStandingExplainerBinding>inflateInternal(inflater, R.layout.fragment_credit_standing_explainer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditStandingExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentCreditStandingExplainerBinding>inflateInternal(inflater, R.layout.fragment_credit_standing_explainer, null, false, component);
  }

  public static FragmentCreditStandingExplainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_credit_standing_explainer instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditStandingExplainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (FragmentCreditStandingExplainerBinding)bind(component, view, R.layout.fragment_credit_standing_explainer);
  }
}
