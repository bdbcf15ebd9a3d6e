package com.alveren.android.community;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.CommunityReachFriendsAdapter;
import com.alveren.android.comms.data.Friend;
import com.alveren.android.comms.response.community.PostAddFriendErrorResponse;
import com.alveren.android.comms.response.community.PostAddFriendSuccessResponse;
import com.alveren.android.comms.response.community.PostUserContactsResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.FragmentCommunityOnboardingNoFriendsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.ReferralFragment;
import com.alveren.android.utils.Helper;
import com.alveren.comms.Utils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Community Onboarding
 * Fragment for Viewing Contacts Current Friends and Invite Friends
 */
public class CommunityOnboardingFriendsFragment extends BaseFragment implements Helper.ContactPermissionListener,
        CommunityReachFriendsAdapter.ClickListener {

    /**
     * Request code for the system READ_CONTACTS prompt. It must match the case checked in
     * onRequestPermissionsResult, or the result is passed to the parent handler.
     */
    private static final int READ_CONTACTS_REQUEST_CODE = 800;

    private FragmentCommunityOnboardingNoFriendsBinding binding;
    private List<Friend> friendList;
    private CommunityReachFriendsAdapter adapter;

    /**
     * Holds the contacts the backend matched to existing users. It is replaced on each successful
     * contacts post.
     */
    private List<Friend> contactsList = new ArrayList<>();
    private CommunityViewModel viewModel;
    private AnalyticsEvent analyticsEvent = new AnalyticsEvent();

    /**
     * fetches contacts from the user's phone and saves to share prefs
     * fetches contacts on reach_users and completed by addFriend round trip aka friends
     */
    private void fetchAndPostUserContacts() {
        //first determine if internet is available and network stable
        if (!Utils.isConnected(navigationActivity) || Utils.isPoorNetwork(navigationActivity)) {
            // Offline or on a poor network, no fetch or post is attempted. The parsed flag is
            // cleared so a later pass knows the contacts were not synced.
            prefs.setPrefsUserContactsParsedSuccessfully(false);

        } else {
            //fetch user contacts from Helper class , passing in a callback
            // to handle onComplete of the fetchUserContactsOperation
            Helper.fetchUserContacts(navigationActivity, contactListOfFriends -> {
                //clear existing contact when new are fetched
                if (contactListOfFriends != null && !contactListOfFriends.isEmpty()) {
                    // Stored contacts are replaced only when the fetch returns something. A null
                    // or empty result keeps the previous saved list.
                    prefs.clearUserContacts();
                    prefs.saveUserContact(contactListOfFriends);
                }
                // Posted even when the list is null or empty. The outcome arrives through the view
                // model observer as a PostUserContactsResponse.
                viewModel.postUserContacts(contactListOfFriends);
            });
        }
    }

    /**
     * fetches user contacts from share and
     * posts contact to backend via ViewModel
     * <p>
     * also handles permissions for the fetch
     * requests for  READ_CONTACT permission
     */
    private void findUserFriends() {
        // Both the system permission and the in-app disclosure flag are required. A granted system
        // permission alone still shows the disclosure dialog.
        boolean permissionHasBeenGranted =
                com.alveren.core.utils.Helper.checkIfPermissionGranted(navigationActivity,
                        Manifest.permission.READ_CONTACTS)
                        && prefs.getContactAccessGrantedOnDisclosureFlag();

        if (!permissionHasBeenGranted) {
            //Explicitly request for user's permission
            Helper.showDialogRequestingForUserContactPermission(navigationActivity, this);
        } else {
            fetchAndPostUserContacts();
        }
    }

    /**
     * Only contact-post and add-friend errors are handled. Any other error response is ignored.
     */
    private void onFailure(ErrorResponse response) {
        if (response instanceof PostUserContactsResponse.Error) {
            prefs.setPrefsUserContactsParsedSuccessfully(false);

        } else if (response instanceof PostAddFriendErrorResponse) {
            navigationActivity.toast(response.getErrorMessage());
        }

    }

    private void onSuccess(SuccessResponse response) {

        if (response instanceof PostUserContactsResponse.Success) {

            // No prefs or views are touched while this fragment is detached.
            if (!isAdded()) return;

            // Set before the empty check, so a post with no matching users still counts as a
            // successful sync.
            prefs.setPrefsUserContactsParsedSuccessfully(true);

            contactsList = ((PostUserContactsResponse.Success) response)
                    .getUserContactReachUserList();

            // With no matches the default no-friends view stays as it is.
            if (contactsList != null && !contactsList.isEmpty()) {

                prefs.clearUserContactReachUser();
                prefs.saveUserContactReachUsers(contactsList);


                //We have matches on contacts returned
                //move to the "have some contacts to invite view"
                switchToHasFriendsToInviteView(contactsList);
            }

        } else if (response instanceof PostAddFriendSuccessResponse) {

            analyticsEvent.setEvent("friend_invite_sent_successfully").track();

            //Successfully added a friend, now refresh view and
            //check to see if we need to show the rating bar
            PostAddFriendSuccessResponse successResponse = ((PostAddFriendSuccessResponse) response);
            // The dialog is skipped if the fragment is no longer added or the response has no data.
            if (successResponse.getData() != null) {
                showSuccessMessageDialog(successResponse.getData().getMessage());
            }

            // The rating bar is offered only while the activity is started and the prefs allow it.
            if (navigationActivity.isActivityStarted()) {

                /**
                 * codes for showing app rating bar helper methods
                 */
                if (prefs.canShowAppRatingDialog()
                        && !prefs.shouldHideRatingBarForever()) {
                    navigationActivity.showRatingBar();
                }
            }

            // Re-posts contacts so the invite list reflects the newly added friend.
            fetchAndPostUserContacts();

            // Any non-null data counts as having invited.
            boolean hasInvitedUsers = successResponse.getData() != null;

            prefs.userHasInvited(hasInvitedUsers);

        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        //no-op
    }

    private void setupAdapter() {

        adapter = new CommunityReachFriendsAdapter(navigationActivity, friendList, this);
        binding.rvFriendList.setAdapter(adapter);

    }

    private void setupViewModelAndObservers() {
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);

        // Each state may carry a success, an error, or both. Both handlers run when both are set.
        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), baseViewState -> {

            if (baseViewState == null) return;

            if (baseViewState.getSuccessResponse() != null) {
                onSuccess(baseViewState.getSuccessResponse());
            }

            if (baseViewState.getErrorResponse() != null) {
                onFailure(baseViewState.getErrorResponse());
            }

        });
    }

    private void showSuccessMessageDialog(@NonNull final String message) {
        if (isAdded()) {
            CustomAlertDialog dialog = new CustomAlertDialog.Builder()
                    .setTitle(getString(R.string.dialog_title_add_friends_success))
                    .setMessage(message)
                    .build();

            dialog.setCancelable(true);

            dialog.show(getChildFragmentManager());
        }
    }

    /**
     * Switch to view  to show invite drawable, and rebind
     * adapter to the list of contacts available for adding as a reach friend
     *
     * @param list list of contact friends to invite
     */
    private void switchToHasFriendsToInviteView(List<Friend> list) {
        binding.tvExplainInviteFriends.setText(getString(R.string.string_has_contacts_to_invite));
        binding.rvFriendList.setVisibility(View.VISIBLE);
        binding.btnInviteFriends.setVisibility(View.VISIBLE);
        // The adapter was built with the initially empty friendList. This swaps in the matched
        // contacts.
        adapter.setFriendList(list);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityOnboardingNoFriendsBinding.inflate(inflater);

        //initialize friendList and set up adapter
        friendList = new ArrayList<>();

        //setup user next button action
        setupNextButton();

        // friendList must be created before this point, because the adapter is built from it.
        setupAdapter();

        //setup ViewModel and its observers
        setupViewModelAndObservers();

        // Runs after the view model is set up, because the fetch callback posts through viewModel.
        findUserFriends();
        return binding.getRoot();
    }

    @Override
    public void onPermissionGranted() {
        // Called once the user accepts the in-app disclosure. Only now is the system permission
        // prompt shown.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                READ_CONTACTS_REQUEST_CODE);
        prefs.setContactAccessGrantedOnDisclosure(true);
        GeneralAnalytics.track("contact_permission_requested");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty result array means the request was cancelled, so nothing is fetched or tracked.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case READ_CONTACTS_REQUEST_CODE:

                    //If granted
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("contact_permission_granted");
                        fetchAndPostUserContacts();

                    } else {
                        //Permission was denied
                        navigationActivity.toast(navigationActivity.getString(R.string.phrase_permission_denied));
                        GeneralAnalytics.track("contact_permission_denied");

                    }
                    break;
                default:
                    //Pass back to parent handler
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;

            }
        }
    }

    @Override
    public void onPermissionDenied() {
        prefs.setContactAccessGrantedOnDisclosure(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideBottomNav();

        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_community_friends);

        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the bottom navigation that onStart hid.
        navigationActivity.showBottomNav();
    }


    /**
     * @return a new instance of {@link CommunityOnboardingFriendsFragment}
     */
    public static CommunityOnboardingFriendsFragment newInstance() {
        return new CommunityOnboardingFriendsFragment();
    }

    /**
     * Method to set up Next button from Community Onboarding Screen.
     * On-click for this fragment will initiate the {@link ReferralFragment}
     * with an argument detailing whether this Fragment is to be hosted from the onboarding flow
     */
    private void setupNextButton() {
        //set setOnClickEvent for nextBtnOnboard
        binding.layoutIndicatorOneNext.nextBtnOnboard.setOnClickListener(view ->
                startFragment(ReferralFragment.newInstance(true), true));
    }

    /**
     * ScreenName Getter function for Community Onboarding fragment
     *
     * @return the screen name to be displayed on the community fragment toolbar
     */
    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.find_and_invite_friends);
    }

    @Override
    public void onAddButtonClicked(Friend item) {
        // The add request is keyed by phone number. Its response is handled in onSuccess or
        // onFailure.
        viewModel.addAFriend(item.getPhoneNumber());
    }
}
