/*
 * Connects AboutFragment to its layout. The constructor finds four required views by id, checks
 * their types and stores them in the fragment's public fields, and unbind clears those fields
 * again. Unbind may run only once; a second call finds the target already cleared and throws.
 */
package com.alveren.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw, naming the field in
    // the message.
    target.reachLink = Utils.findRequiredViewAsType(source, R.id.text_about_link, "field 'reachLink'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.text_app_version, "field 'appVersion'", TextView.class);
    target.catchUpOptions = Utils.findRequiredViewAsType(source, R.id.recycler_social_links, "field 'catchUpOptions'", RecyclerView.class);
    target.moreAboutOptions = Utils.findRequiredViewAsType(source, R.id.recyclerMoreAboutOptions, "field 'moreAboutOptions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as used, so the check above catches a repeated
    // unbind.
    this.target = null;

    target.reachLink = null;
    target.appVersion = null;
    target.catchUpOptions = null;
    target.moreAboutOptions = null;
  }
}
