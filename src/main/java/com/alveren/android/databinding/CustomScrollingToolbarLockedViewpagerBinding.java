/*
 * Declares typed view references for the custom_scrolling_toolbar_locked_viewpager layout as a
 * data-binding base class. The layout holds an app bar, two toolbars, tabs, a LockableViewPager,
 * and several image and text views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller passes no component, DataBindingUtil's default component
 * is filled in. A concrete subclass finds the views and passes them to the constructor, where each
 * final field is set once.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.custom.LockableViewPager;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomScrollingToolbarLockedViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivGear;

  @NonNull
  public final ImageView ivGearSetting;

  @NonNull
  public final CircleImageView ivUserPro;

  @NonNull
  public final LockableViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout toolbarExpenses;

  @NonNull
  public final Toolbar toolbarScroll;

  @NonNull
  public final ConstraintLayout toolbarTrends;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTrendsText;

  @NonNull
  public final TextView tvTrendsTitle;

  /**
   * Receives views the subclass has already located; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  public CustomScrollingToolbarLockedViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView ivGear, ImageView ivGearSetting,
      CircleImageView ivUserPro, LockableViewPager pager, TabLayout tabs,
      ConstraintLayout toolbarExpenses, Toolbar toolbarScroll, ConstraintLayout toolbarTrends,
      TextView tvDetails, TextView tvTrendsText, TextView tvTrendsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivGear = ivGear;
    this.ivGearSetting = ivGearSetting;
    this.ivUserPro = ivUserPro;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbarExpenses = toolbarExpenses;
    this.toolbarScroll = toolbarScroll;
    this.toolbarTrends = toolbarTrends;
    this.tvDetails = tvDetails;
    this.tvTrendsText = tvTrendsText;
    this.tvTrendsTitle = tvTrendsTitle;
  }

  @NonNull
  public static CustomScrollingToolbarLockedViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomScrollingToolbarLockedViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomScrollingToolbarLockedViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here; the layout id fixes which XML is inflated, and root with
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<CustomScrollingToolbarLockedViewpagerBinding>inflateInternal(inflater, R.layout.custom_scrolling_toolbar_locked_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomScrollingToolbarLockedViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view unattached, and no parent supplies layout
    // params for it.
    return ViewDataBinding.<CustomScrollingToolbarLockedViewpagerBinding>inflateInternal(inflater, R.layout.custom_scrolling_toolbar_locked_viewpager, null, false, component);
  }

  public static CustomScrollingToolbarLockedViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomScrollingToolbarLockedViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so its result is cast to this class.
    return (CustomScrollingToolbarLockedViewpagerBinding)bind(component, view, R.layout.custom_scrolling_toolbar_locked_viewpager);
  }
}
