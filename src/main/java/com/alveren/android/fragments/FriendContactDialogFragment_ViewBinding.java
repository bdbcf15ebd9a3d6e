/*
 * Looks up the dialog's close icon, header text and contact list by id in source and stores them
 * on FriendContactDialogFragment; unbind clears them again. unbind nulls its own target reference
 * first, so calling it a second time throws IllegalStateException.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class FriendContactDialogFragment_ViewBinding implements Unbinder {
  private FriendContactDialogFragment target;

  @UiThread
  public FriendContactDialogFragment_ViewBinding(FriendContactDialogFragment target, View source) {
    this.target = target;

    // Each view must exist in source with the given type, or binding stops with an error that
    // names the field.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.ic_close_button, "field 'closeButton'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.rvFriendList = Utils.findRequiredViewAsType(source, R.id.rv_friend_contact, "field 'rvFriendList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendContactDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.tvHeader = null;
    target.rvFriendList = null;
  }
}
