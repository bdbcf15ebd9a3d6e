/*
 * Connects ReachScoreFragment's two TextView fields to the views with ids
 * textview_reachScore_title and textview_reachScore_content inside a given root view, and clears
 * them on unbind.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class ReachScoreFragment_ViewBinding implements Unbinder {
  private ReachScoreFragment target;

  @UiThread
  public ReachScoreFragment_ViewBinding(ReachScoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // field name identifies the field in that failure.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textview_reachScore_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.textview_reachScore_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReachScoreFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextContent = null;
  }
}
