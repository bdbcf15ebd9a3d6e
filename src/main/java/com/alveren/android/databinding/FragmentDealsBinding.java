/*
 * Holds the deals-list layout's RecyclerView and offers static bind and inflate entry points for
 * the fragment_deals layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly. Those call ViewDataBinding.bind or inflateInternal with R.layout.fragment_deals and
 * cast the result to this type.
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

public abstract class FragmentDealsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDealsList;

  /**
   * Subclasses pass the RecyclerView found in the layout; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public FragmentDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDealsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDealsList = rvDealsList;
  }

  public static FragmentDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDealsBinding)bind(component, view, R.layout.fragment_deals);
  }

  @Deprecated
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDealsBinding)inflateInternal(inflater, R.layout.fragment_deals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view unattached and without layout params taken
    // from a parent.
    return (FragmentDealsBinding)inflateInternal(inflater, R.layout.fragment_deals, null, false, component);
  }
}
