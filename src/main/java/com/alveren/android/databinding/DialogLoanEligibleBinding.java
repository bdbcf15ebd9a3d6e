/*
 * Holds typed references to the twelve views of the dialog_loan_eligible layout and offers static
 * factories that produce them. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.dialog_loan_eligible. For that layout the library returns the concrete
 * binding, whose constructor fills these final fields. Callers keep the returned object and read
 * the views through its public fields instead of calling findViewById.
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

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class DialogLoanEligibleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivLoanEligible;

  @NonNull
  public final ConstraintLayout layoutEligibleAmount;

  @NonNull
  public final ConstraintLayout layoutTotalEligibility;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textBuild;

  @NonNull
  public final TextView textDevelop;

  @NonNull
  public final TextView textUse;

  @NonNull
  public final TextView tvBestPractices;

  @NonNull
  public final TextView tvEligibleAmount;

  /**
   * Stores each view handed over by the subclass. The super call takes the root view and the
   * number of locally observed fields, which the base class needs before any field can be watched.
   */
  public DialogLoanEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivLoanEligible, ConstraintLayout layoutEligibleAmount,
      ConstraintLayout layoutTotalEligibility, TextView text1, TextView text2, TextView text3,
      TextView textBuild, TextView textDevelop, TextView textUse, TextView tvBestPractices,
      TextView tvEligibleAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivLoanEligible = ivLoanEligible;
    this.layoutEligibleAmount = layoutEligibleAmount;
    this.layoutTotalEligibility = layoutTotalEligibility;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textBuild = textBuild;
    this.textDevelop = textDevelop;
    this.textUse = textUse;
    this.tvBestPractices = tvBestPractices;
    this.tvEligibleAmount = tvEligibleAmount;
  }

  @NonNull
  public static DialogLoanEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so the result matches the deprecated
    // two-argument overload given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoanEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater use the parent's layout
    // parameters while leaving the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoanEligibleBinding>inflateInternal(inflater, R.layout.dialog_loan_eligible, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLoanEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no container
    // to resolve against and the caller must add the view itself.
    return ViewDataBinding.<DialogLoanEligibleBinding>inflateInternal(inflater, R.layout.dialog_loan_eligible, null, false, component);
  }

  public static DialogLoanEligibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoanEligibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for this layout ID on the given view. The cast holds
    // because the fixed layout ID selects this binding type.
    return (DialogLoanEligibleBinding)bind(component, view, R.layout.dialog_loan_eligible);
  }
}
