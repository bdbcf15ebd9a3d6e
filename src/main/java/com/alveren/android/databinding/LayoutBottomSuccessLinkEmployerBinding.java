/*
 * Holds typed references to the confetti animation and the success text of the employer-link
 * success layout, and offers static entry points that either inflate that layout or attach to a
 * view that is already inflated. Each overload without a component fetches DataBindingUtil's
 * default component and passes it to its component-taking counterpart. Those counterparts give the
 * layout resource to ViewDataBinding, which returns the concrete subclass. That subclass supplies
 * both views through the constructor, and they stay fixed for the life of the binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutBottomSuccessLinkEmployerBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final TextView tvSuccessEmployer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding unchanged.
   */
  public LayoutBottomSuccessLinkEmployerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieConfetti, TextView tvSuccessEmployer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieConfetti = lottieConfetti;
    this.tvSuccessEmployer = tvSuccessEmployer;
  }

  @NonNull
  public static LayoutBottomSuccessLinkEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSuccessLinkEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutBottomSuccessLinkEmployerBinding>inflateInternal(inflater, R.layout.layout_bottom_success_link_employer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSuccessLinkEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSuccessLinkEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached, so the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutBottomSuccessLinkEmployerBinding>inflateInternal(inflater, R.layout.layout_bottom_success_link_employer, null, false, component);
  }

  public static LayoutBottomSuccessLinkEmployerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSuccessLinkEmployerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // layout_bottom_success_link_employer.
    return (LayoutBottomSuccessLinkEmployerBinding)bind(component, view, R.layout.layout_bottom_success_link_employer);
  }
}
