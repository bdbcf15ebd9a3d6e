/*
 * Declares the abstract data-binding type for fragment_active_loan_new, with one final field per
 * view that has an id; the constructor fills these fields from views a subclass has already
 * resolved. The static factories hold no view logic. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * by R.layout.fragment_active_loan_new, and the library returns the concrete subclass registered
 * for that layout. Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * FragmentActiveLoanNewBindingImpl extends this type and supplies these views from its mapped
 * bindings array.
 */
public abstract class FragmentActiveLoanNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activeLayoutEmpty;

  @NonNull
  public final Button btnShowOffersActive;

  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ConstraintLayout filledLayoutLoans;

  @NonNull
  public final Guideline guideV1;

  @NonNull
  public final Guideline guideV2;

  @NonNull
  public final Guideline guideV3;

  @NonNull
  public final Guideline guideV4;

  @NonNull
  public final ImageView ivCopyLoanId;

  @NonNull
  public final TextView loanId;

  @NonNull
  public final TextView loanIdText;

  @NonNull
  public final LinearLayout lowerBlock;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productProvider;

  @NonNull
  public final ProgressBar progressBarLoansDaysLeft;

  @NonNull
  public final TextView progressNoOfDaysLeft;

  @NonNull
  public final RelativeLayout progressRelativeLay;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateNew;

  @NonNull
  public final TextView tvEmptyActivePage;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanAmount2;

  @NonNull
  public final TextView tvLoanAmountDue2;

  @NonNull
  public final TextView tvLoanDuration;

  @NonNull
  public final TextView tvNextPayment;

  @NonNull
  public final TextView tvNextPaymentText;

  @NonNull
  public final TextView tvOutstandingBalance;

  @NonNull
  public final TextView tvTotalAmountPaid;

  @NonNull
  public final TextView tvTotalLoanAmountDue;

  @NonNull
  public final LinearLayout upperBlock;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; _localFieldCount
   * sizes the set of observable fields the binding tracks, and FragmentActiveLoanNewBindingImpl
   * passes 0. The remaining parameters follow alphabetical field order, which a subclass must
   * match argument by argument, since many share a type and a swapped pair would still compile.
   */
  public FragmentActiveLoanNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeLayoutEmpty, Button btnShowOffersActive, ImageView businessLogo,
      TextView dueDate, ConstraintLayout filledLayoutLoans, Guideline guideV1, Guideline guideV2,
      Guideline guideV3, Guideline guideV4, ImageView ivCopyLoanId, TextView loanId,
      TextView loanIdText, LinearLayout lowerBlock, Button payNowBtn, TextView productName,
      TextView productProvider, ProgressBar progressBarLoansDaysLeft,
      TextView progressNoOfDaysLeft, RelativeLayout progressRelativeLay, TextView tvDueDate,
      TextView tvDueDateNew, TextView tvEmptyActivePage, TextView tvLoanAmount,
      TextView tvLoanAmount2, TextView tvLoanAmountDue2, TextView tvLoanDuration,
      TextView tvNextPayment, TextView tvNextPaymentText, TextView tvOutstandingBalance,
      TextView tvTotalAmountPaid, TextView tvTotalLoanAmountDue, LinearLayout upperBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayoutEmpty = activeLayoutEmpty;
    this.btnShowOffersActive = btnShowOffersActive;
    this.businessLogo = businessLogo;
    this.dueDate = dueDate;
    this.filledLayoutLoans = filledLayoutLoans;
    this.guideV1 = guideV1;
    this.guideV2 = guideV2;
    this.guideV3 = guideV3;
    this.guideV4 = guideV4;
    this.ivCopyLoanId = ivCopyLoanId;
    this.loanId = loanId;
    this.loanIdText = loanIdText;
    this.lowerBlock = lowerBlock;
    this.payNowBtn = payNowBtn;
    this.productName = productName;
    this.productProvider = productProvider;
    this.progressBarLoansDaysLeft = progressBarLoansDaysLeft;
    this.progressNoOfDaysLeft = progressNoOfDaysLeft;
    this.progressRelativeLay = progressRelativeLay;
    this.tvDueDate = tvDueDate;
    this.tvDueDateNew = tvDueDateNew;
    this.tvEmptyActivePage = tvEmptyActivePage;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanAmount2 = tvLoanAmount2;
    this.tvLoanAmountDue2 = tvLoanAmountDue2;
    this.tvLoanDuration = tvLoanDuration;
    this.tvNextPayment = tvNextPayment;
    this.tvNextPaymentText = tvNextPaymentText;
    this.tvOutstandingBalance = tvOutstandingBalance;
    this.tvTotalAmountPaid = tvTotalAmountPaid;
    this.tvTotalLoanAmountDue = tvTotalLoanAmountDue;
    this.upperBlock = upperBlock;
  }

  @NonNull
  public static FragmentActiveLoanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds, which may be null; the
    // component overload accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveLoanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<FragmentActiveLoanNewBinding>inflateInternal(inflater, R.layout.fragment_active_loan_new, null, false, component);
  }

  @NonNull
  public static FragmentActiveLoanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveLoanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, yet the returned object is
    // still the binding for this layout, not for root.
    return ViewDataBinding.<FragmentActiveLoanNewBinding>inflateInternal(inflater, R.layout.fragment_active_loan_new, root, attachToRoot, component);
  }

  public static FragmentActiveLoanNewBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this one is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveLoanNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id and builds it
    // over the existing view; the cast relies on that class being a subclass of this type.
    return (FragmentActiveLoanNewBinding)bind(component, view, R.layout.fragment_active_loan_new);
  }
}
