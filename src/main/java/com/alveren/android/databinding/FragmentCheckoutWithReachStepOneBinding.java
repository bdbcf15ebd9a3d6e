/*
 * Declares the view-holding type for one layout and the static ways to obtain it. Each view the
 * layout exposes becomes a public final field that is assigned once in the constructor. The class
 * is abstract, so a subclass supplies those views after mapping the inflated tree. The bind
 * methods attach to a view that already exists, and the inflate methods build the tree from
 * R.layout.fragment_checkout_with_reach_step_one. Every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, and the result is cast to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Callers read the views through the public fields instead of looking them up by id.
 */
public abstract class FragmentCheckoutWithReachStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Button continueCheckoutBtn;

  @NonNull
  public final View indicatorStep1;

  @NonNull
  public final View indicatorStep2;

  @NonNull
  public final ImageView ivBagIcons;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivIdIcon;

  @NonNull
  public final ImageView ivImgUser;

  @NonNull
  public final ImageView ivShowOrHide;

  @NonNull
  public final ImageView ivShowOrHideHid;

  @NonNull
  public final ConstraintLayout layAvailableCredit;

  @NonNull
  public final ConstraintLayout layAvailableCreditHidden;

  @NonNull
  public final LinearLayout layTopCard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final ProgressBar pbSpentFromAvailableCredit;

  @NonNull
  public final RelativeLayout rlFindStores;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvAvailableCreditAmount;

  @NonNull
  public final TextView tvAvailableCreditHid;

  @NonNull
  public final TextView tvClickToViewHid;

  @NonNull
  public final TextView tvFindStores;

  @NonNull
  public final TextView tvGradientGetStarted;

  @NonNull
  public final TextView tvLoanIdCode;

  @NonNull
  public final TextView tvUniqueCode;

  @NonNull
  public final TextView tvUserName;

  public FragmentCheckoutWithReachStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueCheckoutBtn, View indicatorStep1, View indicatorStep2,
      ImageView ivBagIcons, ImageView ivForwardArrow, ImageView ivIdIcon, ImageView ivImgUser,
      ImageView ivShowOrHide, ImageView ivShowOrHideHid, ConstraintLayout layAvailableCredit,
      ConstraintLayout layAvailableCreditHidden, LinearLayout layTopCard,
      ConstraintLayout nextStepContainer, ProgressBar pbSpentFromAvailableCredit,
      RelativeLayout rlFindStores, View shadowBottom, TextView stepText,
      TextView tvAvailableCredit, TextView tvAvailableCreditAmount, TextView tvAvailableCreditHid,
      TextView tvClickToViewHid, TextView tvFindStores, TextView tvGradientGetStarted,
      TextView tvLoanIdCode, TextView tvUniqueCode, TextView tvUserName) {
    // The local field count goes to the base class, which sizes its tracking of observed fields
    // from it. The view arguments are stored unchanged in the order declared, so a subclass must
    // pass them in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCheckoutBtn = continueCheckoutBtn;
    this.indicatorStep1 = indicatorStep1;
    this.indicatorStep2 = indicatorStep2;
    this.ivBagIcons = ivBagIcons;
    this.ivForwardArrow = ivForwardArrow;
    this.ivIdIcon = ivIdIcon;
    this.ivImgUser = ivImgUser;
    this.ivShowOrHide = ivShowOrHide;
    this.ivShowOrHideHid = ivShowOrHideHid;
    this.layAvailableCredit = layAvailableCredit;
    this.layAvailableCreditHidden = layAvailableCreditHidden;
    this.layTopCard = layTopCard;
    this.nextStepContainer = nextStepContainer;
    this.pbSpentFromAvailableCredit = pbSpentFromAvailableCredit;
    this.rlFindStores = rlFindStores;
    this.shadowBottom = shadowBottom;
    this.stepText = stepText;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvAvailableCreditAmount = tvAvailableCreditAmount;
    this.tvAvailableCreditHid = tvAvailableCreditHid;
    this.tvClickToViewHid = tvClickToViewHid;
    this.tvFindStores = tvFindStores;
    this.tvGradientGetStarted = tvGradientGetStarted;
    this.tvLoanIdCode = tvLoanIdCode;
    this.tvUniqueCode = tvUniqueCode;
    this.tvUserName = tvUserName;
  }

  public static FragmentCheckoutWithReachStepOneBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, so callers do not need to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutWithReachStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated. The overloads without a component
   * use the default one and lead here.
   */
  @Deprecated
  public static FragmentCheckoutWithReachStepOneBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up or creates the binding for the given view under this layout id. The cast assumes
    // that the layout resolves to this binding type.
    return (FragmentCheckoutWithReachStepOneBinding)bind(_bindingComponent, view, R.layout.fragment_checkout_with_reach_step_one);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutWithReachStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates the layout under the given parent. attachToRoot decides whether the new tree is
    // added to that parent or only uses its layout parameters.
    return (FragmentCheckoutWithReachStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_with_reach_step_one, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutWithReachStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutWithReachStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container.
    return (FragmentCheckoutWithReachStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_with_reach_step_one, null, false, _bindingComponent);
  }
}
