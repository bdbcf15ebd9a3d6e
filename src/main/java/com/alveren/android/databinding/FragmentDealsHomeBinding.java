/*
 * Declares the deals-home layout binding, holding a ProgressBar, a RecyclerView, a
 * SwipeRefreshLayout, a TabLayout and a custom TextView as final public fields. Static bind and
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that take one explicitly. Those call ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_deals_home and cast the result to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDealsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDealsList;

  @NonNull
  public final SwipeRefreshLayout srlDealsList;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView tvEmptyStateMsg;

  /**
   * Subclasses supply the five views in this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public FragmentDealsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView rvDealsList, SwipeRefreshLayout srlDealsList,
      TabLayout tabCategory, TextView tvEmptyStateMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvDealsList = rvDealsList;
    this.srlDealsList = srlDealsList;
    this.tabCategory = tabCategory;
    this.tvEmptyStateMsg = tvEmptyStateMsg;
  }

  public static FragmentDealsHomeBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDealsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDealsHomeBinding)bind(component, view, R.layout.fragment_deals_home);
  }

  @Deprecated
  @NonNull
  public static FragmentDealsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDealsHomeBinding)inflateInternal(inflater, R.layout.fragment_deals_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the view unattached and without parent layout
    // params.
    return (FragmentDealsHomeBinding)inflateInternal(inflater, R.layout.fragment_deals_home, null, false, component);
  }
}
