/*
 * Holds typed references to six views of the retailers layout and offers static factories that
 * create a binding for that layout. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads then call
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_checkout_retailers and cast the
 * result to this type. The fields are final and are set once, by a subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCheckoutRetailersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocationVector;

  @NonNull
  public final RecyclerView rvRetailers;

  @NonNull
  public final TextView tvNoRetailers;

  @NonNull
  public final TextView tvRetailersCity;

  @NonNull
  public final TextView tvTextChangeCity;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks. FragmentCheckoutRetailersBindingImpl passes 0 here.
   */
  public FragmentCheckoutRetailersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocationVector, RecyclerView rvRetailers,
      TextView tvNoRetailers, TextView tvRetailersCity, TextView tvTextChangeCity, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationVector = ivLocationVector;
    this.rvRetailers = rvRetailers;
    this.tvNoRetailers = tvNoRetailers;
    this.tvRetailersCity = tvRetailersCity;
    this.tvTextChangeCity = tvTextChangeCity;
    this.viewTop = viewTop;
  }

  public static FragmentCheckoutRetailersBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater.inflate: root supplies the layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragmentCheckoutRetailersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this class.
    return (FragmentCheckoutRetailersBinding)bind(component, view, R.layout.fragment_checkout_retailers);
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is passed through unchanged and is typed as Object rather than
    // DataBindingComponent.
    return (FragmentCheckoutRetailersBinding)inflateInternal(inflater, R.layout.fragment_checkout_retailers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params of the layout's root
    // element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false is what makes this overload behave as an unattached inflate.
    return (FragmentCheckoutRetailersBinding)inflateInternal(inflater, R.layout.fragment_checkout_retailers, null, false, component);
  }
}
