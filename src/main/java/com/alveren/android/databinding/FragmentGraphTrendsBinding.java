/*
 * Declares the abstract data-binding type for fragment_graph_trends, exposing a LineChart from the
 * charting library. Overloads without a component argument fill in DataBindingUtil's default
 * component. The deprecated overloads then call ViewDataBinding's inflateInternal or bind with
 * this layout's id and cast the result to this type.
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
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentGraphTrendsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  /**
   * The LineChart comes already cast by the subclass; the other arguments go to ViewDataBinding.
   */
  public FragmentGraphTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  public static FragmentGraphTrendsBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGraphTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGraphTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout id is not this type.
    return (FragmentGraphTrendsBinding)bind(component, view, R.layout.fragment_graph_trends);
  }

  @Deprecated
  @NonNull
  public static FragmentGraphTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast because inflateInternal is called here without a type argument.
    return (FragmentGraphTrendsBinding)inflateInternal(inflater, R.layout.fragment_graph_trends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGraphTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached from any container.
    return (FragmentGraphTrendsBinding)inflateInternal(inflater, R.layout.fragment_graph_trends, null, false, component);
  }
}
