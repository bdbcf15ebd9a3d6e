/*
 * Gives typed handles to the views of the layout_community_bottom_border layout: two step
 * indicator views, a step label, a next button, a step container and a bottom shadow. A caller
 * gets an instance either by inflating the layout or by binding a view that is already inflated.
 * Each overload ends in the base class's bind or inflateInternal with this layout's id, and the
 * result is cast to this type. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class LayoutCommunityBottomBorderBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorStep1;

  @NonNull
  public final View indicatorStep2;

  @NonNull
  public final Button nextBtnOnboard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView stepText;

  /**
   * A concrete subclass calls this once it has found the views. _localFieldCount goes to the base
   * class unchanged, and each of the six views is kept in its final field.
   */
  public LayoutCommunityBottomBorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicatorStep1, View indicatorStep2, Button nextBtnOnboard,
      ConstraintLayout nextStepContainer, View shadowBottom, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorStep1 = indicatorStep1;
    this.indicatorStep2 = indicatorStep2;
    this.nextBtnOnboard = nextBtnOnboard;
    this.nextStepContainer = nextStepContainer;
    this.shadowBottom = shadowBottom;
    this.stepText = stepText;
  }

  public static LayoutCommunityBottomBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommunityBottomBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityBottomBorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves a binding for the view from this layout's id, and the result is cast
    // to this type.
    return (LayoutCommunityBottomBorderBinding)bind(component, view, R.layout.layout_community_bottom_border);
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityBottomBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, or the no-parent one below, with the same layout
    // id.
    return (LayoutCommunityBottomBorderBinding)inflateInternal(inflater, R.layout.layout_community_bottom_border, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityBottomBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityBottomBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like inflating with no parent and attachToRoot false, so the new root is left detached
    // for the caller to add.
    return (LayoutCommunityBottomBorderBinding)inflateInternal(inflater, R.layout.layout_community_bottom_border, null, false, component);
  }
}
