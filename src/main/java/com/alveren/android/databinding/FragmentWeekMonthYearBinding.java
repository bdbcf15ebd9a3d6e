/*
 * Holds the two TabLayouts and the ViewPager of the fragment_week_month_year layout and creates or
 * attaches that layout through the data binding library. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding's inflate or bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWeekMonthYearBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TabLayout slidingLessthanfivetabs;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives views already located by a subclass's layout mapping; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  public FragmentWeekMonthYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout slidingLessthanfivetabs, TabLayout slidingTabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingLessthanfivetabs = slidingLessthanfivetabs;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, which must then be non-null; with false,
    // root may still supply layout params.
    return ViewDataBinding.<FragmentWeekMonthYearBinding>inflateInternal(inflater, R.layout.fragment_week_month_year, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeekMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekMonthYearBinding>inflateInternal(inflater, R.layout.fragment_week_month_year, null, false, component);
  }

  public static FragmentWeekMonthYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekMonthYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_week_month_year layout,
    // because the library chooses the binding class from the layout id.
    return (FragmentWeekMonthYearBinding)bind(component, view, R.layout.fragment_week_month_year);
  }
}
