/*
 * Gives typed handles to the views of the layout_bottom_skip_done_border layout: a bottom shadow,
 * a step container, a skip label, and previous and next buttons. A caller gets an instance either
 * by inflating the layout or by binding a view that is already inflated. Each overload ends in the
 * base class's bind or inflateInternal with this layout's id, and the result is cast to this type.
 * Overloads that take no component argument pass DataBindingUtil's default component.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutBottomSkipDoneBorderBinding extends ViewDataBinding {
  @NonNull
  public final Button nextBtnOnboard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final Button prevBtnOnboard;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView skipText;

  /**
   * A concrete subclass calls this once it has found the views. _localFieldCount goes to the base
   * class unchanged, and each view is stored in its final field for the life of the binding.
   */
  public LayoutBottomSkipDoneBorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextBtnOnboard, ConstraintLayout nextStepContainer,
      Button prevBtnOnboard, View shadowBottom, TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtnOnboard = nextBtnOnboard;
    this.nextStepContainer = nextStepContainer;
    this.prevBtnOnboard = prevBtnOnboard;
    this.shadowBottom = shadowBottom;
    this.skipText = skipText;
  }

  public static LayoutBottomSkipDoneBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSkipDoneBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSkipDoneBorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves a binding for the view from this layout's id, and the result is cast
    // to this type.
    return (LayoutBottomSkipDoneBorderBinding)bind(component, view, R.layout.layout_bottom_skip_done_border);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSkipDoneBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, or the no-parent one below, with the same layout
    // id.
    return (LayoutBottomSkipDoneBorderBinding)inflateInternal(inflater, R.layout.layout_bottom_skip_done_border, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSkipDoneBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSkipDoneBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like inflating with no parent and attachToRoot false, so the new root stays detached
    // until the caller adds it.
    return (LayoutBottomSkipDoneBorderBinding)inflateInternal(inflater, R.layout.layout_bottom_skip_done_border, null, false, component);
  }
}
