/*
 * Declares the typed fields of a data-binding layout with one button inside a ConstraintLayout
 * root. It also provides static factories that inflate or bind through ViewDataBinding using
 * R.layout.next_step_container_smart_budget. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. A
 * subclass such as NextStepContainerSmartBudgetBindingImpl supplies the found views to the
 * constructor.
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

public abstract class NextStepContainerSmartBudgetBinding extends ViewDataBinding {
  @NonNull
  public final Button nextBtnOnboard;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  public NextStepContainerSmartBudgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextBtnOnboard, ConstraintLayout nextStepContainer) {
    // The binding component, root and local field count go straight to ViewDataBinding; the two
    // views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtnOnboard = nextBtnOnboard;
    this.nextStepContainer = nextStepContainer;
  }

  @NonNull
  public static NextStepContainerSmartBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextStepContainerSmartBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextStepContainerSmartBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the type argument sets the
    // static return type.
    return ViewDataBinding.<NextStepContainerSmartBudgetBinding>inflateInternal(inflater, R.layout.next_step_container_smart_budget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NextStepContainerSmartBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NextStepContainerSmartBudgetBinding>inflateInternal(inflater, R.layout.next_step_container_smart_budget, null, false, component);
  }

  public static NextStepContainerSmartBudgetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextStepContainerSmartBudgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id, and the cast narrows the result
    // to this type.
    return (NextStepContainerSmartBudgetBinding)bind(component, view, R.layout.next_step_container_smart_budget);
  }
}
