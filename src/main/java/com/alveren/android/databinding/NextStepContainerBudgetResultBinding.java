/*
 * Declares the typed view fields of a data-binding layout with accept and edit controls. It also
 * provides static factories that route inflation and binding through ViewDataBinding with this
 * layout's resource id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one
 * explicitly. A subclass such as NextStepContainerBudgetResultBindingImpl finds the views and
 * passes them to the constructor.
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
import com.alveren.core.custom.views.TextView;

public abstract class NextStepContainerBudgetResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAccept;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final ConstraintLayout nextStepContainer;

  @NonNull
  public final TextView textAccept;

  @NonNull
  public final TextView textEdit;

  /**
   * The view arguments are stored as given; _bindingComponent, _root and _localFieldCount go
   * straight to the ViewDataBinding constructor.
   */
  public NextStepContainerBudgetResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnAccept, ConstraintLayout btnEdit,
      ConstraintLayout nextStepContainer, TextView textAccept, TextView textEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnEdit = btnEdit;
    this.nextStepContainer = nextStepContainer;
    this.textAccept = textAccept;
    this.textEdit = textEdit;
  }

  /**
   * Goes through the component-only overload, which inflates with no parent and without attaching.
   */
  @NonNull
  public static NextStepContainerBudgetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NextStepContainerBudgetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextStepContainerBudgetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.next_step_container_budget_result and returns its binding;
    // the type argument fixes the static return type.
    return ViewDataBinding.<NextStepContainerBudgetResultBinding>inflateInternal(inflater, R.layout.next_step_container_budget_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NextStepContainerBudgetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with the parent fixed to null and attaching off.
    return ViewDataBinding.<NextStepContainerBudgetResultBinding>inflateInternal(inflater, R.layout.next_step_container_budget_result, null, false, component);
  }

  public static NextStepContainerBudgetResultBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextStepContainerBudgetResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id; the cast narrows the returned
    // binding to this type.
    return (NextStepContainerBudgetResultBinding)bind(component, view, R.layout.next_step_container_budget_result);
  }
}
