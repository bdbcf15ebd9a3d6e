/*
 * Declares typed view references for the checkouts onboarding layout and the static entry points
 * that build them. Each bind or inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_checkouts_onboarding, and casts the result back to this type. When no
 * component is given, the overloads use DataBindingUtil's default component. The fields are set
 * once, in the constructor, which a concrete subclass calls after locating the views.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;

public abstract class FragmentCheckoutsOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVendorsIntroHeader;

  @NonNull
  public final LayoutCommunityBottomBorderBinding layoutIndicatorOneNext;

  @NonNull
  public final TextView tvOnboardingHeader;

  @NonNull
  public final TextView tvVendorsIntroText;

  /**
   * Parameters follow alphabetical field order; the two TextView arguments share a type, so a
   * caller that swaps them still compiles but wires the wrong views.
   */
  public FragmentCheckoutsOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVendorsIntroHeader,
      LayoutCommunityBottomBorderBinding layoutIndicatorOneNext, TextView tvOnboardingHeader,
      TextView tvVendorsIntroText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVendorsIntroHeader = flVendorsIntroHeader;
    this.layoutIndicatorOneNext = layoutIndicatorOneNext;
    this.tvOnboardingHeader = tvOnboardingHeader;
    this.tvVendorsIntroText = tvVendorsIntroText;
  }

  public static FragmentCheckoutsOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutsOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckoutsOnboardingBinding)bind(component, view, R.layout.fragment_checkouts_onboarding);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckoutsOnboardingBinding)inflateInternal(inflater, R.layout.fragment_checkouts_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, going through the deprecated two-argument
    // overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCheckoutsOnboardingBinding)inflateInternal(inflater, R.layout.fragment_checkouts_onboarding, null, false, component);
  }
}
