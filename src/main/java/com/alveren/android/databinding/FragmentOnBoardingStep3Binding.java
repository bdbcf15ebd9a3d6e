/*
 * Declares the typed view fields of a data-binding layout and the static entry points that create
 * it. The layout's views are a button, three InputField widgets, two images and two text views.
 * Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with this
 * layout's id, and that call returns the concrete subclass registered for the layout, so the casts
 * here rely on that mapping. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentOnBoardingStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnGotoDashboard;

  @NonNull
  public final InputField etOthersSpecify;

  @NonNull
  public final InputField etReferralCode;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final InputField spinnerHearAboutUs;

  @NonNull
  public final TextView tvFriendGetAGift;

  @NonNull
  public final TextView tvHearAboutUs;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  public FragmentOnBoardingStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGotoDashboard, InputField etOthersSpecify, InputField etReferralCode,
      ImageView header, ImageView imageView8, InputField spinnerHearAboutUs,
      TextView tvFriendGetAGift, TextView tvHearAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoDashboard = btnGotoDashboard;
    this.etOthersSpecify = etOthersSpecify;
    this.etReferralCode = etReferralCode;
    this.header = header;
    this.imageView8 = imageView8;
    this.spinnerHearAboutUs = spinnerHearAboutUs;
    this.tvFriendGetAGift = tvFriendGetAGift;
    this.tvHearAboutUs = tvHearAboutUs;
  }

  public static FragmentOnBoardingStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingStep3Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding registered for this layout id is this type or a
    // subclass of it.
    return (FragmentOnBoardingStep3Binding)bind(bindingComponent, view, R.layout.fragment_on_boarding_step3);
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardingStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout params to the inflated view.
    return (FragmentOnBoardingStep3Binding)inflateInternal(inflater, R.layout.fragment_on_boarding_step3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardingStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return (FragmentOnBoardingStep3Binding)inflateInternal(inflater, R.layout.fragment_on_boarding_step3, null, false, bindingComponent);
  }
}
