/*
 * Declares the data-binding holder for the checkout register lender footer: three buttons and a
 * guideline, each set once by the constructor. Every inflate and bind overload ends in a
 * ViewDataBinding call with the same layout resource. When no component is given,
 * DataBindingUtil's default component is used, and the binding that comes back is cast to this
 * type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public abstract class CheckoutRegisterLenderFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Guideline guideOuterMid;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as given, so
   * the caller must pass them already located and in this parameter order.
   */
  public CheckoutRegisterLenderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, Button btnCreateAccount,
      Guideline guideOuterMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnCreateAccount = btnCreateAccount;
    this.guideOuterMid = guideOuterMid;
  }

  @NonNull
  public static CheckoutRegisterLenderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-taking overload with no parent, so the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutRegisterLenderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutRegisterLenderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout into root, attaching it only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<CheckoutRegisterLenderFooterBinding>inflateInternal(inflater, R.layout.checkout_register_lender_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutRegisterLenderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutRegisterLenderFooterBinding>inflateInternal(inflater, R.layout.checkout_register_lender_footer, null, false, component);
  }

  public static CheckoutRegisterLenderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutRegisterLenderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated, using this layout's id, and casts
    // the result to the footer type.
    return (CheckoutRegisterLenderFooterBinding)bind(component, view, R.layout.checkout_register_lender_footer);
  }
}
