/*
 * Wraps the fragment_dashboard_community_leaderboard layout, a CardView holding two included
 * sub-layouts, and exposes each sub-layout through its own nested binding rather than as a plain
 * view. bind finds each included container by ID, passes it to that nested binding's bind, and
 * builds this binding from the root card and the two nested bindings. For each container the null
 * check runs before its nested bind call.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentDashboardCommunityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardDashboardCommunityLeaderboard;

  /**
   * Built by LayoutFindFriendsBinding.bind from the view with ID container_find_friends, so that
   * sub-layout's views are reached through this field rather than by searching the root.
   */
  @NonNull
  public final LayoutFindFriendsBinding containerFindFriends;

  @NonNull
  public final LayoutCommunityLeaderboardBinding containerLeaderBoard;

  private FragmentDashboardCommunityLeaderboardBinding(@NonNull CardView rootView,
      @NonNull CardView cardDashboardCommunityLeaderboard,
      @NonNull LayoutFindFriendsBinding containerFindFriends,
      @NonNull LayoutCommunityLeaderboardBinding containerLeaderBoard) {
    this.rootView = rootView;
    this.cardDashboardCommunityLeaderboard = cardDashboardCommunityLeaderboard;
    this.containerFindFriends = containerFindFriends;
    this.containerLeaderBoard = containerLeaderBoard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardCommunityLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardCommunityLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_community_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardCommunityLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // rather than with the missing-view exception.
      CardView cardDashboardCommunityLeaderboard = (CardView) rootView;

      id = R.id.container_find_friends;
      View containerFindFriends = ViewBindings.findChildViewById(rootView, id);
      if (containerFindFriends == null) {
        break missingId;
      }
      // Called only once the container is known to be non-null, and before the second container is
      // looked up.
      LayoutFindFriendsBinding binding_containerFindFriends = LayoutFindFriendsBinding.bind(containerFindFriends);

      id = R.id.container_leader_board;
      View containerLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaderBoard == null) {
        break missingId;
      }
      LayoutCommunityLeaderboardBinding binding_containerLeaderBoard = LayoutCommunityLeaderboardBinding.bind(containerLeaderBoard);

      return new FragmentDashboardCommunityLeaderboardBinding((CardView) rootView,
          cardDashboardCommunityLeaderboard, binding_containerFindFriends,
          binding_containerLeaderBoard);
    }
    // id is container_find_friends or container_leader_board, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
