/*
 * Declares the typed view holder for the floating-action-button layout: three buttons, the two
 * rows holding the income and expense buttons, and the ConstraintLayout that serves as root. The
 * short factory forms supply DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.fab_layout and cast the result. Fields are final and set only through the constructor,
 * which a concrete subclass calls.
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

public abstract class FabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddExpense;

  @NonNull
  public final FloatingActionButton fabAddIncome;

  @NonNull
  public final ConstraintLayout fabLayout;

  @NonNull
  public final FloatingActionButton fabParent;

  @NonNull
  public final LinearLayout layFabAddExpense;

  @NonNull
  public final LinearLayout layFabAddIncome;

  /**
   * Parameter order fixes which view lands in which field; fabLayout is passed like any other view
   * even though it is the layout's root.
   */
  public FabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddExpense, FloatingActionButton fabAddIncome,
      ConstraintLayout fabLayout, FloatingActionButton fabParent, LinearLayout layFabAddExpense,
      LinearLayout layFabAddIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddExpense = fabAddExpense;
    this.fabAddIncome = fabAddIncome;
    this.fabLayout = fabLayout;
    this.fabParent = fabParent;
    this.layFabAddExpense = layFabAddExpense;
    this.layFabAddIncome = layFabAddIncome;
  }

  public static FabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fab_layout instead of creating new views.
    return (FabLayoutBinding)bind(component, view, R.layout.fab_layout);
  }

  @Deprecated
  @NonNull
  public static FabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FabLayoutBinding)inflateInternal(inflater, R.layout.fab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters, so the caller adds the
    // returned root itself.
    return (FabLayoutBinding)inflateInternal(inflater, R.layout.fab_layout, null, false, component);
  }
}
