/*
 * Declares the view-holding type for a second layout. It exposes each listed view as a public
 * final field that is set once in the constructor. Subclasses produce the views by mapping the
 * inflated tree. The static inflate methods build the tree from
 * R.layout.fragment_checkout_with_reach_step_two, and the bind methods wrap a tree that already
 * exists. All of them go through ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Being abstract, the class itself never maps views; it only stores what a subclass hands to the
 * constructor.
 */
public abstract class FragmentCheckoutWithReachStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessCategory;

  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final Button continueCheckoutBtn;

  @NonNull
  public final View indicatorStep1;

  @NonNull
  public final View indicatorStep2;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final Button rejectCheckoutBtn;

  @NonNull
  public final RecyclerView rvPurchaseBreakdown;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tvStep2Grad;

  @NonNull
  public final TextView tvTotalPurchaseAmount;

  @NonNull
  public final LinearLayout upperBlock;

  public FragmentCheckoutWithReachStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessCategory, ImageView businessLogo,
      TextView businessName, Button continueCheckoutBtn, View indicatorStep1, View indicatorStep2,
      ConstraintLayout nextStepContainer, Button rejectCheckoutBtn, RecyclerView rvPurchaseBreakdown,
      View shadowBottom, TextView stepText, TextView tvStep2Grad, TextView tvTotalPurchaseAmount,
      LinearLayout upperBlock) {
    // The base class receives the component, the root and the local field count. Each later
    // argument is stored directly, in the declared parameter order that subclasses must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessCategory = businessCategory;
    this.businessLogo = businessLogo;
    this.businessName = businessName;
    this.continueCheckoutBtn = continueCheckoutBtn;
    this.indicatorStep1 = indicatorStep1;
    this.indicatorStep2 = indicatorStep2;
    this.nextStepContainer = nextStepContainer;
    this.rejectCheckoutBtn = rejectCheckoutBtn;
    this.rvPurchaseBreakdown = rvPurchaseBreakdown;
    this.shadowBottom = shadowBottom;
    this.stepText = stepText;
    this.tvStep2Grad = tvStep2Grad;
    this.tvTotalPurchaseAmount = tvTotalPurchaseAmount;
    this.upperBlock = upperBlock;
  }

  @NonNull
  public static FragmentCheckoutWithReachStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutWithReachStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutWithReachStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and the caller
    // must place it.
    return (FragmentCheckoutWithReachStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_with_reach_step_two, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutWithReachStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates under the given parent, and attaches the tree to it only when attachToRoot is true.
    // The cast assumes that this layout id yields this binding type.
    return (FragmentCheckoutWithReachStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_with_reach_step_two, root, attachToRoot, _bindingComponent);
  }

  public static FragmentCheckoutWithReachStepTwoBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutWithReachStepTwoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Returns the binding found for or created on the view under this layout id, cast to this
    // type.
    return (FragmentCheckoutWithReachStepTwoBinding)bind(_bindingComponent, view, R.layout.fragment_checkout_with_reach_step_two);
  }
}
