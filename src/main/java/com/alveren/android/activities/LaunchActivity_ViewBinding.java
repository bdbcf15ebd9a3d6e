/*
 * Connects LaunchActivity's pager, page indicator, log-in text, sign-in layout and sign-up button
 * fields to views by ID, with the window's decor view as the default root. unbind() nulls all five
 * and throws if called a second time. Lookups are required, so binding must come after
 * setContentView with a layout that holds every ID.
 */
package com.alveren.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    // Keeping target lets unbind() find and clear the same activity's fields.
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_launch, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_launch, "field 'mIndicator'", CirclePageIndicator.class);
    // This TextView is android.widget.TextView, unlike the app's own TextView class used by the
    // toolbar binding.
    target.mTextAlreadyHaveAccount = Utils.findRequiredViewAsType(source, R.id.textview_login_text, "field 'mTextAlreadyHaveAccount'", TextView.class);
    target.mSignInLinearLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_linearLayout, "field 'mSignInLinearLayout'", LinearLayout.class);
    target.mButtonSignup = Utils.findRequiredViewAsType(source, R.id.btn_create_account, "field 'mButtonSignup'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // target was nulled on the first call, so a repeated unbind() stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mTextAlreadyHaveAccount = null;
    target.mSignInLinearLayout = null;
    target.mButtonSignup = null;
  }
}
