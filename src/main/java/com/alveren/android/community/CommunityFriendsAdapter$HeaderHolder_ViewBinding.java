/*
 * Wires the podium header holder of CommunityFriendsAdapter to its layout. The constructor finds
 * seventeen views in the inflated header by id and stores each one on the holder. unbind then
 * releases them and can run only once per binding. ButterKnife.bind in HeaderHolder's constructor
 * resolves to this class by name, so the holder's fields are filled before onBindViewHolder reads
 * them.
 */
package com.alveren.android.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityFriendsAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null value is how a second unbind call is
   * detected.
   */
  private CommunityFriendsAdapter.HeaderHolder target;

  @UiThread
  public CommunityFriendsAdapter$HeaderHolder_ViewBinding(CommunityFriendsAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class;
    // the quoted field name only labels that error, and the ids must match the @BindView ids
    // declared on HeaderHolder.
    target.user1Profile = Utils.findRequiredViewAsType(source, R.id.civ_person1, "field 'user1Profile'", CircleImageView.class);
    target.user1Name = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'user1Name'", TextView.class);
    target.user1Rank = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'user1Rank'", TextView.class);
    target.level1Logo = Utils.findRequiredViewAsType(source, R.id.civ_pos1_rank_logo, "field 'level1Logo'", ImageView.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.card_1st, "field 'cardView1'", FrameLayout.class);
    target.user2Profile = Utils.findRequiredViewAsType(source, R.id.civ_2, "field 'user2Profile'", CircleImageView.class);
    target.user2Name = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'user2Name'", TextView.class);
    target.user2Rank = Utils.findRequiredViewAsType(source, R.id.tv_rank2, "field 'user2Rank'", TextView.class);
    target.level2Logo = Utils.findRequiredViewAsType(source, R.id.civ_pos2_rank_logo, "field 'level2Logo'", ImageView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.card_2nd, "field 'cardView2'", FrameLayout.class);
    target.user3Profile = Utils.findRequiredViewAsType(source, R.id.civ_person3, "field 'user3Profile'", CircleImageView.class);
    target.user3Name = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'user3Name'", TextView.class);
    target.user3Rank = Utils.findRequiredViewAsType(source, R.id.tv_rank3, "field 'user3Rank'", TextView.class);
    target.level3Logo = Utils.findRequiredViewAsType(source, R.id.civ_pos3_rank_logo, "field 'level3Logo'", ImageView.class);
    // empty3 and filled3 are alternative contents of the third podium card, and setTop3Friends
    // shows one while hiding the other depending on how many top friends exist.
    target.empty3 = Utils.findRequiredViewAsType(source, R.id.empty3, "field 'empty3'", ConstraintLayout.class);
    target.filled3 = Utils.findRequiredViewAsType(source, R.id.filled3, "field 'filled3'", RelativeLayout.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.card_3rd, "field 'cardView3'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFriendsAdapter.HeaderHolder target = this.target;
    // Reading and clearing the reference before touching any field makes a repeated unbind fail
    // fast instead of running over an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing views of a header layout that may be
    // discarded.
    target.user1Profile = null;
    target.user1Name = null;
    target.user1Rank = null;
    target.level1Logo = null;
    target.cardView1 = null;
    target.user2Profile = null;
    target.user2Name = null;
    target.user2Rank = null;
    target.level2Logo = null;
    target.cardView2 = null;
    target.user3Profile = null;
    target.user3Name = null;
    target.user3Rank = null;
    target.level3Logo = null;
    target.empty3 = null;
    target.filled3 = null;
    target.cardView3 = null;
  }
}
