/*
 * Typed holder for the base layout: a DrawerLayout root holding a container, a tab bar, two more
 * FrameLayouts and three included sub-layouts. bind looks up each child by id in field order. For
 * each included layout, it passes the found view to that layout's own binding's bind, so the
 * nested holders are built during the same call. An absent view ends the lookups and raises a
 * NullPointerException naming its id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.android.custom.views.AppTabBar;
import com.alveren.core.databinding.CustomToolbarBinding;

public final class BaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout alphaDecorFab;

  @NonNull
  public final AppTabBar appTabBar;

  /**
   * Nested binding for the included bottombar_layout, built by BottombarBinding.bind from the view
   * found under that id.
   */
  @NonNull
  public final BottombarBinding bottombarLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as getRoot(), because bind passes rootView for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final DialogProgressBarMiniBinding progressBarMinTool;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private BaseBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout alphaDecorFab,
      @NonNull AppTabBar appTabBar, @NonNull BottombarBinding bottombarLayout,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameAlphaDecoration,
      @NonNull DialogProgressBarMiniBinding progressBarMinTool,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.alphaDecorFab = alphaDecorFab;
    this.appTabBar = appTabBar;
    this.bottombarLayout = bottombarLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.progressBarMinTool = progressBarMinTool;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; with attachToParent true,
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alpha_decor_fab;
      FrameLayout alphaDecorFab = ViewBindings.findChildViewById(rootView, id);
      if (alphaDecorFab == null) {
        break missingId;
      }

      id = R.id.app_tab_bar;
      AppTabBar appTabBar = ViewBindings.findChildViewById(rootView, id);
      if (appTabBar == null) {
        break missingId;
      }

      id = R.id.bottombar_layout;
      // An included layout is found as a plain View and handed whole to the nested bind.
      View bottombarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottombarLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind propagates
      // before container and the later views are checked.
      BottombarBinding binding_bottombarLayout = BottombarBinding.bind(bottombarLayout);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_alpha_decoration;
      FrameLayout frameAlphaDecoration = ViewBindings.findChildViewById(rootView, id);
      if (frameAlphaDecoration == null) {
        break missingId;
      }

      id = R.id.progressBarMinTool;
      View progressBarMinTool = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMinTool == null) {
        break missingId;
      }
      DialogProgressBarMiniBinding binding_progressBarMinTool = DialogProgressBarMiniBinding.bind(progressBarMinTool);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // rootView is cast to DrawerLayout twice, once as the root and once for the drawerLayout
      // field; a root of any other type throws ClassCastException.
      return new BaseBinding((DrawerLayout) rootView, alphaDecorFab, appTabBar,
          binding_bottombarLayout, container, (DrawerLayout) rootView, frameAlphaDecoration,
          binding_progressBarMinTool, binding_toolbar);
    }
    // id still holds the last lookup attempted, which is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
