/*
 * Binds the item_community_friends layout, whose root is a LinearLayout, to typed fields for two
 * circular images, one plain image and three text views. The one-argument inflate delegates to the
 * three-argument form, which inflates detached, optionally attaches, and calls bind. bind finds
 * the six children by ID in declaration order, then returns the binding or throws naming the first
 * view it could not find. No field other than the private root refers to the root view, so callers
 * reach it only through getRoot.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommunityFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFriend;

  @NonNull
  public final CircleImageView civFriendRankIcon;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendRank;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemCommunityFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFriend, @NonNull CircleImageView civFriendRankIcon,
      @NonNull ImageView ivBtnRight, @NonNull TextView tvFriendName,
      @NonNull TextView tvFriendRank, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.civFriend = civFriend;
    this.civFriendRankIcon = civFriendRankIcon;
    this.ivBtnRight = ivBtnRight;
    this.tvFriendName = tvFriendName;
    this.tvFriendRank = tvFriendRank;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to build layout params, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_friends, parent, false);
    // addView is used instead of attach-on-inflate so bind always receives the inflated root
    // itself; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityFriendsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.civ_friend;
      CircleImageView civFriend = ViewBindings.findChildViewById(rootView, id);
      if (civFriend == null) {
        break missingId;
      }

      id = R.id.civ_friend_rank_icon;
      CircleImageView civFriendRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (civFriendRankIcon == null) {
        break missingId;
      }

      id = R.id.iv_btn_right;
      ImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_rank;
      TextView tvFriendRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRank == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException, only after all lookups have succeeded.
      return new ItemCommunityFriendsBinding((LinearLayout) rootView, civFriend, civFriendRankIcon,
          ivBtnRight, tvFriendName, tvFriendRank, tvPosition);
    }
    // id holds the last ID assigned before the break: a missing iv_btn_right, for example, gives
    // that view's resource name, since both circle images were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
