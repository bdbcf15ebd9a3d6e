/*
 * Holds typed references to five views of the checkout confirmation layout: a status image, three
 * TextViews and a Button. The TextViews and the Button are the app's own
 * com.alveren.core.custom.views types, not the android.widget classes. Static factories bind an
 * existing tree or inflate a new one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking overloads, which call
 * ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_checkout_with_reach_confirmation. The final fields are set once, by a subclass
 * constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCheckoutWithReachConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaySuccessOrFailure;

  @NonNull
  public final TextView payDetailsTv;

  @NonNull
  public final TextView paySucessOrFailureTextView;

  @NonNull
  public final TextView tvReasonForFailure;

  @NonNull
  public final Button viewDetailsBtn;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks.
   */
  public FragmentCheckoutWithReachConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPaySuccessOrFailure, TextView payDetailsTv,
      TextView paySucessOrFailureTextView, TextView tvReasonForFailure, Button viewDetailsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaySuccessOrFailure = ivPaySuccessOrFailure;
    this.payDetailsTv = payDetailsTv;
    this.paySucessOrFailureTextView = paySucessOrFailureTextView;
    this.tvReasonForFailure = tvReasonForFailure;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  public static FragmentCheckoutWithReachConfirmationBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutWithReachConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and attachToRoot decides whether the inflated view is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragmentCheckoutWithReachConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this class.
    return (FragmentCheckoutWithReachConfirmationBinding)bind(component, view, R.layout.fragment_checkout_with_reach_confirmation);
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutWithReachConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as an untyped Object.
    return (FragmentCheckoutWithReachConfirmationBinding)inflateInternal(inflater, R.layout.fragment_checkout_with_reach_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutWithReachConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutWithReachConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are what make this overload produce an unattached view tree.
    return (FragmentCheckoutWithReachConfirmationBinding)inflateInternal(inflater, R.layout.fragment_checkout_with_reach_confirmation, null, false, component);
  }
}
