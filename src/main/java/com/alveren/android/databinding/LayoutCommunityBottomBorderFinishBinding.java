/*
 * Abstract data binding for the community onboarding footer: two step indicators, the step text,
 * the next button, its container and a shadow view. When no binding component is given, the static
 * inflate and bind methods fetch DataBindingUtil's default and pass it on. Those methods hand the
 * layout resource to ViewDataBinding, which returns the concrete subclass holding the six view
 * references. The constructor stores those references once, and they do not change afterwards.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutCommunityBottomBorderFinishBinding extends ViewDataBinding {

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
   * The subclass fills these parameters from slots of its bindings array in this exact order, so
   * any reordering here must be mirrored there.
   */
  public LayoutCommunityBottomBorderFinishBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static LayoutCommunityBottomBorderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityBottomBorderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is added to it.
    return ViewDataBinding.<LayoutCommunityBottomBorderFinishBinding>inflateInternal(inflater, R.layout.layout_community_bottom_border_finish, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityBottomBorderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityBottomBorderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutCommunityBottomBorderFinishBinding>inflateInternal(inflater, R.layout.layout_community_bottom_border_finish, null, false, component);
  }

  public static LayoutCommunityBottomBorderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityBottomBorderFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of layout_community_bottom_border_finish for the cast to this type to
    // hold.
    return (LayoutCommunityBottomBorderFinishBinding)bind(component, view, R.layout.layout_community_bottom_border_finish);
  }
}
