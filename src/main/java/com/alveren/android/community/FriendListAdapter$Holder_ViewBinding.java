/*
 * Connects a FriendListAdapter.Holder to the views in its row layout and later disconnects them.
 * The constructor looks up each required view by id under the given source view and stores it in
 * the holder's public fields. unbind clears the same four fields and can succeed only once per
 * binding.
 */
package com.alveren.android.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendListAdapter$Holder_ViewBinding implements Unbinder {
  private FriendListAdapter.Holder target;

  @UiThread
  public FriendListAdapter$Holder_ViewBinding(FriendListAdapter.Holder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.iv_photo_icon, "field 'imageIcon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'name'", TextView.class);
    target.gamifLevelName = Utils.findRequiredViewAsType(source, R.id.tv_gamif_level, "field 'gamifLevelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAdapter.Holder target = this.target;
    // A second unbind finds the target already null and fails fast instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageIcon = null;
    target.name = null;
    target.gamifLevelName = null;
  }
}
