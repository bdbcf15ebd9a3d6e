/*
 * Connects SettingsScreenFragment's ViewPager and TabLayout fields to the views with ids
 * vp_settings and tab_settings in a given root view, and sets them back to null on unbind.
 */
package com.alveren.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

public class SettingsScreenFragment_ViewBinding implements Unbinder {
  private SettingsScreenFragment target;

  @UiThread
  public SettingsScreenFragment_ViewBinding(SettingsScreenFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name
    // identifies the field in that failure.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_settings, "field 'viewPager'", ViewPager.class);
    target.settingsTab = Utils.findRequiredViewAsType(source, R.id.tab_settings, "field 'settingsTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsScreenFragment target = this.target;
    // The target reference is cleared on the first unbind, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.settingsTab = null;
  }
}
