/*
 * Inflates or wraps the scrollable toolbar layout and exposes its app bar, pager, tabs, toolbar
 * containers, icons and text views as final fields. Callers usually go through inflate, which
 * inflates the layout detached and then hands the root to bind. bind looks up each child by id in
 * a fixed order, and it either builds the binding or throws with the resource name of the first
 * view it could not find. The root must be a CoordinatorLayout, because bind casts it without
 * checking. Once built, every field refers to a view found under that root, and no field is
 * reassigned.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomScrollableToolbarBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivGear;

  @NonNull
  public final ImageView ivGearSettings;

  @NonNull
  public final CircleImageView ivUserDp;

  @NonNull
  public final ViewPager pager;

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
  public final TextView tvTrendsDesc;

  @NonNull
  public final TextView tvTrendsTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling this.
   */
  private CustomScrollableToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivGear, @NonNull ImageView ivGearSettings,
      @NonNull CircleImageView ivUserDp, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull ConstraintLayout toolbarExpenses, @NonNull Toolbar toolbarScroll,
      @NonNull ConstraintLayout toolbarTrends, @NonNull TextView tvDetails,
      @NonNull TextView tvTrendsDesc, @NonNull TextView tvTrendsTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivGear = ivGear;
    this.ivGearSettings = ivGearSettings;
    this.ivUserDp = ivUserDp;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbarExpenses = toolbarExpenses;
    this.toolbarScroll = toolbarScroll;
    this.toolbarTrends = toolbarTrends;
    this.tvDetails = tvDetails;
    this.tvTrendsDesc = tvTrendsDesc;
    this.tvTrendsTitle = tvTrendsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScrollableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScrollableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, then adds the view by
    // hand below; passing parent still lets the inflater build layout params from it. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_scrollable_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root rather than on parent, so only this layout's views are
    // searched.
    return bind(root);
  }

  @NonNull
  public static CustomScrollableToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which the code after the block turns into a name; reaching the return means all twelve views
    // were found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_gear;
      ImageView ivGear = ViewBindings.findChildViewById(rootView, id);
      if (ivGear == null) {
        break missingId;
      }

      id = R.id.iv_gear_settings;
      ImageView ivGearSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivGearSettings == null) {
        break missingId;
      }

      id = R.id.iv_user_dp;
      CircleImageView ivUserDp = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDp == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_expenses;
      ConstraintLayout toolbarExpenses = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpenses == null) {
        break missingId;
      }

      id = R.id.toolbarScroll;
      Toolbar toolbarScroll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_trends;
      ConstraintLayout toolbarTrends = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrends == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_trends_desc;
      TextView tvTrendsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsDesc == null) {
        break missingId;
      }

      id = R.id.tv_trends_title;
      TextView tvTrendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a different root type would
      // throw ClassCastException here, after every lookup has already succeeded.
      return new CustomScrollableToolbarBinding((CoordinatorLayout) rootView, appbar, ivGear,
          ivGearSettings, ivUserDp, pager, tabs, toolbarExpenses, toolbarScroll, toolbarTrends,
          tvDetails, tvTrendsDesc, tvTrendsTitle);
    }
    // Turns the numeric id into its full resource name; for example, a missing tabs view yields a
    // name ending in id/tabs, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked exception at bind time instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
