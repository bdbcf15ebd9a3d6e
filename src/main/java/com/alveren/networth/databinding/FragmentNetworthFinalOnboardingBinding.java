/*
 * Gives code typed access to the views of the net-worth final onboarding layout. It has sixteen
 * fields covering images, cards, a Lottie loader, text views, a scroll view and a relative layout.
 * One field, layoutBottomBorder, is not a view but the nested LayoutCommunityBottomBorderBinding
 * of an included layout. The constructor sets every field once. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with
 * R.layout.fragment_networth_final_onboarding. When no component is given, the one from
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.alveren.networth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;
import com.alveren.networth.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentNetworthFinalOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNikiImg;

  @NonNull
  public final CardView cvNetworthInfo;

  @NonNull
  public final CardView cvSustenanceCard;

  @NonNull
  public final ImageView ivSustenanceComputed;

  @NonNull
  public final ImageView ivSustenanceShield;

  /**
   * Reach the included layout's views through this child binding. The subclass forwards
   * invalidation, pending checks, lifecycle owner and rebinding to it.
   */
  @NonNull
  public final LayoutCommunityBottomBorderBinding layoutBottomBorder;

  @NonNull
  public final LottieAnimationView loaderSustenanceScore;

  @NonNull
  public final TextView retrievingLiquidNetWorth;

  @NonNull
  public final TextView retrievingTypicalMonthlySpend;

  @NonNull
  public final RelativeLayout rlNetWorthFinal;

  @NonNull
  public final NestedScrollView svScreen;

  @NonNull
  public final TextView tvComputingSustenanceScore;

  @NonNull
  public final TextView tvNetworthMonthSustenance;

  @NonNull
  public final TextView tvSustenanceValue;

  @NonNull
  public final TextView tvTypicalSustenanceSpend;

  @NonNull
  public final TextView yourSustenanceScore;

  /**
   * Each argument comes from a slot of the mapped bindings array. _localFieldCount goes to
   * ViewDataBinding; FragmentNetworthFinalOnboardingBindingImpl passes 1, which leaves one field
   * slot for watching layoutBottomBorder.
   */
  public FragmentNetworthFinalOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civNikiImg, CardView cvNetworthInfo,
      CardView cvSustenanceCard, ImageView ivSustenanceComputed, ImageView ivSustenanceShield,
      LayoutCommunityBottomBorderBinding layoutBottomBorder,
      LottieAnimationView loaderSustenanceScore, TextView retrievingLiquidNetWorth,
      TextView retrievingTypicalMonthlySpend, RelativeLayout rlNetWorthFinal,
      NestedScrollView svScreen, TextView tvComputingSustenanceScore,
      TextView tvNetworthMonthSustenance, TextView tvSustenanceValue,
      TextView tvTypicalSustenanceSpend, TextView yourSustenanceScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNikiImg = civNikiImg;
    this.cvNetworthInfo = cvNetworthInfo;
    this.cvSustenanceCard = cvSustenanceCard;
    this.ivSustenanceComputed = ivSustenanceComputed;
    this.ivSustenanceShield = ivSustenanceShield;
    // The subclass registers this child with setContainedBinding only after this constructor
    // returns, so the child stays unobserved until then.
    this.layoutBottomBorder = layoutBottomBorder;
    this.loaderSustenanceScore = loaderSustenanceScore;
    this.retrievingLiquidNetWorth = retrievingLiquidNetWorth;
    this.retrievingTypicalMonthlySpend = retrievingTypicalMonthlySpend;
    this.rlNetWorthFinal = rlNetWorthFinal;
    this.svScreen = svScreen;
    this.tvComputingSustenanceScore = tvComputingSustenanceScore;
    this.tvNetworthMonthSustenance = tvNetworthMonthSustenance;
    this.tvSustenanceValue = tvSustenanceValue;
    this.tvTypicalSustenanceSpend = tvTypicalSustenanceSpend;
    this.yourSustenanceScore = yourSustenanceScore;
  }

  @NonNull
  public static FragmentNetworthFinalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworthFinalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNetworthFinalOnboardingBinding>inflateInternal(inflater, R.layout.fragment_networth_final_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworthFinalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworthFinalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentNetworthFinalOnboardingBinding>inflateInternal(inflater, R.layout.fragment_networth_final_onboarding, null, false, component);
  }

  public static FragmentNetworthFinalOnboardingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworthFinalOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding type for this layout
    // id.
    return (FragmentNetworthFinalOnboardingBinding)bind(component, view, R.layout.fragment_networth_final_onboarding);
  }
}
