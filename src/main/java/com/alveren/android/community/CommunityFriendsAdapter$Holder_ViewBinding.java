/*
 * Wires the friend-row holder of CommunityFriendsAdapter to its layout by storing five views found
 * by id on the holder, and releases them in unbind, which may be called only once.
 */
package com.alveren.android.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityFriendsAdapter$Holder_ViewBinding implements Unbinder {
  private CommunityFriendsAdapter.Holder target;

  @UiThread
  public CommunityFriendsAdapter$Holder_ViewBinding(CommunityFriendsAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if any id is missing from the row layout or belongs to a view of another type; these
    // ids mirror the @BindView annotations on Holder.
    target.position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'position'", TextView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'friendName'", TextView.class);
    target.friendLevel = Utils.findRequiredViewAsType(source, R.id.tv_friend_rank, "field 'friendLevel'", TextView.class);
    target.friendPhoto = Utils.findRequiredViewAsType(source, R.id.civ_friend, "field 'friendPhoto'", CircleImageView.class);
    target.levelImage = Utils.findRequiredViewAsType(source, R.id.civ_friend_rank_icon, "field 'levelImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFriendsAdapter.Holder target = this.target;
    // A null target marks the binding as already released, so a second unbind throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.position = null;
    target.friendName = null;
    target.friendLevel = null;
    target.friendPhoto = null;
    target.levelImage = null;
  }
}
