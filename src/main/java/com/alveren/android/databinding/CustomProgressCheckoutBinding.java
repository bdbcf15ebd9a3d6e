/*
 * Base holder for the data binding of custom_progress_checkout: it keeps three views passed in by
 * a concrete subclass and offers static factories. The inflate overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout id. bind works the same way through
 * ViewDataBinding's bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

/**
 * Holds the views of the custom_progress_checkout layout: a progress bar with its count and the
 * word under it.
 */
public abstract class CustomProgressCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtProgressType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
   * it; the subclass in this document passes 0.
   */
  protected CustomProgressCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView txtProgress, TextView txtProgressType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
    this.txtProgressType = txtProgressType;
  }

  @NonNull
  public static CustomProgressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProgressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding are left to ViewDataBinding; the explicit type
    // argument types the result as this class.
    return ViewDataBinding.<CustomProgressCheckoutBinding>inflateInternal(inflater, R.layout.custom_progress_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProgressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<CustomProgressCheckoutBinding>inflateInternal(inflater, R.layout.custom_progress_checkout, null, false, component);
  }

  public static CustomProgressCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from custom_progress_checkout; a binding of another type
    // would fail it with ClassCastException.
    return (CustomProgressCheckoutBinding)bind(component, view, R.layout.custom_progress_checkout);
  }
}
