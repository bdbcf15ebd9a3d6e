/*
 * Lists the friend requests the user has received and lets them accept or decline each one. On
 * create it asks the activity-scoped CommunityViewModel to load the friend list. Once the view
 * exists it builds the adapter and then observes the view model: the pending-received data
 * replaces the adapter's list, and the request state toggles the activity's progress dialog and
 * routes errors. Accept and decline calls go through a CommunityController with an inner callback.
 * On a SUCCESS status each callback shows the server message, clears the pending-request flag and
 * reloads the friend list, which flows back through the same observer.
 */
package com.alveren.android.community;

import android.content.Intent;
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

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.adapters.CommunityFriendListAdapter;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.Status;
import com.alveren.android.comms.response.community.UpdateFriendshipStatusSuccessResponse;
import com.alveren.android.databinding.FragmentReceivedRequestsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.utils.Session;
import com.alveren.android.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class CommunityReceivedRequestsFragment extends BaseFragment implements CommunityFriendListAdapter.ClickListener{


    /**
     * Observe network requests that would affect the adapter data for this view
     */
    private void observeNetworkRequestState() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on each onViewCreated. They use receivedListAdapter, so
        // setAdapter must run first.
        communityViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), baseViewState -> {
            if (baseViewState == null) return;

            // Every progress value other than LOADING hides the dialog, including finished, failed
            // or unset states.
            if (baseViewState.getProgress() == RequestState.Progress.LOADING) {
                navigationActivity.showProgressDialog();

            } else {
                navigationActivity.hideProgressDialog();
            }

            // Errors are handed to the shared handling in BaseFragment through onError.
            if (baseViewState.getErrorResponse() != null) {
                onError(baseViewState.getErrorResponse());
            }
        });

        // Get request observer the received request list
        communityViewModel.getPendingReceivedLiveData().observe(getViewLifecycleOwner(), receivedFriendRequests -> {
            // set the received friends list to received request adapter
            receivedFriendRequestList = receivedFriendRequests;
            // The field is updated before the refresh so it always matches the list the adapter
            // was last given.
            receivedListAdapter.refreshData(receivedFriendRequestList, false);
        });

    }

    private void setAdapter() {
        // The list starts empty so the adapter is usable before the first emission arrives.
        receivedFriendRequestList = new ArrayList<>();
        receivedListAdapter = new CommunityFriendListAdapter(navigationActivity,
                receivedFriendRequestList,
                Constants.FRIEND_IV_TYPE_TWO_BUTTONS_CANCEL_ADD,
                this);
        binding.rvFriendReceivedRequests.setAdapter(receivedListAdapter);
    }



    private FragmentReceivedRequestsBinding binding;
    private CommunityFriendListAdapter receivedListAdapter;
    private List<FriendData> receivedFriendRequestList;
    private CommunityViewModel communityViewModel;

    public CommunityReceivedRequestsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment CommunityReceivedRequestsFragment.
     */
    public static CommunityReceivedRequestsFragment newInstance() {
        CommunityReceivedRequestsFragment fragment = new CommunityReceivedRequestsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to navigationActivity, so other fragments in the same activity
        // share its data. A reload started elsewhere also updates this list.
        communityViewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        // The fetch starts before any view exists. Its result is picked up by the observers
        // registered later in onViewCreated.
        communityViewModel.getFriendListFromApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReceivedRequestsBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before observing, because an emission can reach the observer
        // straight away.
        setAdapter();
        observeNetworkRequestState();
    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // No operation
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onItemClick(FriendData item) {

    }

    /**
     * Send decline Invite
     * @param friendUserId user id of the friend whose request is declined
     */
    public void declineInvite(final String friendUserId) {
        // A new controller and callback are built for each click, so several requests can be in
        // flight at once.
        CommunityController communityController = new CommunityController(
                navigationActivity,
                new DeclineInviteCallbackImpl(),
                true,
                true);
        // When the access token is not valid, nothing is sent and the user gets no feedback.
        if(StringUtil.accessTokenValid()){
        communityController.declineInvite(Session.getUserId(),
                friendUserId,
                StringUtil.accessTokenValidator());
        }
    }

    /**
     * Send accept Invite
     * @param friendUserId user id of the friend whose request is accepted
     */
    public void acceptInvite(final String friendUserId) {
        CommunityController communityController = new CommunityController(
                navigationActivity,
                new AcceptInviteCallbackImpl(),
                true,
                true);
        if(StringUtil.accessTokenValid()){
        communityController.acceptInvite(Session.getUserId(),
                friendUserId,
                StringUtil.accessTokenValidator() );
        }
    }

    @Override
    public void onLeftButtonClick(FriendData item) {
        // The left button declines and the right button accepts; both pass only the row's user id.
        declineInvite(item.getUserId());
    }

    @Override
    public void onRightButtonClick(FriendData item, int imageResource) {
        // imageResource is not used here; only the user id matters for accepting.
        acceptInvite(item.getUserId());
    }

    @Override
    public void onImageClick(FriendData item) {

    }

    @Override
    public void onInviteButtonClick(FriendData item) {

    }


    /**
     * Inner, non-static class, so its callbacks reach the enclosing fragment's navigationActivity
     * and communityViewModel. The private constructor limits creation to this fragment.
     */
    public class DeclineInviteCallbackImpl implements HttpCallBackInterface {

        private DeclineInviteCallbackImpl() {
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // The server error text is passed through StringUtil.getDialogBody before being shown
            // as a short toast.
            Toast.makeText(navigationActivity,StringUtil.getDialogBody(errorResponse.getErrorMessage()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof UpdateFriendshipStatusSuccessResponse) {
                UpdateFriendshipStatusSuccessResponse response = (UpdateFriendshipStatusSuccessResponse)successResponse;
                // Only a SUCCESS status acts. Any other status, or a response of another type, is
                // ignored without feedback.
                if(response.getStatus().equals(Status.SUCCESS)) {
                    Toast.makeText(navigationActivity, response.getData().getMessage(),Toast.LENGTH_SHORT).show();
                    GeneralAnalytics.track("friend_request_declined_successfully");
                    // The pending-request flag is set to false on every successful decline.
                    Prefs.getInstance().setHasPendingFriendRequest(false);
                    // Reloading pushes fresh data to the pending-received observer, which drops
                    // the handled request from the list.
                    communityViewModel.getFriendListFromApi();
                }
            }
        }
    }

    public class AcceptInviteCallbackImpl implements HttpCallBackInterface {

        private AcceptInviteCallbackImpl() {
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            Toast.makeText(navigationActivity,StringUtil.getDialogBody(errorResponse.getErrorMessage()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof UpdateFriendshipStatusSuccessResponse) {
                UpdateFriendshipStatusSuccessResponse response = (UpdateFriendshipStatusSuccessResponse)successResponse;
                // Follows the decline path, plus a broadcast once the friendship is accepted.
                if(response.getStatus().equals(Status.SUCCESS)) {
                    Toast.makeText(navigationActivity, response.getData().getMessage(),Toast.LENGTH_SHORT).show();
                    GeneralAnalytics.track("friend_request_accepted_successfully");
                    Prefs.getInstance().setHasPendingFriendRequest(false);
                    communityViewModel.getFriendListFromApi();
                    // A local broadcast with this action lets receivers registered through
                    // LocalBroadcastManager in the same process refresh their friend views.
                    Intent intent = new Intent("com.reach.android.action.UpdateFriends");
                    LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                }
            }
        }
    }
}
