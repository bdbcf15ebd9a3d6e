/*
 * Declares the data-binding type for the item_wallet_activity layout, exposing its three text
 * views as final fields. The static inflate and bind factories do not build an instance
 * themselves. They pass the layout id to ViewDataBinding, which creates the concrete subclass, and
 * then cast the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.alveren.core.custom.views.TextView;

public abstract class ItemWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWalletActAmount;

  @NonNull
  public final TextView tvWalletActDate;

  @NonNull
  public final TextView tvWalletAction;

  /**
   * The subclass passes the field references already resolved from the view tree. _localFieldCount
   * tells the base class how many observed fields to track; the implementation in this package
   * passes 0.
   */
  public ItemWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWalletActAmount, TextView tvWalletActDate, TextView tvWalletAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWalletActAmount = tvWalletActAmount;
    this.tvWalletActDate = tvWalletActDate;
    this.tvWalletAction = tvWalletAction;
  }

  @NonNull
  public static ItemWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view whose root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemWalletActivityBinding>inflateInternal(inflater, R.layout.item_wallet_activity, null, false, component);
  }

  @NonNull
  public static ItemWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletActivityBinding>inflateInternal(inflater, R.layout.item_wallet_activity, root, attachToRoot, component);
  }

  public static ItemWalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to construct for an already inflated
    // view, and the result is cast to this type.
    return (ItemWalletActivityBinding)bind(component, view, R.layout.item_wallet_activity);
  }
}
