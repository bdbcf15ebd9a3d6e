/*
 * Finds the launch page's background image, title and content text views by id in source and
 * assigns them to LaunchFragment's fields; unbind nulls those fields and the target reference.
 * Calling unbind a second time throws IllegalStateException because the target is already cleared.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class LaunchFragment_ViewBinding implements Unbinder {
  private LaunchFragment target;

  @UiThread
  public LaunchFragment_ViewBinding(LaunchFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type stops binding with an error naming the field.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.imageview_background, "field 'mImageBackground'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textview_launch_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.textview_launch_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
    target.mTextTitle = null;
    target.mTextContent = null;
  }
}
