/*
 * Shows a friends screen with three lists: friend requests the user has sent, requests the user
 * has received, and phone contacts who can be reached through the service. On creation it gets the
 * activity-scoped CommunityViewModel, asks for contact permission or uploads contacts, and
 * requests the friend list. Once the view exists it builds the three adapters and then attaches
 * LiveData observers that fill them. Progress and most results arrive through the view model's
 * request LiveData and are routed to onSuccess or onError. Accepting and declining invites instead
 * go through a CommunityController with their own callback classes, and the isNewUser argument
 * decides whether the extra sections, headings and referral card show.
 */
package com.alveren.android.community;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.CommunityFriendListAdapter;
import com.alveren.android.adapters.CommunityReachFriendsAdapter;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.data.Friend;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.Status;
import com.alveren.android.comms.response.community.DeleteFriendSuccessResponse;
import com.alveren.android.comms.response.community.PostAddFriendSuccessResponse;
import com.alveren.android.comms.response.community.PostUserContactsResponse;
import com.alveren.android.comms.response.community.UpdateFriendshipStatusSuccessResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.FragmentCommunitySentRequestsBinding;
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
import com.alveren.core.utils.Session;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

public class CommunitySentRequestsFragment extends BaseFragment implements CommunityFriendListAdapter.ClickListener,
        CommunityReachFriendsAdapter.ClickListener, Helper.ContactPermissionListener {

    /**
     * Bundle key under which newInstance(boolean) stores the flag that setIsNewUser reads back.
     */
    private static final String IS_NEW_USER = "IS_NEW_USER";
    private FragmentCommunitySentRequestsBinding binding;
    private CommunityFriendListAdapter receivedListAdapter;
    private CommunityFriendListAdapter sentListAdapter;
    private List<FriendData> sentFriendRequestList;
    private List<FriendData> receivedFriendRequestList;
    private CommunityViewModel communityViewModel;
    private List<Friend> contactsList;
    private DisplayUtil displayUtil;
    /**
     * The true default is replaced in onCreate by the argument value, which falls back to false
     * when the key is absent, as with the no-argument newInstance().
     */
    private boolean isNewUser = true;
    private CommunityReachFriendsAdapter reachFriendsAdapter;

    /**
     * Contacts are read and uploaded only when the device is connected and the network is not
     * poor; otherwise the parsed-successfully flag is cleared, and onSuccess sets it again after a
     * later upload succeeds.
     */
    private void fetchAndPostUserContacts() {
        if (Utils.isConnected(navigationActivity) && !Utils.isPoorNetwork(navigationActivity)) {
            Helper.fetchUserContacts(navigationActivity, userContacts -> {
                // Only a non-empty result replaces the stored contacts, so an empty or null read
                // keeps the previous copy in prefs.
                if (userContacts != null && !userContacts.isEmpty()) {
                    prefs.clearUserContacts();
                    prefs.saveUserContact(userContacts);
                }
                // The upload happens even for a null or empty list; the server's reply comes back
                // as PostUserContactsResponse.Success through the request LiveData.
                communityViewModel.postUserContacts(userContacts);
            });
        } else {
            prefs.setPrefsUserContactsParsedSuccessfully(false);
        }
    }

    /**
     * The permission dialog is shown if either the system READ_CONTACTS grant or the app's own
     * disclosure flag is missing, so both must be set before contacts are read silently.
     */
    private void findUserFriends() {
        if (!com.alveren.core.utils.Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.READ_CONTACTS)
                || !prefs.getContactAccessGrantedOnDisclosureFlag()) {
            Helper.showDialogRequestingForUserContactPermission(navigationActivity, this);
        } else {
            fetchAndPostUserContacts();
        }
    }

    /**
     * Runs from onCreate, before any view or adapter exists; the responses it triggers are
     * delivered later, when observeNetworkRequestState attaches observers and LiveData hands over
     * the latest values.
     */
    private void makeViewModelAndLiveDataObservers() {
        // Scoped to the activity, so this fragment shares the same view model instance and its
        // data with other fragments of that activity.
        communityViewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        findUserFriends();
        communityViewModel.getFriendListFromApi();
    }

    /**
     * Creates the fragment with an empty argument bundle, so setIsNewUser finds no flag and
     * isNewUser becomes false.
     */
    public static CommunitySentRequestsFragment newInstance() {
        CommunitySentRequestsFragment fragment = new CommunitySentRequestsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Must run after the adapters are created in onViewCreated, because the list observers call
     * refreshData on them.
     */
    private void observeNetworkRequestState() {
        communityViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) {
                return;
            }
            // Any state other than LOADING dismisses the progress dialog, so a finished request
            // hides it whether it succeeded or failed.
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showRollingDialog();
            } else {
                dismissRollingDialog();
            }

            // Success and error are checked independently, so a state carrying both would dispatch
            // to both handlers.
            if (requestState.getSuccessResponse() != null) {
                onSuccess(requestState.getSuccessResponse());
            }

            if (requestState.getErrorResponse() != null) {
                onError(requestState.getErrorResponse());
            }
        });
        communityViewModel.getPendingSentInvitesLiveData().observe(getViewLifecycleOwner(), friendsList -> {
            sentFriendRequestList = friendsList;
            // A null or empty list hides the sent section and moves the middle heading up to a
            // 12dp top margin.
            if (sentFriendRequestList == null || sentFriendRequestList.isEmpty()) {
                setupEmptyViewForSentRequests();
                return;
            }
            binding.rvFriendSentRequests.setVisibility(View.VISIBLE);
            // The top heading only appears for new users, since setUpView hides it for returning
            // users.
            if (isNewUser) {
                binding.tvTopSentRequests.setVisibility(View.VISIBLE);
            }
            // The second argument is false for both lists here; its meaning lies in the adapter.
            sentListAdapter.refreshData(sentFriendRequestList, false);
        });
        communityViewModel.getPendingReceivedLiveData().observe(getViewLifecycleOwner(), friendsList -> {
            receivedFriendRequestList = friendsList;
            if (receivedFriendRequestList == null || receivedFriendRequestList.isEmpty()) {
                setupEmptyViewForReceivedRequests();
                return;
            }
            // The received section is made visible only for new users; for returning users it
            // stays hidden from setUpView, though the adapter is still refreshed.
            if (isNewUser) {
                binding.tvReceivedRequests.setVisibility(View.VISIBLE);
                binding.rvFriendReceivedRequests.setVisibility(View.VISIBLE);
            }
            receivedListAdapter.refreshData(receivedFriendRequestList, false);
        });
    }

    /**
     * Handles the view-model results: the contact upload reply fills the reachable-contacts list,
     * an add-friend reply shows a dialog, and a delete reply shows a toast and reloads the friend
     * list.
     */
    private void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof PostUserContactsResponse.Success) {
            prefs.setPrefsUserContactsParsedSuccessfully(true);
            contactsList = ((PostUserContactsResponse.Success) successResponse).getUserContactReachUserList();
            if (contactsList == null || contactsList.isEmpty()) {
                setupEmptyViewForContacts();
            } else {
                // The stored reachable users are replaced as a whole rather than merged, so prefs
                // always hold the latest server list.
                prefs.clearUserContactReachUser();
                prefs.saveUserContactReachUsers(contactsList);
                reachFriendsAdapter.setFriendList(contactsList);
            }
        } else if (successResponse instanceof PostAddFriendSuccessResponse) {
            // The dialog needs getString and the child fragment manager, which require the
            // fragment to be attached, so a reply arriving after detachment is ignored.
            if (isAdded()) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog.Builder()
                        .setTitle(getString(R.string.dialog_title_add_friends_success))
                        .setMessage(((PostAddFriendSuccessResponse) successResponse).getData() == null ? null
                                : ((PostAddFriendSuccessResponse) successResponse).getData().getMessage())
                        .setOnButtonClickedListener(() -> communityViewModel.getFriendListFromApi())
                        .build();
                customAlertDialog.setCancelable(false);
                customAlertDialog.show(getChildFragmentManager());
                // Contacts are uploaded again so the reachable list reflects the newly added
                // friend.
                fetchAndPostUserContacts();
                // Records an invite only when the reply carried data; a reply without data stores
                // false.
                prefs.userHasInvited(((PostAddFriendSuccessResponse) successResponse).getData() != null);
            }
        } else if (successResponse instanceof DeleteFriendSuccessResponse) {
            DeleteFriendSuccessResponse deleteFriendSuccessResponse = (DeleteFriendSuccessResponse) successResponse;
            // Only a SUCCESS status shows the toast and reloads the list; any other status is
            // silently ignored.
            if (deleteFriendSuccessResponse.getStatus().equals(Status.SUCCESS)) {
                Toast.makeText(navigationActivity, deleteFriendSuccessResponse.getData().getMessage(),
                        Toast.LENGTH_SHORT).show();
                communityViewModel.getFriendListFromApi();
            }
        }
    }

    /**
     * Check for duplicate entries in the list passed as the param
     * Then, returns a filtered @link{List<Friend>} and returns it
     */
    private List<Friend> removeDuplicatedFriends(List<Friend> list) {
        // Keeps the first occurrence of each friend in the original order; equality comes from
        // Friend.equals, and each contains check scans the kept list, so the cost grows with the
        // square of the size.
        List<Friend> filteredList = new ArrayList<>();
        for (Friend friend : list) {
            if (filteredList.contains(friend)) {
                continue;
            }
            filteredList.add(friend);
        }
        return filteredList;
    }

    /**
     * @param view       view we want to change margin on
     * @param marginTopDp margin top which we want to set on the view
     */
    private void resetMarginOnView(View view, int marginTopDp) {
        // The cast requires the view's parent to be a ConstraintLayout; only the top margin
        // changes, the other three are kept.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // The dp value is converted to pixels, for example 12 becomes 12 times the screen density,
        // and then truncated to an int.
        params.setMargins(params.leftMargin, (int) displayUtil.dp(marginTopDp),
                params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    private void setAdapterForContacts() {
        contactsList = new ArrayList<>();
        // The adapter starts with an empty list; contacts are supplied later through setFriendList
        // in onSuccess.
        reachFriendsAdapter = new CommunityReachFriendsAdapter(navigationActivity, removeDuplicatedFriends(contactsList), this);
        binding.rvReachUserFriends.setAdapter(reachFriendsAdapter);
    }

    private void setAdapterForReceivedRequests() {
        receivedFriendRequestList = new ArrayList<>();
        // The received list gets two buttons per row, cancel and add, which arrive as
        // onLeftButtonClick and onRightButtonClick.
        receivedListAdapter = new CommunityFriendListAdapter(navigationActivity, receivedFriendRequestList,
                com.alveren.android.utils.Constants.FRIEND_IV_TYPE_TWO_BUTTONS_CANCEL_ADD, this);
        binding.rvFriendReceivedRequests.setAdapter(receivedListAdapter);
    }

    private void setAdapterForSentRequests() {
        sentFriendRequestList = new ArrayList<>();
        // The sent list gets a single cancel button, which arrives in onRightButtonClick with the
        // grey cancel image.
        sentListAdapter = new CommunityFriendListAdapter(navigationActivity, sentFriendRequestList,
                com.alveren.android.utils.Constants.FRIEND_IV_TYPE_ONE_BUTTON_CANCEL, this);
        binding.rvFriendSentRequests.setAdapter(sentListAdapter);
    }

    private void setUpView() {
        // Returning users see only the sent requests, so every other section is hidden and the
        // sent list is pulled up to a zero top margin.
        if (!isNewUser) {
            binding.tvTopSentRequests.setVisibility(View.GONE);
            binding.tvMidSentRequests.setVisibility(View.GONE);
            binding.referralCard.getRoot().setVisibility(View.GONE);
            binding.rvReachUserFriends.setVisibility(View.GONE);
            binding.tvBuildYourCommunity.setVisibility(View.GONE);
            binding.tvReceivedRequests.setVisibility(View.GONE);
            binding.rvFriendReceivedRequests.setVisibility(View.GONE);
            resetMarginOnView(binding.rvFriendSentRequests, 0);
        }
        // The click listener is set for both kinds of user, although the card is hidden for
        // returning users.
        binding.referralCard.getRoot().setOnClickListener(view -> startFragment(ReferralFragment.newInstance(), true));
    }

    private void setupEmptyViewForContacts() {
        binding.tvBuildYourCommunity.setVisibility(View.GONE);
        binding.rvReachUserFriends.setVisibility(View.GONE);
    }

    private void setupEmptyViewForReceivedRequests() {
        binding.tvReceivedRequests.setVisibility(View.GONE);
        binding.rvFriendReceivedRequests.setVisibility(View.GONE);
    }

    private void setupEmptyViewForSentRequests() {
        resetMarginOnView(binding.tvMidSentRequests, 12);
        binding.tvTopSentRequests.setVisibility(View.GONE);
        binding.rvFriendSentRequests.setVisibility(View.GONE);
    }

    /**
     * Sends the accept request only while the access token is valid; otherwise nothing happens and
     * no feedback is shown. The result is handled by AcceptInviteCallbackImpl, not by the request
     * LiveData.
     */
    public void acceptInvite(String friendNumber) {
        CommunityController communityController = new CommunityController(navigationActivity,
                new AcceptInviteCallbackImpl(), true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.acceptInvite(
                    Session.getUserId(), friendNumber,
                    StringUtil.accessTokenValidator());
        }
    }

    /**
     * Same token check as acceptInvite, with the result routed to DeclineInviteCallbackImpl.
     */
    public void declineInvite(String friendNumber) {
        CommunityController communityController = new CommunityController(navigationActivity,
                new DeclineInviteCallbackImpl(), true, true);
        if (StringUtil.accessTokenValid()) {
            communityController.declineInvite(
                    Session.getUserId(), friendNumber,
                    StringUtil.accessTokenValidator());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives contactsList a non-null value before any response can reach onSuccess.
        contactsList = new ArrayList<>();
        // The flag must be read before makeViewModelAndLiveDataObservers and before the view is
        // set up, since later steps depend on it.
        setIsNewUser();
        makeViewModelAndLiveDataObservers();
        displayUtil = new DisplayUtil(navigationActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunitySentRequestsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Called when the user refuses the app's disclosure dialog, so findUserFriends will show it
     * again next time.
     */
    @Override
    public void onPermissionDenied() {
        prefs.setContactAccessGrantedOnDisclosure(false);
    }

    @Override
    public void onPermissionGranted() {
        // Request code 800 must match the case in onRequestPermissionsResult; the disclosure flag
        // is stored before the system answers, so the system grant is checked separately.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 800);
        prefs.setContactAccessGrantedOnDisclosure(true);
        GeneralAnalytics.track("contact_permission_requested");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // An empty result array can occur when the request is interrupted, and is ignored here.
        if (grantResults.length > 0) {

            switch (requestCode) {

                case 800:

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("contact_permission_granted");
                        // After the system grant the contacts are read and uploaded right away,
                        // without asking findUserFriends again.
                        fetchAndPostUserContacts();
                    } else {
                        navigationActivity.toast(navigationActivity.getString(R.string.phrase_permission_denied));
                        GeneralAnalytics.track("contact_permission_denied");
                    }

                    break;

                default:
                    // Other request codes are passed on to the base class.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the toolbar with back navigation and hides the bottom navigation every time the
        // fragment starts.
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideBottomNav();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        // The title comes from getScreenName, which returns null for returning users.
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are hidden first, then the adapters are built, and observers come last so that
        // queued LiveData values find adapters to fill.
        setUpView();
        setAdapterForSentRequests();
        setAdapterForReceivedRequests();
        setAdapterForContacts();
        observeNetworkRequestState();
    }

    public static CommunitySentRequestsFragment newInstance(boolean isNewUser) {
        Bundle args = new Bundle();
        args.putBoolean(IS_NEW_USER, isNewUser);
        CommunitySentRequestsFragment communitySentRequestsFragment = new CommunitySentRequestsFragment();
        communitySentRequestsFragment.setArguments(args);
        return communitySentRequestsFragment;
    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    private void setIsNewUser() {
        // getArgs is provided by the base class; a missing key yields false.
        isNewUser = getArgs().getBoolean(IS_NEW_USER, false);
    }

    @Override
    public String getScreenName() {
        return isNewUser ? "Friends" : null;
    }

    @Override
    public void onAddButtonClicked(Friend item) {
        // Adds a reachable contact by phone number; the reply arrives as
        // PostAddFriendSuccessResponse in onSuccess.
        communityViewModel.addAFriend(item.getPhoneNumber());
    }

    @Override
    public void onImageClick(FriendData reachFriend) {

    }

    @Override
    public void onInviteButtonClick(FriendData reachFriend) {

    }

    @Override
    public void onItemClick(FriendData friendData) {

    }

    @Override
    public void onLeftButtonClick(FriendData reachFriend) {
        // The left button exists only in the received list and declines the request using the
        // sender's user id.
        declineInvite(reachFriend.getUserId());
    }

    @Override
    public void onRightButtonClick(FriendData item, int imageResource) {
        // The image tells which list the row came from: the grey cancel removes a sent request by
        // phone number through the view model, while the pink accept accepts a received request by
        // user id.
        if (imageResource == R.drawable.ic_cancel_grey) {
            communityViewModel.removeAFriend(item.getPhone());
        } else if (imageResource == R.drawable.ic_accept_pink) {
            acceptInvite(item.getUserId());
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Do nothing
    }

    /**
     * Only this fragment can create it, through the private constructor; it reports failures with
     * a short toast built from the error message.
     */
    public class AcceptInviteCallbackImpl implements HttpCallBackInterface {
        private AcceptInviteCallbackImpl() {
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            Toast.makeText(navigationActivity,
                    StringUtil.getDialogBody(errorResponse.getErrorMessage()),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof UpdateFriendshipStatusSuccessResponse) {
                UpdateFriendshipStatusSuccessResponse successResponse = (UpdateFriendshipStatusSuccessResponse) response;
                // On a SUCCESS status the pending-request flag is cleared and the lists are
                // reloaded so the accepted request moves out of the received section; other
                // statuses do nothing.
                if (successResponse.getStatus().equals(Status.SUCCESS)) {
                    Toast.makeText(navigationActivity,
                            successResponse.getData().getMessage(),
                            Toast.LENGTH_SHORT).show();
                    GeneralAnalytics.track("friend_request_accepted_successfully");
                    Prefs.getInstance().setHasPendingFriendRequest(false);
                    communityViewModel.getFriendListFromApi();
                }
            }
        }
    }

    /**
     * Mirrors AcceptInviteCallbackImpl, but tracks a decline event instead.
     */
    public class DeclineInviteCallbackImpl implements HttpCallBackInterface {
        private DeclineInviteCallbackImpl() {
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            Toast.makeText(navigationActivity,
                    StringUtil.getDialogBody(errorResponse.getErrorMessage()),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof UpdateFriendshipStatusSuccessResponse) {
                UpdateFriendshipStatusSuccessResponse successResponse = (UpdateFriendshipStatusSuccessResponse) response;
                if (successResponse.getStatus().equals(Status.SUCCESS)) {
                    Toast.makeText(navigationActivity,
                            successResponse.getData().getMessage(),
                            Toast.LENGTH_SHORT).show();
                    GeneralAnalytics.track("friend_request_declined_successfully");
                    // Clears the pending-request flag and refetches the list, so the declined
                    // request leaves the received section.
                    Prefs.getInstance().setHasPendingFriendRequest(false);
                    communityViewModel.getFriendListFromApi();
                }
            }
        }
    }

}
