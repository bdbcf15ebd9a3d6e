/*
 * Declares the typed view fields and static factory methods of the data-binding class for
 * layout_floating_add_manual_expense_button: two floating action buttons, two LinearLayouts and a
 * ConstraintLayout root. Every creation route calls ViewDataBinding's bind or inflateInternal with
 * this layout id and casts the result to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutFloatingAddManualExpenseButtonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddExpense;

  /**
   * This is the layout's root view, whose tag the Impl clears in its constructor.
   */
  @NonNull
  public final ConstraintLayout fabLayout;

  @NonNull
  public final FloatingActionButton fabNewCheckout;

  @NonNull
  public final LinearLayout layFabAddExpense;

  @NonNull
  public final LinearLayout layFabNewCheckout;

  /**
   * Fields are assigned once here and never reassigned. _localFieldCount passes to the base class
   * unchanged, and the Impl passes 0.
   */
  public LayoutFloatingAddManualExpenseButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddExpense, ConstraintLayout fabLayout,
      FloatingActionButton fabNewCheckout, LinearLayout layFabAddExpense,
      LinearLayout layFabNewCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddExpense = fabAddExpense;
    this.fabLayout = fabLayout;
    this.fabNewCheckout = fabNewCheckout;
    this.layFabAddExpense = layFabAddExpense;
    this.layFabNewCheckout = layFabNewCheckout;
  }

  public static LayoutFloatingAddManualExpenseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingAddManualExpenseButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result. A binding of another class at this point raises
    // ClassCastException.
    return (LayoutFloatingAddManualExpenseButtonBinding)bind(component, view, R.layout.layout_floating_add_manual_expense_button);
  }

  @NonNull
  public static LayoutFloatingAddManualExpenseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated four-argument overload with the default component, so callers get
    // a component without passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatingAddManualExpenseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingAddManualExpenseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFloatingAddManualExpenseButtonBinding)inflateInternal(inflater, R.layout.layout_floating_add_manual_expense_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingAddManualExpenseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout_ attributes are dropped. They are not
    // applied until the caller adds the root to a container with its own params.
    return (LayoutFloatingAddManualExpenseButtonBinding)inflateInternal(inflater, R.layout.layout_floating_add_manual_expense_button, null, false, component);
  }
}
