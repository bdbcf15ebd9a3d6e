/*
 * Declares the public face of the wallet home layout's data binding: thirty-two final view fields,
 * made up of six CardViews, one FrameLayout, ten ImageViews and fifteen TextViews. Every static
 * factory funnels into the data binding library. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.wallet_home, and the bind overloads call
 * ViewDataBinding.bind with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set. The class is
 * abstract; WalletHomeBindingImpl finds the views, hands them to the constructor and supplies the
 * dirty-flag logic.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * The root view is not a field here; ViewDataBinding keeps it and exposes it through getRoot.
 */
public abstract class WalletHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyAirtime;

  @NonNull
  public final CardView cardBuyMoneyBrainBook;

  @NonNull
  public final CardView cardCampaignActivations;

  @NonNull
  public final CardView cardEnrollMoneyBrain;

  @NonNull
  public final CardView cardInvestNow;

  @NonNull
  public final CardView cvWalletTnx;

  @NonNull
  public final FrameLayout frameWalletBalance;

  @NonNull
  public final ImageView ivBuyAirtime;

  @NonNull
  public final ImageView ivBuyMoneyBrain;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final ImageView ivEnrollMoneyBrain;

  @NonNull
  public final ImageView ivInvestImage;

  @NonNull
  public final ImageView ivProceed;

  @NonNull
  public final ImageView ivProceedAirtime;

  @NonNull
  public final ImageView ivProceedEnroll;

  @NonNull
  public final ImageView ivProceedMoneyBrain;

  @NonNull
  public final ImageView ivProceedTnx;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBuyAirtime;

  @NonNull
  public final TextView tvBuyAirtimeSummary;

  @NonNull
  public final TextView tvBuyMoneyBrain;

  @NonNull
  public final TextView tvBuyMoneyBrainSummary;

  @NonNull
  public final TextView tvCoinsAmount;

  @NonNull
  public final TextView tvCommunityActivations;

  @NonNull
  public final TextView tvCommunityActivationsSummary;

  @NonNull
  public final TextView tvEnrollMoneyBrain;

  @NonNull
  public final TextView tvEnrollMoneyBrainSummary;

  @NonNull
  public final TextView tvQuickActions;

  @NonNull
  public final TextView tvWalletBalanceLabel;

  @NonNull
  public final TextView tvWalletCoinsLabel;

  @NonNull
  public final TextView tvWalletInvestNow;

  @NonNull
  public final TextView tvWalletInvestSummary;

  /**
   * Subclasses must pass the views in exactly this parameter order. Many parameters share a type,
   * so swapping two CardViews or two TextViews would still compile but bind the wrong view to a
   * field.
   */
  public WalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyAirtime, CardView cardBuyMoneyBrainBook, CardView cardCampaignActivations,
      CardView cardEnrollMoneyBrain, CardView cardInvestNow, CardView cvWalletTnx,
      FrameLayout frameWalletBalance, ImageView ivBuyAirtime, ImageView ivBuyMoneyBrain,
      ImageView ivCampaign, ImageView ivEnrollMoneyBrain, ImageView ivInvestImage,
      ImageView ivProceed, ImageView ivProceedAirtime, ImageView ivProceedEnroll,
      ImageView ivProceedMoneyBrain, ImageView ivProceedTnx, TextView tvBalanceAmount,
      TextView tvBuyAirtime, TextView tvBuyAirtimeSummary, TextView tvBuyMoneyBrain,
      TextView tvBuyMoneyBrainSummary, TextView tvCoinsAmount, TextView tvCommunityActivations,
      TextView tvCommunityActivationsSummary, TextView tvEnrollMoneyBrain,
      TextView tvEnrollMoneyBrainSummary, TextView tvQuickActions, TextView tvWalletBalanceLabel,
      TextView tvWalletCoinsLabel, TextView tvWalletInvestNow, TextView tvWalletInvestSummary) {
    // _localFieldCount sizes the superclass's table of observed fields; WalletHomeBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyAirtime = cardBuyAirtime;
    this.cardBuyMoneyBrainBook = cardBuyMoneyBrainBook;
    this.cardCampaignActivations = cardCampaignActivations;
    this.cardEnrollMoneyBrain = cardEnrollMoneyBrain;
    this.cardInvestNow = cardInvestNow;
    this.cvWalletTnx = cvWalletTnx;
    this.frameWalletBalance = frameWalletBalance;
    this.ivBuyAirtime = ivBuyAirtime;
    this.ivBuyMoneyBrain = ivBuyMoneyBrain;
    this.ivCampaign = ivCampaign;
    this.ivEnrollMoneyBrain = ivEnrollMoneyBrain;
    this.ivInvestImage = ivInvestImage;
    this.ivProceed = ivProceed;
    this.ivProceedAirtime = ivProceedAirtime;
    this.ivProceedEnroll = ivProceedEnroll;
    this.ivProceedMoneyBrain = ivProceedMoneyBrain;
    this.ivProceedTnx = ivProceedTnx;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBuyAirtime = tvBuyAirtime;
    this.tvBuyAirtimeSummary = tvBuyAirtimeSummary;
    this.tvBuyMoneyBrain = tvBuyMoneyBrain;
    this.tvBuyMoneyBrainSummary = tvBuyMoneyBrainSummary;
    this.tvCoinsAmount = tvCoinsAmount;
    this.tvCommunityActivations = tvCommunityActivations;
    this.tvCommunityActivationsSummary = tvCommunityActivationsSummary;
    this.tvEnrollMoneyBrain = tvEnrollMoneyBrain;
    this.tvEnrollMoneyBrainSummary = tvEnrollMoneyBrainSummary;
    this.tvQuickActions = tvQuickActions;
    this.tvWalletBalanceLabel = tvWalletBalanceLabel;
    this.tvWalletCoinsLabel = tvWalletCoinsLabel;
    this.tvWalletInvestNow = tvWalletInvestNow;
    this.tvWalletInvestSummary = tvWalletInvestSummary;
  }

  @NonNull
  public static WalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the deprecated overload with the default component: it inflates with no parent
    // and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The type argument fixes the
    // result type, so the layout id must map to a WalletHomeBinding subclass.
    return ViewDataBinding.<WalletHomeBinding>inflateInternal(inflater, R.layout.wallet_home, null, false, component);
  }

  @NonNull
  public static WalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component. A
    // non-null root also lets the inflater apply the layout's own layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletHomeBinding>inflateInternal(inflater, R.layout.wallet_home, root, attachToRoot, component);
  }

  public static WalletHomeBinding bind(@NonNull View view) {
    // Binds an existing view tree built from R.layout.wallet_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id tells the library
    // which binding class to build for the view.
    return (WalletHomeBinding)bind(component, view, R.layout.wallet_home);
  }
}
