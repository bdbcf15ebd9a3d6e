/*
 * Gives typed access to the community friends layout: a LinearLayout root with an invitation and
 * search header, a friends RecyclerView, a custom swipe-refresh container and an invitations
 * details text. bind resolves the four children by id in a fixed order and throws on the first one
 * missing, naming it in the message. inflate always inflates the layout detached and then hands it
 * to bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.android.custom.dialog.CustomSwipeRefresh;
import com.alveren.core.custom.views.TextView;

public final class CommunityFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutInvitationInfoAndSearch;

  @NonNull
  public final RecyclerView recyclerFriendsList;

  @NonNull
  public final CustomSwipeRefresh swipeRefreshLayout;

  @NonNull
  public final TextView textViewCommunityInvitationsDetails;

  private CommunityFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutInvitationInfoAndSearch,
      @NonNull RecyclerView recyclerFriendsList, @NonNull CustomSwipeRefresh swipeRefreshLayout,
      @NonNull TextView textViewCommunityInvitationsDetails) {
    this.rootView = rootView;
    this.layoutInvitationInfoAndSearch = layoutInvitationInfoAndSearch;
    this.recyclerFriendsList = recyclerFriendsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewCommunityInvitationsDetails = textViewCommunityInvitationsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. The addView call below is the only attachment, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.community_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it holds the failing id. For example,
    // a layout missing recycler_friends_list breaks on the second lookup, and the message names
    // that id.
    missingId: {
      id = R.id.layout_invitation_info_and_search;
      RelativeLayout layoutInvitationInfoAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitationInfoAndSearch == null) {
        break missingId;
      }

      id = R.id.recycler_friends_list;
      RecyclerView recyclerFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The lookup result is cast to the variable's type. A view with this id that is not a
      // CustomSwipeRefresh fails with a ClassCastException rather than the missing-id error.
      CustomSwipeRefresh swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_community_invitations_details;
      TextView textViewCommunityInvitationsDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityInvitationsDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommunityFriendsBinding((LinearLayout) rootView, layoutInvitationInfoAndSearch,
          recyclerFriendsList, swipeRefreshLayout, textViewCommunityInvitationsDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
