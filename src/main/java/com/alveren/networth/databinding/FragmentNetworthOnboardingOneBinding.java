/*
 * Holds typed references to every identified view of R.layout.fragment_networth_onboarding_one,
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the binding
 * component. The object returned is built by the data binding runtime, and
 * FragmentNetworthOnboardingOneBindingImpl hands the concrete views to the constructor here.
 * Callers reach views through the public final fields instead of looking them up by id.
 */
package com.alveren.networth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;
import com.alveren.networth.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass that can find each view in the inflated tree is created; every
 * field is final and assigned once, in the constructor.
 */
public abstract class FragmentNetworthOnboardingOneBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civNikiImg;
    @NonNull
    public final ConstraintLayout clAssetsOrDebts;
    @NonNull
    public final ConstraintLayout clDebts;
    @NonNull
    public final ConstraintLayout clMonthlySpend;
    @NonNull
    public final ConstraintLayout clSavings;
    @NonNull
    public final CardView cvLiquidNetworth;
    @NonNull
    public final CardView cvNetworthInfo;
    @NonNull
    public final View greyLine;
    @NonNull
    public final View greyLineSavings;
    /**
     * This field holds the binding of an included layout, not a View; the subclass passes slot 1
     * of its bindings array here and registers it as a contained binding, so its rebinds follow
     * this one.
     */
    @NonNull
    public final LayoutCommunityBottomBorderBinding layoutBottomBorder;
    @NonNull
    public final LottieAnimationView loaderMinusMonthlySpend;
    @NonNull
    public final LottieAnimationView loaderOtherAssets;
    @NonNull
    public final LottieAnimationView loaderSavingsAndInvest;
    @NonNull
    public final LottieAnimationView loaderSumBank;
    @NonNull
    public final RelativeLayout rlNetWorth;
    @NonNull
    public final RecyclerView rvAssetsOrDebts;
    @NonNull
    public final RecyclerView rvSavingsAndInvest;
    @NonNull
    public final NestedScrollView svScreen;
    @NonNull
    public final TextView tvAccountBalanceAmt;
    @NonNull
    public final TextView tvAccountBalancesText;
    @NonNull
    public final TextView tvAsOfMonth;
    @NonNull
    public final TextView tvDebts;
    @NonNull
    public final TextView tvDebtsAmt;
    @NonNull
    public final TextView tvDebtsDesc;
    @NonNull
    public final TextView tvDisclaimerSumBank;
    @NonNull
    public final TextView tvMinusMonthlySpend;
    @NonNull
    public final TextView tvMoneyMarketText;
    @NonNull
    public final TextView tvMonthlySpendAmt;
    @NonNull
    public final TextView tvMonthlySpendAnalysis;
    @NonNull
    public final TextView tvSavingsAndInvests;
    @NonNull
    public final TextView tvSavingsAxaText;
    @NonNull
    public final TextView tvSavingsInvestAmt;
    @NonNull
    public final TextView tvSumBankBalances;
    @NonNull
    public final TextView tvTotalLiquidNetworth;
  /**
   * Receives views that are already resolved and takes them strictly by position, so the parameter
   * order must match the assignments below; swapping two arguments of the same type, such as two
   * TextViews, still compiles but points the fields at the wrong views.
   */
  public FragmentNetworthOnboardingOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civNikiImg, ConstraintLayout clAssetsOrDebts,
      ConstraintLayout clDebts, ConstraintLayout clMonthlySpend, ConstraintLayout clSavings,
      CardView cvLiquidNetworth, CardView cvNetworthInfo, View greyLine, View greyLineSavings,
      LayoutCommunityBottomBorderBinding layoutBottomBorder,
      LottieAnimationView loaderMinusMonthlySpend, LottieAnimationView loaderOtherAssets,
      LottieAnimationView loaderSavingsAndInvest, LottieAnimationView loaderSumBank,
      RelativeLayout rlNetWorth, RecyclerView rvAssetsOrDebts, RecyclerView rvSavingsAndInvest,
      NestedScrollView svScreen, TextView tvAccountBalanceAmt, TextView tvAccountBalancesText,
      TextView tvAsOfMonth, TextView tvDebts, TextView tvDebtsAmt, TextView tvDebtsDesc,
      TextView tvDisclaimerSumBank, TextView tvMinusMonthlySpend, TextView tvMoneyMarketText,
      TextView tvMonthlySpendAmt, TextView tvMonthlySpendAnalysis, TextView tvSavingsAndInvests,
      TextView tvSavingsAxaText, TextView tvSavingsInvestAmt, TextView tvSumBankBalances,
      TextView tvTotalLiquidNetworth) {
    // The base keeps the root and the component, and _localFieldCount sizes its table of observed
    // fields; the subclass passes 1, for the included border binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.civNikiImg = civNikiImg;
    this.clAssetsOrDebts = clAssetsOrDebts;
    this.clDebts = clDebts;
    this.clMonthlySpend = clMonthlySpend;
    this.clSavings = clSavings;
    this.cvLiquidNetworth = cvLiquidNetworth;
    this.cvNetworthInfo = cvNetworthInfo;
    this.greyLine = greyLine;
    this.greyLineSavings = greyLineSavings;
    this.layoutBottomBorder = layoutBottomBorder;
    this.loaderMinusMonthlySpend = loaderMinusMonthlySpend;
    this.loaderOtherAssets = loaderOtherAssets;
    this.loaderSavingsAndInvest = loaderSavingsAndInvest;
    this.loaderSumBank = loaderSumBank;
    this.rlNetWorth = rlNetWorth;
    this.rvAssetsOrDebts = rvAssetsOrDebts;
    this.rvSavingsAndInvest = rvSavingsAndInvest;
    this.svScreen = svScreen;
    this.tvAccountBalanceAmt = tvAccountBalanceAmt;
    this.tvAccountBalancesText = tvAccountBalancesText;
    this.tvAsOfMonth = tvAsOfMonth;
    this.tvDebts = tvDebts;
    this.tvDebtsAmt = tvDebtsAmt;
    this.tvDebtsDesc = tvDebtsDesc;
    this.tvDisclaimerSumBank = tvDisclaimerSumBank;
    this.tvMinusMonthlySpend = tvMinusMonthlySpend;
    this.tvMoneyMarketText = tvMoneyMarketText;
    this.tvMonthlySpendAmt = tvMonthlySpendAmt;
    this.tvMonthlySpendAnalysis = tvMonthlySpendAnalysis;
    this.tvSavingsAndInvests = tvSavingsAndInvests;
    this.tvSavingsAxaText = tvSavingsAxaText;
    this.tvSavingsInvestAmt = tvSavingsInvestAmt;
    this.tvSumBankBalances = tvSumBankBalances;
    this.tvTotalLiquidNetworth = tvTotalLiquidNetworth;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the caller has to add the root itself.
   */
  @NonNull
  public static FragmentNetworthOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against a parent. Inside a fragment's onCreateView, pass the container with
   * attachToRoot false: the parent resolves the layout params, and the fragment manager attaches
   * the view.
   */
  @NonNull
  public static FragmentNetworthOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; it always inflates with a null root and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworthOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworthOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_networth_onboarding_one, null, false, component);
  }

  /**
   * Every inflate path with a parent ends here; inflateInternal inflates the fixed layout id and
   * returns the binding the runtime created for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworthOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworthOnboardingOneBinding>inflateInternal(inflater, R.layout.fragment_networth_onboarding_one, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated, such as a fragment's root created from this layout id;
   * this overload uses the default component.
   */
  public static FragmentNetworthOnboardingOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworthOnboardingOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout id, so view must be the root of an inflated
    // fragment_networth_onboarding_one for the cast and the field lookups to line up.
    return (FragmentNetworthOnboardingOneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_networth_onboarding_one);
  }
}
