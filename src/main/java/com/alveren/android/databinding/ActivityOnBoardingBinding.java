/*
 * Declares the typed views of the activity_on_boarding layout for data binding.
 * ActivityOnBoardingBindingImpl fills them by passing views out of its slot array. Every inflate
 * and bind overload ends in ViewDataBinding with this layout id and a binding component. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

/**
 * The class is abstract, so instances come from ActivityOnBoardingBindingImpl through
 * inflateInternal or bind.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This field is core's Button view, not the android.widget Button.
   */
  @NonNull
  public final com.alveren.core.custom.views.Button nextBtnOnboard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final View shadowBottom;

  /**
   * The parameter order must match the casts in ActivityOnBoardingBindingImpl: container, button,
   * step container, then shadow. Swapping two of them would hand a view to the wrong field.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, com.alveren.core.custom.views.Button nextBtnOnboard, ConstraintLayout nextStepContainer,
      View shadowBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nextBtnOnboard = nextBtnOnboard;
    this.nextStepContainer = nextStepContainer;
    this.shadowBottom = shadowBottom;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. When attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the returned root is detached and takes no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the root always comes back detached.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for this layout id. The cast throws
    // ClassCastException if the result belongs to another layout.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
