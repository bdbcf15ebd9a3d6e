/*
 * Declares the data-binding holder for the credit standing card. It exposes a progress bar, three
 * LinearLayout sections, a ConstraintLayout and seven text views, all set by the constructor.
 * Every inflate and bind overload resolves to ViewDataBinding with the credit_standing_card
 * layout, using DataBindingUtil's default component when none is given. The returned binding is
 * cast to this type, so callers reach the views through the public fields.
 */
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

public abstract class CreditStandingCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layPayBack;

  @NonNull
  public final LinearLayout layUnlockedTime;

  @NonNull
  public final LinearLayout layUnlockedVal;

  /**
   * This is a ConstraintLayout in the card. It is not the inflation parent that the inflate
   * overloads accept as root.
   */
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
   * The twelve views arrive in field order. Several neighboring parameters share a type, such as
   * the seven text views, so passing them in a different order would still compile and would
   * silently mix up the fields.
   */
  public CreditStandingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static CreditStandingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null parent, so the inflated view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditStandingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditStandingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<CreditStandingCardBinding>inflateInternal(inflater, R.layout.credit_standing_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditStandingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditStandingCardBinding>inflateInternal(inflater, R.layout.credit_standing_card, null, false, component);
  }

  /**
   * For a view that is already inflated, this builds its binding with the default component.
   */
  public static CreditStandingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditStandingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast to the card binding type.
    return (CreditStandingCardBinding)bind(component, view, R.layout.credit_standing_card);
  }
}
