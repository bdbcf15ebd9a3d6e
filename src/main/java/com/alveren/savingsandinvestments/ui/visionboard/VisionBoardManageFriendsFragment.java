/*
 * Shows the members of one vision board and lets the user remove a member after confirming in a
 * dialog. onCreate creates the API caller and an empty list and unpacks the owner details from the
 * passed bundle. onViewCreated starts the friend fetch, takes a cached list from preferences if
 * one exists, and builds the adapter with the owner as the first row. When the fetch succeeds,
 * ApiCaller replaces the list, refreshes the adapter, stores the new list in preferences and shows
 * or hides the invite row. The fields set in onCreate must exist before onViewCreated uses them.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.data.community.FriendData;
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardFriend;
import com.alveren.savingsandinvestments.comms.requests.visionboard.DeleteFriendFromVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardFriendsRequest;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardManageFriendsBinding;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardAddFriendsAdapter;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's listener, so a remove tap on a row comes back to
 * onRemoveFriend.
 */
public class VisionBoardManageFriendsFragment extends BaseFragment
        implements VisionBoardAddFriendsAdapter.InteractionListener {

    private FragmentVisionBoardManageFriendsBinding friendsBinding;
    private ApiCaller apiCaller;
    private VisionBoardAddFriendsAdapter addFriendsAdapter;
    /**
     * Starts empty in onCreate, may then be replaced by the cached list and later by the server
     * list; the owner is never stored here and is only added as a row when the list is converted
     * for the adapter.
     */
    private List<VisionBoardFriend> visionBoardFriendList;
    private AppInteractionListener appInteractionListener;
    /**
     * Set only by newInstance; it identifies the board in both API calls and is the key for the
     * cached friend list in preferences.
     */
    private int visionBoardId;
    private SavingsAndInvestmentsPrefs mPrefs;

    private String visionOwnerName;
    private String visionOwnerId;
    private String visionOwnerImageUrl;
    /**
     * The owner bundle as passed to newInstance; getOwnerArgs copies its values into the three
     * owner fields.
     */
    private Bundle visionOwnerArgs;

    /**
     * The listener, board id and owner bundle are assigned straight to fields, and the arguments
     * bundle stays empty.
     */
    public static VisionBoardManageFriendsFragment newInstance(AppInteractionListener appInteractionListener, int visionBoardId, Bundle visionOwnerArgs) {
        VisionBoardManageFriendsFragment fragment = new VisionBoardManageFriendsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.appInteractionListener = appInteractionListener;
        fragment.visionBoardId = visionBoardId;
        fragment.visionOwnerArgs = visionOwnerArgs;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        friendsBinding = FragmentVisionBoardManageFriendsBinding.inflate(inflater, container, false);
        return friendsBinding.getRoot();
    }

    private void setupView() {
        // With one or more friends the invite row is hidden; with an empty list, for example when
        // there is no cache and the fetch has not returned, it is shown.
        friendsBinding.rlInviteFriends.setVisibility(visionBoardFriendList.size() >= 1 ? View.GONE : View.VISIBLE);
        friendsBinding.rlInviteFriends.setOnClickListener(v ->
                appInteractionListener.startFragment(VisionBoardInviteFriendsFragment
                        .newInstance(appInteractionListener, 2, visionBoardId),
                        true));
        // The adapter gets the owner plus each friend, so two friends give three rows.
        addFriendsAdapter = new VisionBoardAddFriendsAdapter(appCompatActivity, friendDataList(visionBoardFriendList), 1, visionOwnerId, this);
        friendsBinding.rvVisionBoardFriends.setAdapter(addFriendsAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only starts the request; onSuccess later calls addFriendsAdapter, which setupView below
        // creates, so the callback depends on setupView having run first.
        apiCaller.getVisionBoardFriends(visionBoardId);
        // Runs before setupView so a cached list, if there is one, is used when the adapter is
        // first built.
        getPrefsFriendList();
        setupView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiCaller = new ApiCaller(appCompatActivity);
        visionBoardFriendList = new ArrayList<>();
        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
        // Reads visionOwnerArgs, so it depends on newInstance having set that field; an owner
        // field stays null if the bundle or its key is missing.
        getOwnerArgs();
    }

    private void getPrefsFriendList() {
        // A null or empty cached list leaves the current list unchanged, so an empty cache never
        // replaces it.
        if (mPrefs.getVisionBoardFriends(visionBoardId) != null &&
                !mPrefs.getVisionBoardFriends(visionBoardId).isEmpty())
            visionBoardFriendList = mPrefs.getVisionBoardFriends(visionBoardId);
    }

    @Override
    public String getScreenName() {
        return "Manage Friends";
    }

    private void getOwnerArgs() {
        if (visionOwnerArgs == null) return;

        if (visionOwnerArgs.containsKey("vision_board_owner_id"))
            visionOwnerId = visionOwnerArgs.getString("vision_board_owner_id");

        if (visionOwnerArgs.containsKey("vision_board_owner_name"))
            visionOwnerName = visionOwnerArgs.getString("vision_board_owner_name");

        if (visionOwnerArgs.containsKey("vision_board_owner_image_url"))
            visionOwnerImageUrl = visionOwnerArgs.getString("vision_board_owner_image_url");

    }

    /**
     * The owner row always comes first, followed by each friend in list order; an empty friend
     * list gives a result with just the owner.
     */
    private List<FriendData> friendDataList(List<VisionBoardFriend> visionBoardFriends) {
        List<FriendData> friendData = new ArrayList<>();
        friendData.add(getUserData());
        for (VisionBoardFriend visionBoardFriend : visionBoardFriends) {
            friendData.add(getFriendDataFromVisionBoard(visionBoardFriend));
        }
        return friendData;
    }

    private FriendData getUserData() {
        FriendData friendData = new FriendData();
        friendData.setFirstName(visionOwnerName);
        friendData.setUserId(visionOwnerId);
        friendData.setProfileUrl(visionOwnerImageUrl);
        return friendData;
    }

    private FriendData getFriendDataFromVisionBoard(VisionBoardFriend visionBoardFriend) {
        // Splits on single spaces, so a three-word name gives the first word as the first name and
        // the second word as the last name; any words after that are dropped.
        String[] name = visionBoardFriend.getFullName().split(" ");
        FriendData friendData = new FriendData();
        friendData.setFirstName(name[0]);
        // A full name may consist of a single word
        if (name.length > 1)
            friendData.setLastName(name[1]);
        friendData.setUserId(visionBoardFriend.getFriendUserId());
        friendData.setProfileUrl(visionBoardFriend.getProfileImage());
        return friendData;
    }

    @Override
    public void onRemoveFriend(FriendData friend, int position) {
        // Nothing is sent or removed until the user picks the confirming button in this dialog.
        VisionBoardAlertDialog.newInstance(
                appCompatActivity.getString(R.string.warning_text),
                appCompatActivity.getString(R.string.remove_friend_from_vb, friend.getFirstName()),
                appCompatActivity.getString(R.string.yes_delete_text),
                appCompatActivity.getString(R.string.no_text), true,
                () -> {
                    // The row is removed from the adapter right after the delete request is sent,
                    // without waiting for the server's reply; a failure is passed to onFailure.
                    apiCaller.deleteVisionBoardFriend(visionBoardId, friend.getUserId());
                    addFriendsAdapter.removeFriend(position);
                }, null).show(getChildFragmentManager(), VisionBoardAlertDialog.class.getName());
    }

    /**
     * An inner class, so its callbacks can use the fragment's list, adapter, binding and
     * preferences; the controller reports results back to this object.
     */
    public class ApiCaller extends BaseApiCaller {
        private VisionBoardController visionBoardController;

        public ApiCaller(Context context) {
            super(context);
            visionBoardController = new VisionBoardController(context, this, true, false);
        }

        @Override
        public void onSuccess(SuccessResponse results) {
            // Results are told apart by their response type; any other success type is ignored.
            if (results instanceof GetVisionBoardFriendsRequest.SuccessResponse) {
                GetVisionBoardFriendsRequest.SuccessResponse response =
                        (GetVisionBoardFriendsRequest.SuccessResponse) results;
                // A missing response keeps whatever list is already shown, including one
                // taken from the cache.
                if (response.getVisionBoardFriends() == null) return;
                visionBoardFriendList = response.getVisionBoardFriends();
                addFriendsAdapter.setFriendData(friendDataList(visionBoardFriendList));
                // Cached under the board id, so the next visit can show this list before its fetch
                // returns.
                mPrefs.saveVisionBoardFriends(visionBoardFriendList, visionBoardId);
                // Hides the invite row while the board has friends, and shows it when it has none.
                friendsBinding.rlInviteFriends.setVisibility(visionBoardFriendList.size() >= 1
                        ? View.GONE : View.VISIBLE);
            } else if (results instanceof DeleteFriendFromVisionBoardRequest.SuccessResponse) {
                // The local row is already gone by the time this arrives, so only a toast is
                // shown.
                VisionBoardManageFriendsFragment.this.toast("Friend deleted successfully");
            }
        }

        public void deleteVisionBoardFriend(int visionBoardId, String friendId) {
            visionBoardController.deleteFriendFromVisionBoard(visionBoardId, friendId);
        }

        public void getVisionBoardFriends(int visionBoardId) {
            visionBoardController.getVisionBoardFriends(visionBoardId);
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Failures from both the fetch and the delete are passed to the host's handler.
            appInteractionListener.handleError(errorResponse);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This bottom-nav call is paired with the opposite call in onStop, so the two track the
        // screen's start and stop.
        appInteractionListener.toggleBottomNav(true);
        appInteractionListener.showOrHideToolBar(View.VISIBLE);
        // params is filled in here and then handed to setupToolbarWith, so each setter must run
        // before that call.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        appInteractionListener.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        appInteractionListener.toggleBottomNav(false);
    }
}
