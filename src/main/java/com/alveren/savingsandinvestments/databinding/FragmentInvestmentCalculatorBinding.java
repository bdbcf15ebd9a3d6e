/*
 * Declares the data-binding base for the investment calculator layout. It holds an amount input, a
 * guideline, a background container, four interest rows with their value texts, a progress bar and
 * title texts. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both keyed by R.layout.fragment_investment_calculator. The
 * library builds the concrete binding for that layout, and it is returned cast to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentInvestmentCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvestAmount;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideMid;

  /**
   * In the concrete binding this is the layout's root view, taken from bindings slot 0.
   */
  @NonNull
  public final LinearLayout layoutCalcBg;

  @NonNull
  public final LinearLayout layoutInterestDaily;

  @NonNull
  public final LinearLayout layoutInterestMonthly;

  @NonNull
  public final LinearLayout layoutInterestWeekly;

  @NonNull
  public final LinearLayout layoutInterestYearly;

  @NonNull
  public final ProgressBar progressBarInterestCalc;

  @NonNull
  public final TextView tvCurrentInterestPrompt;

  @NonNull
  public final TextView tvDailyInterest;

  @NonNull
  public final TextView tvDashboardTitleInterestCalc;

  @NonNull
  public final TextView tvMonthlyInterest;

  @NonNull
  public final TextView tvTitleInterestCalc;

  @NonNull
  public final TextView tvWeeklyInterest;

  @NonNull
  public final TextView tvYearlyInterest;

  /**
   * Parameters follow the fields in name order. The many TextView and LinearLayout arguments share
   * types, so swapping two still compiles but wires the wrong view into a field.
   */
  public FragmentInvestmentCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInvestAmount, Guideline guideMid,
      LinearLayout layoutCalcBg, LinearLayout layoutInterestDaily,
      LinearLayout layoutInterestMonthly, LinearLayout layoutInterestWeekly,
      LinearLayout layoutInterestYearly, ProgressBar progressBarInterestCalc,
      TextView tvCurrentInterestPrompt, TextView tvDailyInterest,
      TextView tvDashboardTitleInterestCalc, TextView tvMonthlyInterest,
      TextView tvTitleInterestCalc, TextView tvWeeklyInterest, TextView tvYearlyInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvestAmount = etInvestAmount;
    this.guideMid = guideMid;
    this.layoutCalcBg = layoutCalcBg;
    this.layoutInterestDaily = layoutInterestDaily;
    this.layoutInterestMonthly = layoutInterestMonthly;
    this.layoutInterestWeekly = layoutInterestWeekly;
    this.layoutInterestYearly = layoutInterestYearly;
    this.progressBarInterestCalc = progressBarInterestCalc;
    this.tvCurrentInterestPrompt = tvCurrentInterestPrompt;
    this.tvDailyInterest = tvDailyInterest;
    this.tvDashboardTitleInterestCalc = tvDashboardTitleInterestCalc;
    this.tvMonthlyInterest = tvMonthlyInterest;
    this.tvTitleInterestCalc = tvTitleInterestCalc;
    this.tvWeeklyInterest = tvWeeklyInterest;
    this.tvYearlyInterest = tvYearlyInterest;
  }

  @NonNull
  public static FragmentInvestmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's attach choice; when attachToRoot is true the returned root is
    // already inside root.
    return ViewDataBinding.<FragmentInvestmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_investment_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no layout params from a container.
    return ViewDataBinding.<FragmentInvestmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_investment_calculator, null, false, component);
  }

  public static FragmentInvestmentCalculatorBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for this layout id.
    return (FragmentInvestmentCalculatorBinding)bind(component, view, R.layout.fragment_investment_calculator);
  }
}
