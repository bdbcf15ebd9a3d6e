/*
 * Holds 34 final references for the fragment_checkout_repayment layout. These are mostly views: a
 * pay-back button, text fields, a TableLayout, image icons and arrows, divider and tick views,
 * container layouts and two ConstraintLayout guidelines. One reference is an included layout kept
 * as its own binding. The static factories either bind an existing view or inflate the layout. The
 * short overloads add DataBindingUtil's default component and delegate to deprecated overloads
 * that pass the layout id to ViewDataBinding and cast the result. A subclass supplies every
 * reference through the constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCheckoutRepaymentBinding extends ViewDataBinding {
  /**
   * btnPayBack and the text fields use the com.alveren.core.custom.views types, not the
   * android.widget ones.
   */
  @NonNull
  public final Button btnPayBack;

  @NonNull
  public final ConstraintLayout clayLearnHowToImproveCreditStanding;

  @NonNull
  public final View divider;

  /**
   * Guidelines are invisible ConstraintLayout anchors; holding them lets code move them at
   * runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardIcon2;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivForwardArrow2;

  @NonNull
  public final ConstraintLayout layUpcomingPayments;

  @NonNull
  public final ConstraintLayout layViewPayHistory;

  /**
   * An included layout's binding rather than a View; its inner views are reached through it, and
   * its own root view through getRoot().
   */
  @NonNull
  public final CustomProgressCheckoutBinding progressDaysRem;

  /**
   * Platform TableLayout, so its rows are reached through the usual ViewGroup child calls.
   */
  @NonNull
  public final TableLayout tableLoanDetails;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView tvAmountSpentNoInterest;

  @NonNull
  public final TextView tvFullAmountToPayback;

  @NonNull
  public final TextView tvInnerCardTitle;

  @NonNull
  public final TextView tvInnerCardTitle2;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestAmount;

  @NonNull
  public final TextView tvNextPaymentAmount;

  @NonNull
  public final TextView tvNextPaymentDueDate;

  @NonNull
  public final TextView tvPartPaymentDue;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvRepayAmt;

  @NonNull
  public final TextView tvUpcomingDate1;

  @NonNull
  public final TextView tvUpcomingDate2;

  @NonNull
  public final TextView tvUpcomingPayments;

  @NonNull
  public final TextView tvYourNextPayment;

  @NonNull
  public final TextView upcomingPaymentInstall1;

  @NonNull
  public final TextView upcomingPaymentInstall2;

  @NonNull
  public final View verticalTick1;

  @NonNull
  public final View verticalTick2;

  /**
   * Parameters are in alphabetical order by field name, and any subclass must pass the views in
   * exactly this order. Swapping two fields of the same type, such as tvUpcomingDate1 and
   * tvUpcomingDate2, still compiles and silently points each field at the other view.
   */
  public FragmentCheckoutRepaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPayBack, ConstraintLayout clayLearnHowToImproveCreditStanding,
      View divider, Guideline guideline, Guideline guideline2, View horizontalLine,
      ImageView ivCardIcon, ImageView ivCardIcon2, ImageView ivForwardArrow,
      ImageView ivForwardArrow2, ConstraintLayout layUpcomingPayments,
      ConstraintLayout layViewPayHistory, CustomProgressCheckoutBinding progressDaysRem,
      TableLayout tableLoanDetails, View topShadow, TextView tvAmountSpentNoInterest,
      TextView tvFullAmountToPayback, TextView tvInnerCardTitle, TextView tvInnerCardTitle2,
      TextView tvInterest, TextView tvInterestAmount, TextView tvNextPaymentAmount,
      TextView tvNextPaymentDueDate, TextView tvPartPaymentDue, TextView tvPrincipal,
      TextView tvRepayAmt, TextView tvUpcomingDate1, TextView tvUpcomingDate2,
      TextView tvUpcomingPayments, TextView tvYourNextPayment, TextView upcomingPaymentInstall1,
      TextView upcomingPaymentInstall2, View verticalTick1, View verticalTick2) {
    // _localFieldCount goes to ViewDataBinding first; it sets how many observed fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayBack = btnPayBack;
    this.clayLearnHowToImproveCreditStanding = clayLearnHowToImproveCreditStanding;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.horizontalLine = horizontalLine;
    this.ivCardIcon = ivCardIcon;
    this.ivCardIcon2 = ivCardIcon2;
    this.ivForwardArrow = ivForwardArrow;
    this.ivForwardArrow2 = ivForwardArrow2;
    this.layUpcomingPayments = layUpcomingPayments;
    this.layViewPayHistory = layViewPayHistory;
    this.progressDaysRem = progressDaysRem;
    this.tableLoanDetails = tableLoanDetails;
    this.topShadow = topShadow;
    this.tvAmountSpentNoInterest = tvAmountSpentNoInterest;
    this.tvFullAmountToPayback = tvFullAmountToPayback;
    this.tvInnerCardTitle = tvInnerCardTitle;
    this.tvInnerCardTitle2 = tvInnerCardTitle2;
    this.tvInterest = tvInterest;
    this.tvInterestAmount = tvInterestAmount;
    this.tvNextPaymentAmount = tvNextPaymentAmount;
    this.tvNextPaymentDueDate = tvNextPaymentDueDate;
    this.tvPartPaymentDue = tvPartPaymentDue;
    this.tvPrincipal = tvPrincipal;
    this.tvRepayAmt = tvRepayAmt;
    this.tvUpcomingDate1 = tvUpcomingDate1;
    this.tvUpcomingDate2 = tvUpcomingDate2;
    this.tvUpcomingPayments = tvUpcomingPayments;
    this.tvYourNextPayment = tvYourNextPayment;
    this.upcomingPaymentInstall1 = upcomingPaymentInstall1;
    this.upcomingPaymentInstall2 = upcomingPaymentInstall2;
    this.verticalTick1 = verticalTick1;
    this.verticalTick2 = verticalTick2;
  }

  /**
   * Binds an already inflated view using the default component; the view should be the root of
   * this layout.
   */
  public static FragmentCheckoutRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutRepaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id and casts it. The component argument is typed Object
    // and is passed through unchanged.
    return (FragmentCheckoutRepaymentBinding)bind(component, view, R.layout.fragment_checkout_repayment);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through the data binding machinery, so the result
    // already carries its binding; the cast narrows it to this type.
    return (FragmentCheckoutRepaymentBinding)inflateInternal(inflater, R.layout.fragment_checkout_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching builds a free-standing tree, and the caller places
    // binding.getRoot() where it belongs.
    return (FragmentCheckoutRepaymentBinding)inflateInternal(inflater, R.layout.fragment_checkout_repayment, null, false, component);
  }
}
