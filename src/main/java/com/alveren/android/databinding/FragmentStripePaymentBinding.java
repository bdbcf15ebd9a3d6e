/*
 * Declares the data binding type for the payment form layout. It exposes a confirm button, a card
 * entry widget from the Stripe Android SDK, an amount input and a heading as final fields. Its
 * inflate and bind entry points default the binding component and pass this layout's resource id
 * to the ViewDataBinding helpers, which create the concrete instance.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.stripe.android.view.CardInputWidget;

public abstract class FragmentStripePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmPay;

  /**
   * Card number, expiry and security code entry comes from the Stripe SDK widget, not from the
   * app's own custom views.
   */
  @NonNull
  public final CardInputWidget cdInputWidget;

  @NonNull
  public final InputField etAmountToPay;

  @NonNull
  public final TextView tvPayStripe;

  public FragmentStripePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmPay, CardInputWidget cdInputWidget, InputField etAmountToPay,
      TextView tvPayStripe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPay = btnConfirmPay;
    this.cdInputWidget = cdInputWidget;
    this.etAmountToPay = etAmountToPay;
    this.tvPayStripe = tvPayStripe;
  }

  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStripePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStripePaymentBinding>inflateInternal(inflater, R.layout.fragment_stripe_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so layout params that depend on a parent are not
    // applied.
    return ViewDataBinding.<FragmentStripePaymentBinding>inflateInternal(inflater, R.layout.fragment_stripe_payment, null, false, component);
  }

  @Deprecated
  public static FragmentStripePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_stripe_payment, because the base
    // helper returns a general binding type.
    return (FragmentStripePaymentBinding)bind(component, view, R.layout.fragment_stripe_payment);
  }
}
