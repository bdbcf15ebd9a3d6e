/*
 * Declares the data-binding base for the investment activity layout: three typed view fields plus
 * static factories. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_investment_activity. Every bind overload funnels into ViewDataBinding.bind
 * with the same layout id. The library resolves that id to a concrete binding, which is returned
 * as this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alveren.savingsandinvestments.databinding;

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

import com.alveren.savingsandinvestments.R;

public abstract class FragmentInvestmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvInvestmentActivity;

  @NonNull
  public final SwipeRefreshLayout srlInvestActivity;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the tracking of observable fields;
   * the three view arguments are stored as given.
   */
  public FragmentInvestmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView rvInvestmentActivity,
      SwipeRefreshLayout srlInvestActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvInvestmentActivity = rvInvestmentActivity;
    this.srlInvestActivity = srlInvestActivity;
  }

  @NonNull
  public static FragmentInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach choice; when attachToRoot is true the returned
    // root is already inside root.
    return ViewDataBinding.<FragmentInvestmentActivityBinding>inflateInternal(inflater, R.layout.fragment_investment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no layout params from a container.
    return ViewDataBinding.<FragmentInvestmentActivityBinding>inflateInternal(inflater, R.layout.fragment_investment_activity, null, false, component);
  }

  public static FragmentInvestmentActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for this layout id.
    return (FragmentInvestmentActivityBinding)bind(component, view, R.layout.fragment_investment_activity);
  }
}
