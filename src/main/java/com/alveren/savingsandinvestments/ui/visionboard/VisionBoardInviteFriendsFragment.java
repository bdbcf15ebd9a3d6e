/*
 * Lets the user pick friends to invite to a vision board, either while creating the board or from
 * an existing board, and then moves on to the board's detail screen. onCreate requests the board's
 * current members and starts from the copy cached in prefs; onViewCreated requests the user's
 * accepted friends. When the friends arrive, current members are removed and the rest fill the
 * adapter. Pressing next sends the selected ids, or with none selected goes straight to the detail
 * screen. screenType picks where exit returns to and, for 2, replaces the skip and next controls
 * with a single Invite button. Replies to all three requests arrive in the inner
 * ApiCaller.onSuccess and are told apart by type.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.controllers.community.CommunityController;
import com.alveren.core.comms.data.community.FriendData;
import com.alveren.core.comms.responses.community.GetFriendsSuccessResponse;
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.Session;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardFriend;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardFriendsRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostInviteFriendsToVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardInviteFriendsBinding;
import com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardAddFriendsAdapter;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.ArrayList;
import java.util.List;

public class VisionBoardInviteFriendsFragment extends BaseFragment {

    private AppInteractionListener appInteractionListener;
    private ApiCaller apiCaller;
    private FragmentVisionBoardInviteFriendsBinding friendsBinding;
    private List<FriendData> friendDataList;
    private VisionBoardAddFriendsAdapter adapter;
    private int visionBoardId;
    private SavingsAndInvestmentsPrefs mPrefs;
    private DisplayUtil displayUtil;
    /**
     * On exit, 0 pops back to the dashboard sign-up fragment tag and 1 to VisionBoardHomeFragment;
     * 2 hides skip and shows an Invite button that closes without a dialog.
     */
    private int screenType;
    /**
     * Current board members, used to filter the friend list; taken from the prefs cache and
     * replaced by a non-empty server reply.
     */
    private List<VisionBoardFriend> visionBoardFriends;
    private static final String ARG_SCREEN_TYPE = "screen_type";
    private static final String ARG_VISION_BOARD_ID = "vision_board_id";

    // Removes friends who are already on the vision board from the friend list.
    private List<FriendData> getFriendListWithoutVBFriends(List<FriendData> friendData, List<VisionBoardFriend> visionBoardFriends) {
        // removeAll matches entries with FriendData.equals and changes the given list in place
        // before returning it; friends A, B, C with member B give A, C.
        List<FriendData> exceptFriendData = new ArrayList<>();
        for (VisionBoardFriend friend : visionBoardFriends) {
            exceptFriendData.add(friend.getFriendDataFromVisionBoard(friend));
        }
        if (!exceptFriendData.isEmpty()) {
            friendData.removeAll(exceptFriendData);
        }

        return friendData;
    }

    private void inviteFriends() {
        // Nothing happens when the board is not in prefs, because the detail screen needs the
        // board's name.
        if (mPrefs.getVisionBoardById(visionBoardId) == null) {
            return;
        }
        List<String> sendFriendsData = adapter.sendFriendsData();
        // No selection acts like skip and opens the detail screen without a request.
        if (sendFriendsData == null || sendFriendsData.isEmpty()) {
            appInteractionListener.startFragment(VisionBoardDetailFragment.newInstance(appInteractionListener, screenType, visionBoardId,
                    mPrefs.getVisionBoardById(visionBoardId).getVisionBoardName()), true);
        } else {
            apiCaller.inviteFriendsToBoard(visionBoardId, sendFriendsData);
            // The button is disabled and dimmed to half opacity once the request is sent, so a
            // second tap cannot send the invites again.
            friendsBinding.layoutSkipCreateVisionBoard.nextBtnOnboard.setEnabled(false);
            friendsBinding.layoutSkipCreateVisionBoard.nextBtnOnboard.setAlpha(0.5f);
        }
    }

    /**
     * Screen type and board id go both into the arguments and into the fields. The listener lives
     * only in the field, and onAttach fills it from the activity when the system recreates the
     * fragment.
     */
    public static VisionBoardInviteFriendsFragment newInstance(AppInteractionListener appInteractionListener, int screenType, int visionBoardId) {
        VisionBoardInviteFriendsFragment visionBoardInviteFriendsFragment = new VisionBoardInviteFriendsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SCREEN_TYPE, screenType);
        args.putInt(ARG_VISION_BOARD_ID, visionBoardId);
        visionBoardInviteFriendsFragment.setArguments(args);
        visionBoardInviteFriendsFragment.appInteractionListener = appInteractionListener;
        visionBoardInviteFriendsFragment.screenType = screenType;
        visionBoardInviteFriendsFragment.visionBoardId = visionBoardId;
        return visionBoardInviteFriendsFragment;
    }

    private void setupAdapter() {
        adapter = new VisionBoardAddFriendsAdapter(appCompatActivity, new ArrayList<>(), 0, null, null);
        friendsBinding.rvVisionInviteFriend.setAdapter(adapter);
    }

    /**
     * Used when the user has no accepted friends; tapping the invite card opens the referral
     * screen.
     */
    private void setupEmptyView() {
        friendsBinding.tvQuestionToAddFriends.setText(getString(R.string.invite_friends_reach_vision_board));
        friendsBinding.lineHeader.setVisibility(View.GONE);
        friendsBinding.layoutInviteFriends.getRoot().setVisibility(View.VISIBLE);
        friendsBinding.layoutInviteFriends.getRoot().setOnClickListener(view -> {
            appInteractionListener.openReferralFragment();
        });
    }

    private void setupView() {
        // Skip opens the detail screen without inviting, the same way next does with no selection.
        friendsBinding.layoutSkipCreateVisionBoard.skipText.setOnClickListener(view -> {
            if (mPrefs.getVisionBoardById(visionBoardId) == null) {
                return;
            }
            appInteractionListener.startFragment(
                VisionBoardDetailFragment.newInstance(appInteractionListener, screenType, visionBoardId,
                        mPrefs.getVisionBoardById(visionBoardId).getVisionBoardName()), true);
        });
        // After the user confirms, the back-stack pop runs 500 ms later; screenType 0 and 1 choose
        // the target, and any other value pops nothing here.
        friendsBinding.ivExitVisionBoard.setOnClickListener(view -> VisionBoardAlertDialog.newInstance(() -> {
            new Handler().postDelayed(() -> {
                if (screenType == 0) {
                    appInteractionListener.popBackStackTo(appInteractionListener.getFragmentTagForDashboardNewSignUp());
                } else if (screenType == 1) {
                    appInteractionListener.popBackStackTo(VisionBoardHomeFragment.class.getName());
                }
            }, 500);
        }, null).show(getChildFragmentManager(), VisionBoardAlertDialog.class.getName()));

        // For screenType 2 this second listener replaces the dialog one above, so exit closes the
        // fragment directly; the button gets 24dp padding on each side.
        if (screenType == 2) {
            friendsBinding.layoutSkipCreateVisionBoard.skipText.setVisibility(View.GONE);
            friendsBinding.layoutSkipCreateVisionBoard.nextBtnOnboard.setText(getString(R.string.invite));
            friendsBinding.layoutSkipCreateVisionBoard.nextBtnOnboard.setPadding((int) displayUtil.dp(24), 0, (int) displayUtil.dp(24), 0);
            friendsBinding.ivExitVisionBoard.setOnClickListener(view -> appInteractionListener.closeFragment());
        }

        // The click is tracked before inviteFriends runs, so taps with no selection are counted
        // too.
        friendsBinding.layoutSkipCreateVisionBoard.nextBtnOnboard.setOnClickListener(view -> {
            trackEvent("invite_friends_clicked_on_vision_board");
            inviteFriends();
        });
        setupAdapter();
    }

    /**
     * Empty names are skipped, and events are sent with no properties.
     */
    private void trackEvent(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        GeneralAnalytics.getInstance().trackEvent(eventName, null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes the listener from the activity only when newInstance did not set one, as after the
        // system recreates the fragment.
        if (appInteractionListener == null && context instanceof AppInteractionListener) {
            appInteractionListener = (AppInteractionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Argument values win; the current field value is only the default for a missing key.
            screenType = getArguments().getInt(ARG_SCREEN_TYPE, screenType);
            visionBoardId = getArguments().getInt(ARG_VISION_BOARD_ID, visionBoardId);
        }
        apiCaller = new ApiCaller(appCompatActivity);
        // The reply later replaces visionBoardFriends, so the prefs copy read below is only the
        // starting value.
        apiCaller.getVisionBoardFriends(visionBoardId);
        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
        displayUtil = new DisplayUtil(appCompatActivity);
        friendDataList = new ArrayList<>();
        visionBoardFriends = new ArrayList<>();
        // The cached members are used only when the cache holds at least one.
        if (mPrefs.getVisionBoardFriends(visionBoardId) != null && !mPrefs.getVisionBoardFriends(visionBoardId).isEmpty()) {
            visionBoardFriends = mPrefs.getVisionBoardFriends(visionBoardId);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        friendsBinding = FragmentVisionBoardInviteFriendsBinding.inflate(inflater, container, false);
        return friendsBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar is hidden while this screen shows; onStop undoes both calls.
        if (appInteractionListener != null) {
            appInteractionListener.showOrHideToolBar(View.GONE);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    @Override
    public void onStop() {
        // Toolbar and bottom navigation are restored before super.onStop, so the next screen
        // starts from the usual state.
        if (appInteractionListener != null) {
            appInteractionListener.toggleBottomNav(false);
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Friends are fetched again whenever the view is created; setupView then builds the
        // adapter that the reply fills.
        apiCaller.fetchFriends();
        setupView();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    public class ApiCaller extends BaseApiCaller {
        public ApiCaller(Context context) {
            super(context);
        }

        public void fetchFriends() {
            CommunityController communityController = new CommunityController(context, this, true, false);
            // With an invalid token the request is skipped, so the list stays empty and no error
            // is reported.
            if (!StringUtil.accessTokenValid(context)) {
                return;
            }
            // Only friends with "accepted" status for the session user are requested.
            communityController.getFriendsList(Session.getUserId(), StringUtil.accessTokenValidator(context), "accepted");
        }

        public void getVisionBoardFriends(int visionBoardId) {
            VisionBoardController controller = new VisionBoardController(context, this, false, false);
            controller.getVisionBoardFriends(visionBoardId);
        }


        public void inviteFriendsToBoard(int visionBoardId, List<String> friendsList) {
            VisionBoardController controller = new VisionBoardController(context, this, true, false);
            controller.inviteFriendsToVisionBoard(visionBoardId, friendsList);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof GetFriendsSuccessResponse) {
                GetFriendsSuccessResponse friendResponse = (GetFriendsSuccessResponse) response;
                // Null data is ignored; an empty list shows the invite-friends card, and otherwise
                // friends are filtered against the members known at that moment.
                if (friendResponse.getData() == null) {
                    return;
                } else {
                    if (friendResponse.getData().isEmpty()) {
                        setupEmptyView();
                    } else {
                        adapter.setFriendData(getFriendListWithoutVBFriends(friendResponse.getData(), visionBoardFriends));
                    }
                }
            } else if (response instanceof PostInviteFriendsToVisionBoardRequest.SuccessResponse) {
                trackEvent("invite_friends_successful_on_vision_board");
                // A successful invite leads to the board's detail screen, as skip does.
                appInteractionListener.startFragment(VisionBoardDetailFragment.newInstance(appInteractionListener, screenType, visionBoardId,
                        mPrefs.getVisionBoardById(visionBoardId).getVisionBoardName()), true);
            } else if (response instanceof GetVisionBoardFriendsRequest.SuccessResponse) {
                GetVisionBoardFriendsRequest.SuccessResponse visionBoardFriendsSuccessResponse = (GetVisionBoardFriendsRequest.SuccessResponse) response;
                // A null or empty reply keeps the members already known; a non-empty one replaces
                // them and is cached in prefs for next time.
                if (visionBoardFriendsSuccessResponse.getVisionBoardFriends() == null ||
                        visionBoardFriendsSuccessResponse.getVisionBoardFriends().isEmpty()) {
                    return;
                }
                visionBoardFriends = visionBoardFriendsSuccessResponse.getVisionBoardFriends();
                mPrefs.saveVisionBoardFriends(visionBoardFriends, visionBoardId);
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // Failures from any of the three requests go to the listener's shared error handling.
            appInteractionListener.handleError(response);
        }
    }
}
