/*
 * Wraps the layout_app_tabs layout, whose only view is a TabLayout root, so the binding exposes
 * nothing beyond getRoot. The inflate overloads inflate the view detached, attach it only on
 * request, and pass it to bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutAppTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  private LayoutAppTabsBinding(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppTabsBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so a null argument is rejected explicitly instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TabLayout.
    return new LayoutAppTabsBinding((TabLayout) rootView);
  }
}
