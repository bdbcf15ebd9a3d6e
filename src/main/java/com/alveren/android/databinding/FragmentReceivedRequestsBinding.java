/*
 * Declares the abstract data-binding type for the fragment_received_requests layout, which exposes
 * one RecyclerView. The inflate overloads pass the layout id and a binding component, which
 * defaults to DataBindingUtil's default component, to ViewDataBinding.inflateInternal. The bind
 * overloads resolve an existing view the same way, and the library returns a concrete subclass
 * that fills the field.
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

/**
 * The single field is set once, through the constructor.
 */
public abstract class FragmentReceivedRequestsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFriendReceivedRequests;

  /**
   * Subclasses pass the RecyclerView already cast and the count of observable fields they track.
   */
  public FragmentReceivedRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFriendReceivedRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFriendReceivedRequests = rvFriendReceivedRequests;
  }

  @NonNull
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, via the deprecated component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which concrete binding the library creates, and the result is typed as
    // this class.
    return ViewDataBinding.<FragmentReceivedRequestsBinding>inflateInternal(inflater, R.layout.fragment_received_requests, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReceivedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceivedRequestsBinding>inflateInternal(inflater, R.layout.fragment_received_requests, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentReceivedRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivedRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to fragment_received_requests, or the library will not produce a
    // binding of this type for the cast.
    return (FragmentReceivedRequestsBinding)bind(component, view, R.layout.fragment_received_requests);
  }
}
