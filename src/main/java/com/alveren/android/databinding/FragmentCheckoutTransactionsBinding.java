/*
 * Holds typed references to the transaction list RecyclerView and a top shadow view of the
 * transactions layout, and offers static factories to bind or inflate that layout. Each factory
 * without a component argument uses DataBindingUtil.getDefaultComponent() and forwards to an
 * overload that takes one. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_checkout_transactions and cast the result. A subclass constructor sets the
 * final fields.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;

public abstract class FragmentCheckoutTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTxnList;

  @NonNull
  public final View topShadow;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * FragmentCheckoutTransactionsBindingImpl passes 0.
   */
  public FragmentCheckoutTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTxnList, View topShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTxnList = rvTxnList;
    this.topShadow = topShadow;
  }

  public static FragmentCheckoutTransactionsBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params and attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragmentCheckoutTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this class.
    return (FragmentCheckoutTransactionsBinding)bind(component, view, R.layout.fragment_checkout_transactions);
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckoutTransactionsBinding)inflateInternal(inflater, R.layout.fragment_checkout_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with a null parent, so the root element's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCheckoutTransactionsBinding)inflateInternal(inflater, R.layout.fragment_checkout_transactions, null, false, component);
  }
}
