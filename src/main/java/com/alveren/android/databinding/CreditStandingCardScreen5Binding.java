package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Holds the views of the credit_standing_card_screen_5 layout. Each field is set once in the
 * constructor and is marked non-null.
 */
public abstract class CreditStandingCardScreen5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layPayBack;

  @NonNull
  public final LinearLayout layUnlockedTime;

  @NonNull
  public final LinearLayout layUnlockedVal;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBarCheckoutAmountSpent;

  @NonNull
  public final TextView tvAmountLeftCheck;

  @NonNull
  public final TextView tvAmountSpentCheck;

  @NonNull
  public final TextView tvAmountToPayBack;

  @NonNull
  public final TextView tvCheckoutsSoFar;

  @NonNull
  public final TextView tvCreditStanding;

  @NonNull
  public final TextView tvNoOfDaysToPayBack;

  @NonNull
  public final TextView tvUnlockedValue;

  /**
   * The parameter order must match the order in which the implementation passes its cast views.
   * Swapping two views of the same type still compiles but binds the wrong view.
   */
  public CreditStandingCardScreen5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layPayBack, LinearLayout layUnlockedTime, LinearLayout layUnlockedVal,
      ConstraintLayout parent, ProgressBar progressBarCheckoutAmountSpent,
      TextView tvAmountLeftCheck, TextView tvAmountSpentCheck, TextView tvAmountToPayBack,
      TextView tvCheckoutsSoFar, TextView tvCreditStanding, TextView tvNoOfDaysToPayBack,
      TextView tvUnlockedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPayBack = layPayBack;
    this.layUnlockedTime = layUnlockedTime;
    this.layUnlockedVal = layUnlockedVal;
    this.parent = parent;
    this.progressBarCheckoutAmountSpent = progressBarCheckoutAmountSpent;
    this.tvAmountLeftCheck = tvAmountLeftCheck;
    this.tvAmountSpentCheck = tvAmountSpentCheck;
    this.tvAmountToPayBack = tvAmountToPayBack;
    this.tvCheckoutsSoFar = tvCheckoutsSoFar;
    this.tvCreditStanding = tvCreditStanding;
    this.tvNoOfDaysToPayBack = tvNoOfDaysToPayBack;
    this.tvUnlockedValue = tvUnlockedValue;
  }

  @NonNull
  public static CreditStandingCardScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditStandingCardScreen5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditStandingCardScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the component is passed through as a plain
    // Object.
    return ViewDataBinding.<CreditStandingCardScreen5Binding>inflateInternal(inflater, R.layout.credit_standing_card_screen_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditStandingCardScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is always detached.
    return ViewDataBinding.<CreditStandingCardScreen5Binding>inflateInternal(inflater, R.layout.credit_standing_card_screen_5, null, false, component);
  }

  /**
   * The result is cast to this type, so view must be the root of a credit_standing_card_screen_5
   * layout.
   */
  public static CreditStandingCardScreen5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditStandingCardScreen5Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditStandingCardScreen5Binding)bind(component, view, R.layout.credit_standing_card_screen_5);
  }
}
