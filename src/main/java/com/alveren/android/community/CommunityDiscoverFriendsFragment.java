/*
 * Shows a screen of received friend requests in a horizontal list, plus the user's phone contacts
 * who are already members, with buttons to add them or invite others. Once the view exists, a
 * disclosure dialog and then the runtime contacts permission gate access to contacts. After that,
 * contacts are read, cached in prefs and posted through the activity-scoped CommunityViewModel.
 * The view model's request LiveData drives a progress dialog and sends each result to onSuccess or
 * onError, which cache the matched members and handle add-friend outcomes. Accepting or declining
 * a request skips the view model and goes through CommunityController with inner callback classes
 * that show a toast and track the result.
 */
package com.alveren.android.community;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.CommunityFriendListAdapter;
import com.alveren.android.adapters.CommunityReachFriendsAdapter;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.data.Friend;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.Status;
import com.alveren.android.comms.response.community.PostAddFriendErrorResponse;
import com.alveren.android.comms.response.community.PostAddFriendSuccessResponse;
import com.alveren.android.comms.response.community.PostUserContactsResponse;
import com.alveren.android.comms.response.community.UpdateFriendshipStatusSuccessResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.FragmentCommunityDiscoverFriendsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.ReferralFragment;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.Utils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.custom.SpaceItemDecoration;
import com.alveren.core.utils.Session;
import com.alveren.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both adapters and as the listener for the contact-permission
 * disclosure dialog.
 */
public class CommunityDiscoverFriendsFragment extends BaseFragment implements
        CommunityFriendListAdapter.ClickListener,
        CommunityReachFriendsAdapter.ClickListener,
        Helper.ContactPermissionListener {

    /**
     * Assigned in onCreateView; every method that touches views assumes it is already set.
     */
    private FragmentCommunityDiscoverFriendsBinding binding;

    private CommunityFriendListAdapter friendListAdapter;
    private CommunityViewModel communityViewModel;
    /**
     * Starts empty and is handed to reachFriendsAdapter; onSuccess later points this field at the
     * server's list and pushes it to the adapter with setFriendList.
     */
    private List<Friend> contactsList = new ArrayList<>();
    private CommunityReachFriendsAdapter reachFriendsAdapter;

    /**
     * A single instance is reused; each successful add-friend response sets the event name and
     * tracks it again.
     */
    private AnalyticsEvent analyticsEvent = new AnalyticsEvent();


    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Runs only when a connection exists and it is not judged poor; otherwise it clears the
     * contacts-parsed flag, so the upload counts as not done. The cache is replaced only by a
     * non-empty read, so an empty or null read keeps the old cached contacts, but the list is
     * posted either way. The answer comes back through the request LiveData, not through this
     * callback.
     */
    private void fetchAndPostUserContacts() {
        if (Utils.isConnected(navigationActivity) && !Utils.isPoorNetwork(navigationActivity)) {
            Helper.fetchUserContacts(navigationActivity, userContactsList -> {
                if (userContactsList != null && !userContactsList.isEmpty()) {
                    prefs.clearUserContacts();
                    prefs.saveUserContact(userContactsList);
                }
                communityViewModel.postUserContacts(userContactsList);

            });
        } else {
            prefs.setPrefsUserContactsParsedSuccessfully(false);
        }
    }

    /**
     * Goes straight to the upload only when the system permission is granted and the disclosure
     * flag is also set; permission granted without the flag, or no permission at all, both show
     * the disclosure dialog first.
     */
    private void findUserFriends() {
        if (com.alveren.core.utils.Helper.checkIfPermissionGranted(navigationActivity, "android.permission.READ_CONTACTS")) {
            if (prefs.getContactAccessGrantedOnDisclosureFlag()) {
                fetchAndPostUserContacts();
            } else {
                Helper.showDialogRequestingForUserContactPermission(navigationActivity, this);
            }
        } else {
            Helper.showDialogRequestingForUserContactPermission(navigationActivity, this);
        }
    }

    /**
     * Its constructor is private, so only this fragment creates it, once per acceptInvite call.
     */
    public class AcceptInviteCallbackImpl implements HttpCallBackInterface {
        private AcceptInviteCallbackImpl() {
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // The server message is passed through StringUtil.getDialogBody before being shown.
            Toast.makeText(navigationActivity, StringUtil.getDialogBody(response.getErrorMessage()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Only an UpdateFriendshipStatusSuccessResponse whose status is SUCCESS has any
            // effect; other responses are ignored without feedback.
            if (response instanceof UpdateFriendshipStatusSuccessResponse) {
                UpdateFriendshipStatusSuccessResponse updateFriendshipStatusSuccessResponse = (UpdateFriendshipStatusSuccessResponse) response;
                if (updateFriendshipStatusSuccessResponse.getStatus().equals(Status.SUCCESS)) {
                    Toast.makeText(navigationActivity, updateFriendshipStatusSuccessResponse.getData().getMessage(), Toast.LENGTH_SHORT).show();
                    GeneralAnalytics.track("friend_request_accepted_successfully");
                    Prefs.getInstance().setHasPendingFriendRequest(false);

                    // reload the friends
                    Intent intent = new Intent("com.reach.android.action.UpdateFriends");
                    // The local broadcast stays inside this app's process; any receiver registered
                    // for this action is expected to reload the friends list.
                    LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * A new controller and callback are made for each tap. When the access token is not valid, no
     * request is sent and the user gets no message.
     */
    public void acceptInvite(String userId) {
        CommunityController communityController = new CommunityController(navigationActivity, new AcceptInviteCallbackImpl(),
                true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.acceptInvite(Session.getUserId(), userId, StringUtil.accessTokenValidator());
        }
    }

    /**
     * Mirrors the accept callback, except that it sends no reload broadcast after success.
     */
    public class DeclineInviteCallbackImpl implements HttpCallBackInterface {
        private DeclineInviteCallbackImpl() {
        }

        @Override
        public void onFailure(ErrorResponse response) {
            Toast.makeText(navigationActivity, StringUtil.getDialogBody(response.getErrorMessage()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof UpdateFriendshipStatusSuccessResponse) {
                UpdateFriendshipStatusSuccessResponse updateFriendshipStatusSuccessResponse = (UpdateFriendshipStatusSuccessResponse) response;
                if (updateFriendshipStatusSuccessResponse.getStatus().equals(Status.SUCCESS)) {
                    Toast.makeText(navigationActivity, updateFriendshipStatusSuccessResponse.getData().getMessage(), Toast.LENGTH_SHORT).show();
                    GeneralAnalytics.track("friend_request_declined_successfully");
                    Prefs.getInstance().setHasPendingFriendRequest(false);
                }
            }
        }
    }

    public void declineInvite(String userId) {
        CommunityController communityController = new CommunityController(navigationActivity, new DeclineInviteCallbackImpl(),
                true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.declineInvite(Session.getUserId(), userId, StringUtil.accessTokenValidator());
        }
    }


    /**
     * Arguments are an empty Bundle; the fragment needs no input.
     */
    public static CommunityDiscoverFriendsFragment newInstance() {
        CommunityDiscoverFriendsFragment friendsFragment = new CommunityDiscoverFriendsFragment();
        Bundle args = new Bundle();
        friendsFragment.setArguments(args);
        return friendsFragment;
    }

    /**
     * A failed contacts post clears the parsed flag and an add-friend failure shows the server
     * message; any other error type is ignored.
     */
    private void onError(ErrorResponse response) {
        if (response instanceof PostUserContactsResponse.Error) {
            prefs.setPrefsUserContactsParsedSuccessfully(false);
        } else if (response instanceof PostAddFriendErrorResponse) {
            navigationActivity.toast(response.getErrorMessage());
        }
    }

    private void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof PostUserContactsResponse.Success) {
            prefs.setPrefsUserContactsParsedSuccessfully(true);
            // Replaces the field with the server's list of contacts who are members. That list may
            // be null.
            contactsList = ((PostUserContactsResponse.Success) successResponse).getUserContactReachUserList();
            if (contactsList != null && !contactsList.isEmpty()) {
                // The cached list and the adapter change only when the server returns at least one
                // match, so an empty answer leaves the previous list on screen.
                prefs.clearUserContactReachUser();
                prefs.saveUserContactReachUsers(contactsList);
                if (contactsList != null && !contactsList.isEmpty()) {
                    reachFriendsAdapter.setFriendList(contactsList);
                } else {
                    binding.rvContactList.setVisibility(View.GONE);
                }
            }
        } else if (successResponse instanceof PostAddFriendSuccessResponse) {

            analyticsEvent.setEvent("friend_invite_sent_successfully").track();
            PostAddFriendSuccessResponse response = (PostAddFriendSuccessResponse) successResponse;
            if (response.getData() != null) {
                showSuccessMessageDialog(response.getData().getMessage());
            }
            // The rating prompt is offered only while the activity is started and prefs allow it,
            // so it can't appear over a stopped screen.
            if (navigationActivity.isActivityStarted()) {
                if (prefs.canShowAppRatingDialog() && !prefs.shouldHideRatingBarForever()) {
                    navigationActivity.showRatingBar();
                }
            }
            // Posts the contacts again after a successful invite, so the matched-members list is
            // reloaded from the server.
            fetchAndPostUserContacts();
            // Records an invite only when the response carried data.
            prefs.userHasInvited(response.getData() != null);
        }
    }

    /**
     * The requests adapter starts with an empty list and is filled later by the
     * pendingReceivedLiveData observer.
     */
    private void setupAdapter() {
        ArrayList<FriendData> friends = new ArrayList<>();
        friendListAdapter = new CommunityFriendListAdapter(navigationActivity, friends, Constants.FRIEND_IV_TYPE_TWO_BUTTONS_IMAGE_LARGE, this);
        // 8 dp spacing between cards, converted to pixels for this device.
        binding.rvReceivedRequests.addItemDecoration(new SpaceItemDecoration(
                (int) new DisplayUtil(navigationActivity).dp(8)
        ));
        binding.rvReceivedRequests.setLayoutManager(
                new LinearLayoutManager(navigationActivity, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                        // Each card is forced to 88% of the list width, e.g. a 1000 px list gives
                        // 880 px cards, leaving 120 px so the next card shows. Returning true
                        // accepts the changed params.
                        lp.width = (int) (getWidth() * 0.88);
                        return true;
                    }
                }
        );
        binding.rvReceivedRequests.setAdapter(friendListAdapter);
        // Must exist before any contacts response arrives, because onSuccess calls setFriendList
        // on it.
        reachFriendsAdapter = new CommunityReachFriendsAdapter(navigationActivity,
                contactsList, this);
        binding.rvContactList.setAdapter(reachFriendsAdapter);

    }

    private void setupView() {
        binding.cvFriendRequests.setOnClickListener(v -> {
            startFragment(FriendRequestsFragment.newInstance(), true);
        });
        binding.btnInviteFriend.setOnClickListener(v -> {
            startFragment(ReferralFragment.newInstance(), true);
        });
    }

    /**
     * The response can arrive after the fragment is detached. getString and the child fragment
     * manager need an attached fragment, so nothing is shown then.
     */
    private void showSuccessMessageDialog(@NonNull String message) {
        if (isAdded()) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder();
            CustomAlertDialog dialog = builder.setTitle(
                    getString(R.string.dialog_title_add_friends_success))
                    .setMessage(message)
                    .build();
            dialog.setCancelable(true);
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so this instance and its LiveData are shared with other
        // fragments of that activity and outlive this fragment's view.
        communityViewModel = ViewModelProviders.of(navigationActivity)
                .get(CommunityViewModel.class);
        // Requested in onCreate, so it runs once per fragment instance, not each time the view is
        // rebuilt.
        communityViewModel.getFriendListFromApi();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityDiscoverFriendsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPermissionGranted() {
        requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 800);
        prefs.setContactAccessGrantedOnDisclosure(true);
        GeneralAnalytics.track("contact_permission_requested");
    }

    @Override
    public void onPermissionDenied() {
        // Clearing the flag means findUserFriends will show the disclosure dialog again next time.
        prefs.setContactAccessGrantedOnDisclosure(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as when the request is interrupted, is ignored entirely; in that
        // case even unknown codes are not passed to super.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 800:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("contact_permission_granted");
                        fetchAndPostUserContacts();
                    } else {
                        navigationActivity.toast(navigationActivity.getString(R.string.phrase_permission_denied));
                        GeneralAnalytics.track("contact_permission_denied");
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks and both adapters are set up before the contact flow and the observers start,
        // because their results write into the binding and the adapters.
        setupView();
        setupAdapter();
        findUserFriends();
        observeNetworkRequest();
        /**
         * responsible for populating received requests
         */
        communityViewModel.pendingReceivedLiveData.observe(getViewLifecycleOwner(), friendData -> {
            // A null or empty list hides the whole friend-requests card.
            if (friendData != null && !friendData.isEmpty()) {
                friendListAdapter.refreshData(friendData, false);
            } else {
                binding.cvFriendRequests.setVisibility(View.GONE);
            }
        });

    }

    private void observeNetworkRequest() {
        // LiveData hands its latest state to each new observer, so a state set earlier is handled
        // again when the view is rebuilt. Loading shows the progress dialog and any other progress
        // dismisses it. A success and an error in the same state are both handled.
        communityViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state == null) {
                return;
            }
            if (state.getProgress() == RequestState.Progress.LOADING) {
                showRollingDialog();
            } else {
                dismissRollingDialog();
            }
            if (state.getSuccessResponse() != null) {
                onSuccess(state.getSuccessResponse());
            }
            if (state.getErrorResponse() != null) {
                onError(state.getErrorResponse());
            }
        });
    }

    @Override
    public void onItemClick(FriendData data) {
    }

    @Override
    public void onImageClick(FriendData data) {

    }

    @Override
    public void onInviteButtonClick(FriendData data) {

    }

    @Override
    public void onRightButtonClick(FriendData data, int imageResource) {
        // The right button of a request card accepts it.
        acceptInvite(data.getUserId());
    }

    @Override
    public void onLeftButtonClick(FriendData data) {
        // The left button declines it.
        declineInvite(data.getUserId());
    }

    @Override
    public void onAddButtonClicked(Friend friend) {
        // Friends are added by phone number; the outcome returns as a PostAddFriend response
        // through the request LiveData.
        communityViewModel.addAFriend(friend.getPhoneNumber());
    }
}
