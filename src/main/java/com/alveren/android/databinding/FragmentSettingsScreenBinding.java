/*
 * Holds the tab strip and view pager of the settings screen layout, taken from a RelativeLayout
 * root. The inflate overloads load the layout and pass the root to bind. bind resolves the tab
 * layout first and the pager second, and throws naming whichever id is missing first. Both
 * references are final and are set only through that path.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabSettings;

  @NonNull
  public final ViewPager vpSettings;

  private FragmentSettingsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabSettings, @NonNull ViewPager vpSettings) {
    this.rootView = rootView;
    this.tabSettings = tabSettings;
    this.vpSettings = vpSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout root, not the parent, is returned. The root
    // is attached afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_settings;
      TabLayout tabSettings = ViewBindings.findChildViewById(rootView, id);
      if (tabSettings == null) {
        break missingId;
      }

      id = R.id.vp_settings;
      ViewPager vpSettings = ViewBindings.findChildViewById(rootView, id);
      if (vpSettings == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSettingsScreenBinding((RelativeLayout) rootView, tabSettings, vpSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
