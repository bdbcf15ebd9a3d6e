/*
 * Shows a friends list for a given user id and lets the viewer send friend invites from it. A list
 * passed to newInstance is shown as is; otherwise the friends in accepted or pending status are
 * fetched for the id in the arguments. The signed-in user is dropped from the result, and entries
 * are flagged mutual or invited by matching them against the friends saved in prefs. An invite
 * goes through CommunityController.addFriend with the friend's phone; on success a dialog shows
 * the server message, a local broadcast announces the change, and the invited row is marked.
 */
package com.alveren.android.userprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.R;
import com.alveren.android.adapters.CommunityFriendListAdapter;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.android.comms.response.community.PostAddFriendSuccessResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.FragmentUserProfileFriendsTabBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.community.FriendshipStatus;
import com.alveren.core.utils.Session;
import com.alveren.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class UserProfileCommunityFriendsFragment extends BaseFragment implements CommunityFriendListAdapter.ClickListener {

    private FragmentUserProfileFriendsTabBinding binding;
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment recreated by the
     * system starts with the empty list and falls back to fetching by id.
     */
    private List<FriendData> userFriendsData = new ArrayList<>();
    /**
     * Initial backing list handed to the adapter; later data arrives through refreshData.
     */
    private ArrayList<FriendData> userFriendDataList = new ArrayList<>();
    private String friendUserId;
    private CommunityFriendListAdapter friendListAdapter;
    /**
     * The last friend an invite was sent for; the add-friend callback marks this one, so a second
     * invite sent before the first reply replaces it.
     */
    private FriendData invitedFriendData;

    private void addFriend(FriendData userFriendData) {
        CommunityController controller = new CommunityController(navigationActivity, new AddFriendCallbackImpl(), true, true);
        // When the token check fails, no request is sent and the screen gets no feedback.
        if (StringUtil.accessTokenValid()) {
            controller.addFriend(Session.getUserId(), StringUtil.accessTokenValidator(), userFriendData.getPhone());

        }
    }

    private void getFriends(String userId) {
        CommunityController controller = new CommunityController(navigationActivity, new GetFriendsCallbackImpl(), false, true);
        if (StringUtil.accessTokenValid()) {
            // Asks for friends in "accepted" and "pending" status; GetFriendsCallbackImpl receives
            // the result.
            controller.getFriendsList(userId, StringUtil.accessTokenValidator(), "accepted", "pending");
        }
    }

    public static UserProfileCommunityFriendsFragment newInstance(List<FriendData> userFriendsData, String friendUserId) {
        UserProfileCommunityFriendsFragment fragment = new UserProfileCommunityFriendsFragment();
        // Set directly on the instance; only the id also goes into the arguments, so it alone
        // survives recreation.
        fragment.userFriendsData = userFriendsData;
        fragment.friendUserId = friendUserId;
        Bundle args = new Bundle();
        args.putString("friend_user_id", friendUserId);
        fragment.setArguments(args);

        return fragment;
    }


    public class GetFriendsCallbackImpl implements HttpCallBackInterface {

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof GetFriendsSuccessResponse) {
                GetFriendsSuccessResponse response = (GetFriendsSuccessResponse) successResponse;
                // The signed-in user is removed before flagging and display, so they never appear
                // in the list shown.
                removeUserFromFriendList(response.getData());
                setFriendList(response.getData());
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {

            // Failures show a short toast with the text StringUtil.getDialogBody derives from the
            // error message.
            Toast.makeText(navigationActivity, StringUtil.getDialogBody(errorResponse.getErrorMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    private void removeUserFromFriendList(ArrayList<FriendData> friends) {
        // ListIterator.remove drops entries during the loop without a
        // ConcurrentModificationException; TextUtils.equals treats two null ids as equal.
        ListIterator<FriendData> it = friends.listIterator();
        while (it.hasNext()) {
            FriendData fData = it.next();
            if (TextUtils.equals(Session.getUserId(), fData.getUserId())) {
                it.remove();
            }
        }
    }

    private void setFriendList(ArrayList<FriendData> userFriendsData) {
        // With no saved friends, the fetched list is shown without flags.
        if (prefs.getCommunityFriends() == null) {
            friendListAdapter.refreshData(userFriendsData, false);
            return;
        }
        // For each saved friend, the fetched list is scanned for an equal entry: accepted marks it
        // mutual and pending marks it invited, then the scan stops. For example, saved friend A
        // accepted and fetched [B, A] gives A mutualFriend true; an equal entry with another
        // status leaves the scan going.
        for (FriendData myFriendsData : prefs.getCommunityFriends()) {
            for (FriendData suggestedFriend : userFriendsData) {
                if (myFriendsData.equals(suggestedFriend) && myFriendsData.getFriendshipStatus().equals(FriendshipStatus.ACCEPTED)) {
                    suggestedFriend.setMutualFriend(true);
                    break;
                } else if (myFriendsData.equals(suggestedFriend) && myFriendsData.getFriendshipStatus().equals(FriendshipStatus.PENDING)) {
                    suggestedFriend.setInvited(true);
                    break;
                }
            }

        }
        friendListAdapter.refreshData(userFriendsData, false);

    }

    public class AddFriendCallbackImpl implements HttpCallBackInterface {

        @Override
        public void onSuccess(SuccessResponse successResponse) {

            if (successResponse instanceof PostAddFriendSuccessResponse) {
                PostAddFriendSuccessResponse response = (PostAddFriendSuccessResponse) successResponse;
                if (response.getData() != null) {
                    showSuccessMessageDialog(response.getData().getMessage());
                }
                // Sent through LocalBroadcastManager, so only receivers registered in this app
                // process for this action get it.
                Intent intent = new Intent("com.reach.android.action.UpdateFriends");
                LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                // Marks the row locally and redraws, so the button changes without refetching the
                // list.
                if (invitedFriendData != null) {
                    invitedFriendData.setInvited(true);
                    friendListAdapter.notifyDataSetChanged();
                }

            }

        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {

            Toast.makeText(navigationActivity, StringUtil.getDialogBody(errorResponse.getErrorMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    private void setFriendListAndAdapter() {

        // The fragment itself receives the row and button clicks.
        friendListAdapter = new CommunityFriendListAdapter(navigationActivity, userFriendDataList, Constants.FRIEND_IV_TYPE_INVITE_INVITED_BUTTON, this);
        binding.rvFriendsFriends.setAdapter(friendListAdapter);
    }

    private void showSuccessMessageDialog(@NonNull String message) {

        // The reply may arrive after the fragment is detached, when getString and
        // getChildFragmentManager would throw IllegalStateException.
        if (isAdded() && navigationActivity != null) {
            CustomAlertDialog alertDialog = new CustomAlertDialog.Builder()
                    .setTitle(getString(R.string.dialog_title_add_friends_success))
                    .setMessage(message)
                    .build();

            alertDialog.setCancelable(true);
            alertDialog.show(getChildFragmentManager());

        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentUserProfileFriendsTabBinding.inflate(inflater);
        if (getArguments() != null) {
            // Rereading the id from arguments restores it after the system recreates the fragment.
            friendUserId = getArguments().getString("friend_user_id");
        }
        // The adapter must exist before refreshData or the fetch callback uses it, so it is built
        // first.
        setFriendListAndAdapter();
        // With neither a list nor an id, the list stays empty.
        if (userFriendsData == null || userFriendsData.isEmpty()) {
            if (friendUserId != null) {
                getFriends(friendUserId);
            }
        } else {
            friendListAdapter.refreshData(userFriendsData, false);
        }
        return binding.getRoot();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onLeftButtonClick(FriendData friendData) {

    }

    @Override
    public void onRightButtonClick(FriendData friendData, int imageResource) {

    }

    @Override
    public void onImageClick(FriendData friendData) {

    }

    @Override
    public void onItemClick(FriendData friendData) {
        startFragment(FriendsProfileFragment.newInstance(false, friendData), true);
    }

    @Override
    public void onInviteButtonClick(FriendData friendData) {
        // Only sends when neither invited flag is set; the friend is stored afterwards so the
        // success callback can mark it.
        if (!friendData.isInvited() && !friendData.hasBeenInvited()) {
            addFriend(friendData);
            invitedFriendData = friendData;
        }

    }


}
