/*
 * Provides typed, non-null access to every view with an id in the fragment_investment_summary
 * layout, as an abstract data binding. The views are handed to the constructor once and stored in
 * final public fields. The static inflate and bind methods pass the layout resource id to
 * ViewDataBinding's own inflateInternal and bind helpers, which pick the concrete binding.
 * FragmentInvestmentSummaryBindingImpl is one such subclass: it finds the views and passes them to
 * this constructor in the same order as the parameters.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

/**
 * Declared abstract because it holds only the view references. Rebinding and dirty tracking are
 * left to a subclass such as FragmentInvestmentSummaryBindingImpl.
 */
public abstract class FragmentInvestmentSummaryBinding extends ViewDataBinding {
  /**
   * Each field is final and set exactly once, in the constructor. A caller can keep the binding
   * and read views from it without looking them up again.
   */
  @NonNull
  public final ConstraintLayout activeInvestmentSummary;

  /**
   * This uses the core module's custom Button, not android.widget.Button, so a cast to the
   * platform type is only valid if that class extends it.
   */
  @NonNull
  public final Button btnGetstarted;

  @NonNull
  public final FrameLayout frameCalculator;

  @NonNull
  public final ConstraintLayout inactiveInvestmentSummary;

  @NonNull
  public final ImageView ivAppbot;

  @NonNull
  public final ImageView ivAppbotSmall;

  @NonNull
  public final ImageView ivBankInfoStatus;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivIconFilled;

  @NonNull
  public final ImageView ivIdentityVerificationStatus;

  @NonNull
  public final ImageView ivInfoRight;

  @NonNull
  public final ImageView ivInvestInfo;

  @NonNull
  public final ImageView ivInvestManage;

  @NonNull
  public final ImageView ivInvestProfileStatus;

  @NonNull
  public final ImageView ivInvestSettings;

  @NonNull
  public final ImageView ivManageRight;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ConstraintLayout layoutAboutInvestment;

  @NonNull
  public final RelativeLayout layoutBankInfo;

  @NonNull
  public final ConstraintLayout layoutGoalList;

  @NonNull
  public final RelativeLayout layoutIdentityVerification;

  @NonNull
  public final RelativeLayout layoutInvestProfile;

  @NonNull
  public final ConstraintLayout layoutInvestmentSettings;

  @NonNull
  public final ConstraintLayout layoutManageInvestment;

  /**
   * Exposed as a bare RecyclerView. Whatever adapter or layout manager it needs must be attached
   * by the code that owns this binding.
   */
  @NonNull
  public final RecyclerView rvGoalsList;

  /**
   * Every text field from here to tvTotalInvestedAmount uses the core module's custom TextView
   * imported above.
   */
  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvBotInvestmentSummary;

  @NonNull
  public final TextView tvDescFilled;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvIdentityVerification;

  @NonNull
  public final TextView tvInfoRequiredPrompt;

  @NonNull
  public final TextView tvInterestStartDate;

  @NonNull
  public final TextView tvInvestProfile;

  @NonNull
  public final TextView tvInvestmentInfo;

  @NonNull
  public final TextView tvInvestmentName;

  @NonNull
  public final TextView tvInvestmentPartner;

  @NonNull
  public final TextView tvInvestmentSettings;

  @NonNull
  public final TextView tvInvestmentStartDate;

  @NonNull
  public final TextView tvManageDetails;

  @NonNull
  public final TextView tvManageInvestment;

  @NonNull
  public final TextView tvPendingDescription;

  @NonNull
  public final TextView tvPendingPayment;

  @NonNull
  public final TextView tvPendingPaymentAmount;

  @NonNull
  public final TextView tvPendingWithdrawal;

  @NonNull
  public final TextView tvPendingWithdrawalAmount;

  @NonNull
  public final TextView tvPendingWithdrawalDescription;

  @NonNull
  public final TextView tvRequiredPrompt;

  @NonNull
  public final TextView tvSaveNow;

  @NonNull
  public final TextView tvTitleFilled;

  @NonNull
  public final TextView tvTotalEarned;

  @NonNull
  public final TextView tvTotalInterestAmount;

  @NonNull
  public final TextView tvTotalInvested;

  @NonNull
  public final TextView tvTotalInvestedAmount;

  /**
   * The four divider views are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewDiv1;

  @NonNull
  public final View viewDiv2;

  @NonNull
  public final View viewDiv3;

  @NonNull
  public final View viewDiv4;

  /**
   * Parameters are positional and many share a type, for example eighteen TextViews in a row. A
   * subclass that swaps two arguments compiles cleanly but wires the wrong view into a field. The
   * order here must therefore stay in step with the order the subclass passes them.
   */
  public FragmentInvestmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeInvestmentSummary, Button btnGetstarted, FrameLayout frameCalculator,
      ConstraintLayout inactiveInvestmentSummary, ImageView ivAppbot, ImageView ivAppbotSmall,
      ImageView ivBankInfoStatus, ImageView ivDropdown, ImageView ivIconFilled,
      ImageView ivIdentityVerificationStatus, ImageView ivInfoRight, ImageView ivInvestInfo,
      ImageView ivInvestManage, ImageView ivInvestProfileStatus, ImageView ivInvestSettings,
      ImageView ivManageRight, ImageView ivTriangle, ConstraintLayout layoutAboutInvestment,
      RelativeLayout layoutBankInfo, ConstraintLayout layoutGoalList,
      RelativeLayout layoutIdentityVerification, RelativeLayout layoutInvestProfile,
      ConstraintLayout layoutInvestmentSettings, ConstraintLayout layoutManageInvestment,
      RecyclerView rvGoalsList, TextView tvBankInfo, TextView tvBotInvestmentSummary,
      TextView tvDescFilled, TextView tvGreeting, TextView tvIdentityVerification,
      TextView tvInfoRequiredPrompt, TextView tvInterestStartDate, TextView tvInvestProfile,
      TextView tvInvestmentInfo, TextView tvInvestmentName, TextView tvInvestmentPartner,
      TextView tvInvestmentSettings, TextView tvInvestmentStartDate, TextView tvManageDetails,
      TextView tvManageInvestment, TextView tvPendingDescription, TextView tvPendingPayment,
      TextView tvPendingPaymentAmount, TextView tvPendingWithdrawal,
      TextView tvPendingWithdrawalAmount, TextView tvPendingWithdrawalDescription,
      TextView tvRequiredPrompt, TextView tvSaveNow, TextView tvTitleFilled, TextView tvTotalEarned,
      TextView tvTotalInterestAmount, TextView tvTotalInvested, TextView tvTotalInvestedAmount,
      View viewDiv1, View viewDiv2, View viewDiv3, View viewDiv4) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    // FragmentInvestmentSummaryBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight copies in declaration order. No argument is checked for null here, so the @NonNull
    // promise on each field rests on the caller.
    this.activeInvestmentSummary = activeInvestmentSummary;
    this.btnGetstarted = btnGetstarted;
    this.frameCalculator = frameCalculator;
    this.inactiveInvestmentSummary = inactiveInvestmentSummary;
    this.ivAppbot = ivAppbot;
    this.ivAppbotSmall = ivAppbotSmall;
    this.ivBankInfoStatus = ivBankInfoStatus;
    this.ivDropdown = ivDropdown;
    this.ivIconFilled = ivIconFilled;
    this.ivIdentityVerificationStatus = ivIdentityVerificationStatus;
    this.ivInfoRight = ivInfoRight;
    this.ivInvestInfo = ivInvestInfo;
    this.ivInvestManage = ivInvestManage;
    this.ivInvestProfileStatus = ivInvestProfileStatus;
    this.ivInvestSettings = ivInvestSettings;
    this.ivManageRight = ivManageRight;
    this.ivTriangle = ivTriangle;
    this.layoutAboutInvestment = layoutAboutInvestment;
    this.layoutBankInfo = layoutBankInfo;
    this.layoutGoalList = layoutGoalList;
    this.layoutIdentityVerification = layoutIdentityVerification;
    this.layoutInvestProfile = layoutInvestProfile;
    this.layoutInvestmentSettings = layoutInvestmentSettings;
    this.layoutManageInvestment = layoutManageInvestment;
    this.rvGoalsList = rvGoalsList;
    this.tvBankInfo = tvBankInfo;
    this.tvBotInvestmentSummary = tvBotInvestmentSummary;
    this.tvDescFilled = tvDescFilled;
    this.tvGreeting = tvGreeting;
    this.tvIdentityVerification = tvIdentityVerification;
    this.tvInfoRequiredPrompt = tvInfoRequiredPrompt;
    this.tvInterestStartDate = tvInterestStartDate;
    this.tvInvestProfile = tvInvestProfile;
    this.tvInvestmentInfo = tvInvestmentInfo;
    this.tvInvestmentName = tvInvestmentName;
    this.tvInvestmentPartner = tvInvestmentPartner;
    this.tvInvestmentSettings = tvInvestmentSettings;
    this.tvInvestmentStartDate = tvInvestmentStartDate;
    this.tvManageDetails = tvManageDetails;
    this.tvManageInvestment = tvManageInvestment;
    this.tvPendingDescription = tvPendingDescription;
    this.tvPendingPayment = tvPendingPayment;
    this.tvPendingPaymentAmount = tvPendingPaymentAmount;
    this.tvPendingWithdrawal = tvPendingWithdrawal;
    this.tvPendingWithdrawalAmount = tvPendingWithdrawalAmount;
    this.tvPendingWithdrawalDescription = tvPendingWithdrawalDescription;
    this.tvRequiredPrompt = tvRequiredPrompt;
    this.tvSaveNow = tvSaveNow;
    this.tvTitleFilled = tvTitleFilled;
    this.tvTotalEarned = tvTotalEarned;
    this.tvTotalInterestAmount = tvTotalInterestAmount;
    this.tvTotalInvested = tvTotalInvested;
    this.tvTotalInvestedAmount = tvTotalInvestedAmount;
    this.viewDiv1 = viewDiv1;
    this.viewDiv2 = viewDiv2;
    this.viewDiv3 = viewDiv3;
    this.viewDiv4 = viewDiv4;
  }

  @NonNull
  public static FragmentInvestmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed. It
    // goes through the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvestmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component. The parent and attach flag pass through unchanged to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_investment_summary and returns the binding the
    // data binding library creates for that layout id, cast to this type.
    return ViewDataBinding.<FragmentInvestmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_investment_summary, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root gets no layout params from a container. The
    // caller must add it to a parent itself.
    return ViewDataBinding.<FragmentInvestmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_investment_summary, null, false, component);
  }

  public static FragmentInvestmentSummaryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component. Unlike inflate, the
    // result carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and the given root view. The
    // cast assumes the view came from fragment_investment_summary.
    return (FragmentInvestmentSummaryBinding)bind(component, view, R.layout.fragment_investment_summary);
  }
}
