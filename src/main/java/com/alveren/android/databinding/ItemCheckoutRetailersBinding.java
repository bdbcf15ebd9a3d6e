/*
 * Declares the typed view fields of the data binding for item_checkout_retailers, which the Impl
 * subclass fills from the inflated view tree. The inflate and bind overloads without a component
 * argument fetch the default binding component from DataBindingUtil. They pass it to their
 * deprecated counterparts, which give the layout ID to ViewDataBinding to inflate or bind the
 * views and produce the concrete binding.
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
import com.alveren.core.custom.views.TextView;

public abstract class ItemCheckoutRetailersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final ImageView ivMerchantLogo;

  @NonNull
  public final TextView tvGoToVendorsPage;

  @NonNull
  public final TextView tvMerchantName;

  public ItemCheckoutRetailersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowForward, ImageView ivMerchantLogo, TextView tvGoToVendorsPage,
      TextView tvMerchantName) {
    // _localFieldCount tells the base class how many observable fields it must track; the view
    // fields are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowForward = ivArrowForward;
    this.ivMerchantLogo = ivMerchantLogo;
    this.tvGoToVendorsPage = tvGoToVendorsPage;
    this.tvMerchantName = tvMerchantName;
  }

  @NonNull
  public static ItemCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the returned binding's root view is not added to
    // any parent and the caller attaches it later.
    return ViewDataBinding.<ItemCheckoutRetailersBinding>inflateInternal(inflater, R.layout.item_checkout_retailers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutRetailersBinding>inflateInternal(inflater, R.layout.item_checkout_retailers, null, false, component);
  }

  public static ItemCheckoutRetailersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutRetailersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call works from the layout ID and returns a general ViewDataBinding, hence the
    // cast to this type.
    return (ItemCheckoutRetailersBinding)bind(component, view, R.layout.item_checkout_retailers);
  }
}
