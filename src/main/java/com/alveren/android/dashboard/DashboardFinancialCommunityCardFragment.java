/*
 * Builds the dashboard's community card: a friend leaderboard, recent friend activity cards, a
 * reviews card and a poll. Cached data from prefs is shown first, then fresh data is requested
 * through the inner ApiCaller, whose onSuccess branches on the response type to update fields,
 * save to prefs and redraw views. View-model results are forwarded into that same onSuccess, and a
 * local broadcast receiver, registered in onCreate and unregistered in onDestroy, re-requests
 * everything on dashboard refresh events. Emptiness flags set by each data source, together with
 * the poll, decide in showFinCommunityCard whether the whole card is hidden. onCreate must run
 * before onViewCreated, because the view setup relies on apiCaller and communityViewModel.
 */
package com.alveren.android.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.request.community.GetFriendActivitiesRequest;
import com.alveren.android.comms.request.reviews.GetVendorReviewsRequest;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserAchievementLevelSuccessResponse;
import com.alveren.android.community.CommunityFriendFragment;
import com.alveren.android.community.CommunityFriendsActivityAdapter;
import com.alveren.android.community.CommunityFriendsTabFragment;
import com.alveren.android.community.CommunityViewModel;
import com.alveren.android.databinding.FragmentDashboardFinancialCommunityCardBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.poll.ui.PollOptionAdapter;
import com.alveren.android.reviews.FragmentSeeReview;
import com.alveren.android.reviews.VendorOverviewFragment;
import com.alveren.android.userprofile.FriendsProfileFragment;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.models.poll.Poll;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the activity adapter's interaction listener, so taps on activity cards come back here to
 * open profiles, reviews or vendor pages; several callbacks are left empty.
 */
public class DashboardFinancialCommunityCardFragment extends BaseFragment implements
        CommunityFriendsActivityAdapter.InteractionListener {
    /**
     * Obtained with navigationActivity as scope, so it is shared with other fragments of that
     * activity and outlives this fragment.
     */
    private CommunityViewModel communityViewModel;
    /**
     * Set in onCreateView; setupLeaderboardData and showFinCommunityCard return early while it is
     * null.
     */
    private FragmentDashboardFinancialCommunityCardBinding communityCardBinding;
    private ApiCaller apiCaller;
    /**
     * Stays null until loaded from prefs in onCreate or from a levels response; reviews handling
     * runs only once it is non-empty.
     */
    private List<GamificationLevel> gamificationLevels;
    /**
     * Level names handed to each activity adapter; a levels response clears and refills it.
     */
    private final List<String> gamifLevels = new ArrayList<>();
    /**
     * Achievement titles taken from prefs in onCreate or from an achievements response, which
     * clears it first.
     */
    private final List<String> gamifAchievement = new ArrayList<>();
    /**
     * Accumulates cached activities and each non-empty activities response.
     */
    private List<UserProfileActivityModel> activityModels;
    private List<FriendData> friendDataList;
    /**
     * The three flags start false, so the card stays visible until each source has reported empty.
     */
    private boolean isReviewsEmpty;
    private boolean isFriendDataEmpty;
    private boolean isFriendActivitiesEmpty;
    /**
     * Latest poll from the view model; the option click handler does nothing while it is null.
     */
    private Poll poll;

    /**
     * On pull-to-refresh and on dashboard start, re-fetches gamification levels, achievements,
     * the friend list and, when the user has a city, the reviews.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored before the action strings are compared.
            if (intent == null || intent.getAction() == null) return;
            boolean pullRefresh = intent.getAction().equals("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
            boolean onStart = intent.getAction().equals("com.alveren.android.Dashboard.EVENT_ON_START_CALLED");
            if (pullRefresh || onStart) {
                apiCaller.fetchGamificationLevels();
                apiCaller.fetchGamifAchievements();
                apiCaller.getFriendList();
                // Reviews are fetched only when a city exists, so an empty or null city never
                // reaches fetchReviews.
                if (prefs.isUserDataAvailable() && prefs.getUserData().getCity() != null
                        && !prefs.getUserData().getCity().isEmpty()) {
                    apiCaller.fetchReviews(prefs.getUserData().getCity());
                }
            }
        }
    };

    /**
     * setupPolls and observeViewModel need the view lifecycle owner, so they run here rather than
     * in onCreate.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPolls();
        apiCaller.getFriendActivities();
        setupLeaderboardFriendsData();
        observeViewModel();
        setupView();
        setupCommunityActivityData();
        // The levels list is non-empty here only when onCreate loaded it from prefs; otherwise
        // reviews are handled later in the reviews response branch.
        if (gamificationLevels != null && !gamificationLevels.isEmpty()) {
            setupReviewsData();
            setShouldShowFriendsActivity();
        }
    }

    /**
     * Draws cached activities at once, then requests fresh ones; the response appends to the same
     * activityModels list.
     */
    private void setupCommunityActivityData() {
        if (prefs.getFriendActivities() != null && !prefs.getFriendActivities().isEmpty()) {
            activityModels.addAll(prefs.getFriendActivities());
            if (!activityModels.isEmpty()) {
                setupActivityCards(activityModels);
            }
        }
        apiCaller.getFriendActivities();
    }

    private void setupActivityCards(List<UserProfileActivityModel> models) {
        if (models.isEmpty()) {
            return;
        }
        // Only the last 10 activities are shown on the dashboard
        List<UserProfileActivityModel> filteredActivityList = models.size() > 10 ? models.subList(models.size() -
                10, models.size()) : models;
        CommunityFriendsActivityAdapter activityAdapter = new CommunityFriendsActivityAdapter
                (navigationActivity, filteredActivityList, this, 1);
        communityCardBinding.rvCommunityCards.setAdapter(activityAdapter);
        // Level names are set after the adapter is attached, using the same list that a later
        // levels response refills.
        activityAdapter.setGamifLevels(gamifLevels);
    }

    /**
     * Without user data nothing is hidden or fetched.
     */
    private void setupReviewsData() {
        if (!prefs.isUserDataAvailable()) {
            return;
        }
        // A missing city hides the reviews card and sets its flag, but the cached comparison and
        // the fetch below still run.
        if (prefs.getUserData().getCity() == null || prefs.getUserData().getCity().isEmpty()) {
            isReviewsEmpty = true;
            communityCardBinding.dashboardReviewsCard.getRoot().setVisibility(View.GONE);
        }

        // Cached reviews are compared with friends only when both lists are non-empty.
        if (prefs.getReviews() != null && !prefs.getReviews().isEmpty() && friendDataList != null && !friendDataList.isEmpty()) {
            getFriendReviews(prefs.getReviews(), friendDataList);
        }
        apiCaller.fetchReviews(prefs.getUserData().getCity());
    }

    /**
     * Adds the current user to the invite list once, so filterData ranks the user with the
     * friends; the contains check keeps repeated calls from adding a duplicate.
     */
    private void setupView() {
        if (!communityViewModel.getAllInvites().contains(communityViewModel.getCurrentUserData())) {
            communityViewModel.getAllInvites().add(communityViewModel.getCurrentUserData());
        }
        communityViewModel.filterData();
    }

    /**
     * Cached accepted friends are drawn right away; with none cached the field becomes an empty
     * list and the friends flag is set, while the leaderboard view is left as it is.
     */
    private void setupLeaderboardFriendsData() {
        if (prefs.getCommunityAcceptedFriends() == null || prefs.getCommunityAcceptedFriends().isEmpty()) {
            friendDataList = new ArrayList<>();
            isFriendDataEmpty = true;
        } else {
            friendDataList = prefs.getCommunityAcceptedFriends();
            setupLeaderboardData(friendDataList);
        }
    }

    /**
     * Called from the cached path and from the friends response, which can arrive before or after
     * the view exists, hence the binding check.
     */
    private void setupLeaderboardData(List<FriendData> data) {
        if (communityCardBinding == null) {
            return;
        }
        if (data == null || data.isEmpty()) {
            isFriendDataEmpty = true;
            communityCardBinding.cvDashboardLeaderboard.setVisibility(View.GONE);
        } else {
            isFriendDataEmpty = false;
            // Same once-only insertion of the current user as in setupView, so the top three
            // include the user's own rank.
            if (!communityViewModel.getAllInvites().contains(communityViewModel.getCurrentUserData())) {
                communityViewModel.getAllInvites().add(communityViewModel.getCurrentUserData());
            }
            communityViewModel.filterData();
            setupLeaderboard(communityViewModel.getTop3AcceptedFriends());
        }
    }

    /**
     * Fills up to three leaderboard slots plus a fourth "you" slot, then sets a click that opens
     * the friends screen.
     */
    private void setupLeaderboard(List<FriendData> top3FriendsList) {
        int count = top3FriendsList.size();
        // A single entry, usually just the current user, is not enough for a leaderboard, so the
        // card is hidden and counted as empty.
        if (count <= 1) {
            isFriendDataEmpty = true;
            communityCardBinding.cvDashboardLeaderboard.setVisibility(View.GONE);
            return;
        } else
            communityCardBinding.cvDashboardLeaderboard.setVisibility(View.VISIBLE);

        FriendData firstFriendData = top3FriendsList.get(0);
        // With 3 entries the indexes are 0, 1, 2; with 2 entries count - 2 is 0, so second and
        // third both use index 1 and the two-slot layout below is chosen.
        FriendData secondFriendData = top3FriendsList.get(count - 2 != 0 ? count - 2 : 1);
        FriendData thirdFriendData = top3FriendsList.get(count - 1);


        // Without user data the card stays visible but its slots are not filled.
        if (!prefs.isUserDataAvailable()) return;

        // The current user gets a fourth slot when not already among the shown friends
        if (TextUtils.equals(prefs.getUserData().getUserId(), firstFriendData.getUserId()) || TextUtils.equals(prefs.getUserData().getUserId(), secondFriendData.getUserId()) || TextUtils.equals(prefs.getUserData().getUserId(), thirdFriendData.getUserId())) {
            communityCardBinding.clLeaderboardFourth.setVisibility(View.GONE);
        } else {
            communityCardBinding.clLeaderboardFourth.setVisibility(View.VISIBLE);

            communityCardBinding.tvLeaderboardFourthName.setText(navigationActivity.getString(R.string.you));
            // The rank number is joined with the suffix from Helper.getDayPositionSuffix, for
            // example rank 5 followed by that suffix.
            communityCardBinding.tvLeaderboardFourthPosition.setText(String.valueOf(communityViewModel.getLeaderboardRank()).concat(Helper.getDayPositionSuffix(communityViewModel.getLeaderboardRank())));
            Glide.with(navigationActivity).load(communityViewModel.getCurrentUserData().getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(communityCardBinding.civLeaderboardFourthImg);
        }
        if (count < 3) {
            setupLeaderboardFriendsDataForTwo(firstFriendData, secondFriendData);
        } else {
            setupLeaderboardFriendsData(firstFriendData, secondFriendData, thirdFriendData);
        }
        communityCardBinding.cvDashboardLeaderboard.setOnClickListener(v -> {
            startFragment(CommunityFriendFragment.newInstance(0), true);
        });
    }


    /**
     * With no cached achievements a fetch is requested; its response clears gamifAchievement
     * before refilling, so titles are not added twice.
     */
    private void fetchAchievementTitle() {
        if (prefs.getUserProfileAchievements() == null || prefs.getUserProfileAchievements().isEmpty()) {
            apiCaller.fetchGamifAchievements();

        } else {
            for (UserProfileAchievement achievement : prefs.getUserProfileAchievements()) {
                gamifAchievement.add(achievement.getAchievementTitle());
            }
        }
    }

    /**
     * Each slot shows an upper-cased "you" when the friend's id matches the current user,
     * otherwise the friend's full name; positions are fixed strings.
     */
    private void setupLeaderboardFriendsData(FriendData first, FriendData second, FriendData third) {
        communityCardBinding.tvLeaderboardFirstName.setText(TextUtils.equals(prefs.getUserData().getUserId(), first.getUserId()) ? navigationActivity.getString(R.string.you).toUpperCase() : first.getFullName());
        communityCardBinding.tvLeaderboardFirstPosition.setText(navigationActivity.getString(R.string.first));

        Glide.with(navigationActivity).load(first.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(communityCardBinding.civLeaderboardFirstImg);

        communityCardBinding.tvLeaderboardSecondName.setText(TextUtils.equals(prefs.getUserData().getUserId(), second.getUserId()) ? navigationActivity.getString(R.string.you).toUpperCase() : second.getFullName());
        communityCardBinding.tvLeaderboardSecondPosition.setText(navigationActivity.getString(R.string.second));
        Glide.with(navigationActivity).load(second.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(communityCardBinding.civLeaderboardSecondImg);

        communityCardBinding.tvLeaderboardThirdName.setText(TextUtils.equals(prefs.getUserData().getUserId(), third.getUserId()) ? navigationActivity.getString(R.string.you).toUpperCase() : third.getFullName());
        communityCardBinding.tvLeaderboardThirdPosition.setText(navigationActivity.getString(R.string.third));
        Glide.with(navigationActivity).load(third.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(communityCardBinding.civLeaderboardThirdImg);

    }

    /**
     * Two-slot variant that fills first and second the same way and hides the third slot.
     */
    private void setupLeaderboardFriendsDataForTwo(FriendData first, FriendData second) {

        communityCardBinding.tvLeaderboardFirstName.setText(TextUtils.equals(prefs.getUserData().getUserId(), first.getUserId()) ? navigationActivity.getString(R.string.you).toUpperCase() : first.getFullName());
        communityCardBinding.tvLeaderboardFirstPosition.setText(navigationActivity.getString(R.string.first));

        Glide.with(communityCardBinding.civLeaderboardFirstImg.getContext()).load(first.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(communityCardBinding.civLeaderboardFirstImg);

        communityCardBinding.tvLeaderboardSecondName.setText(TextUtils.equals(prefs.getUserData().getUserId(), second.getUserId()) ? navigationActivity.getString(R.string.you).toUpperCase() : second.getFullName());
        communityCardBinding.tvLeaderboardSecondPosition.setText(navigationActivity.getString(R.string.second));
        Glide.with(communityCardBinding.civLeaderboardSecondImg.getContext()).load(second.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(communityCardBinding.civLeaderboardSecondImg);

        communityCardBinding.clLeaderboardThird.setVisibility(View.GONE);
    }

    /**
     * Appends without clearing; it is called only from onCreate, when the list is still empty.
     */
    private void getGamifLevelsText() {
        for (GamificationLevel level : gamificationLevels) {
            gamifLevels.add(level.getLevelName());
        }
    }

    /**
     * Arguments are an empty bundle; nothing is read from them.
     */
    public static DashboardFinancialCommunityCardFragment newInstance() {
        DashboardFinancialCommunityCardFragment fragment = new DashboardFinancialCommunityCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        communityCardBinding = FragmentDashboardFinancialCommunityCardBinding.inflate(inflater, container, false);
        return communityCardBinding.getRoot();
    }

    /**
     * apiCaller is created first because the achievement fetch, the receiver and later view code
     * all call it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiCaller = new ApiCaller(navigationActivity);
        apiCaller.fetchGamifAchievements();
        communityViewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        // Both lists are created before any response can arrive, so onSuccess and
        // setupCommunityActivityData can add to them.
        friendDataList = new ArrayList<>();
        activityModels = new ArrayList<>();
        // Levels come from prefs when cached, otherwise from the network; only the cached path
        // fills gamifLevels here.
        if (prefs.getGamificationLevelsData() == null || prefs.getGamificationLevelsData().isEmpty()) {
            apiCaller.fetchGamificationLevels();
        } else {
            gamificationLevels = prefs.getGamificationLevelsData();
            getGamifLevelsText();
        }

        fetchAchievementTitle();
        // Registered here, before a view exists, so refresh broadcasts reach apiCaller for the
        // fragment's whole lifetime.
        registerReceiver();
        communityViewModel.getFriendAcceptedListFromApi();
    }

    /**
     * Routes view-model request results through apiCaller, so they use the same type dispatch and
     * error handling as direct requests.
     */
    private void observeViewModel() {
        communityViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;
            // The loading dialog is dismissed on every non-null state, whether it holds a success,
            // an error or neither.
            dismissRollingDialog();
            if (requestState.getSuccessResponse() != null)
                apiCaller.onSuccess(requestState.getSuccessResponse());
            if (requestState.getErrorResponse() != null)
                apiCaller.onFailure(requestState.getErrorResponse());
        });
    }

    @Override
    public void openFriendProfile(boolean isMyCard, UserProfileActivityModel activityModel) {
        if (isMyCard) {
            startFragment(FriendsProfileFragment.newInstance(true, prefs.getUserData().isProfilePublic()), true);
        } else {
            FriendData friendData = compareFriendData(activityModel.getUserId());
            if (friendData == null) {
                // Shown when the activity's user is not an accepted friend, so no profile is
                // opened.
                toast("Sorry, you can only access your friend's profile");
                return;
            }
            startFragment(FriendsProfileFragment.newInstance(false, friendData), true);
        }
    }

    /**
     * Linear search over the view model's accepted friends; returns the first id match, or null
     * when none matches.
     */
    private FriendData compareFriendData(String userId) {
        List<FriendData> friendData = communityViewModel.getAcceptedInvitedFriends();
        for (FriendData data : friendData) {
            if (data.getUserId().equals(userId)) {
                return data;
            }
        }
        return null;
    }


    @Override
    public void thumbUp(VendorReview vendorReview, String activityId) {

    }

    @Override
    public void gotoVendorPage(String id, String businessName) {
        Bundle bundle = new Bundle();
        bundle.putString("business_id", id);
        bundle.putString("business_name", businessName);
        navigationActivity.startFragment(VendorOverviewFragment.newInstance(bundle), true);
    }

    @Override
    public void seeFullReview(String reviewId) {

    }

    /**
     * Reverses the caller's list in place, so the friendDataList field flips order on each call.
     */
    private void getFriendReviews(List<VendorReview> vendorReviews, List<FriendData> friendDataList) {
        Collections.reverse(friendDataList);
        // Only the first review is compared with the first friend of the reversed list
        for (VendorReview vendorReview : vendorReviews) {
            Iterator<FriendData> iterator = friendDataList.iterator();
            if (!iterator.hasNext()) {
                continue;
            }
            // For reviews [by A] and friends [B, A], reversing gives [A, B]; A matches, so the
            // flags stay as they were. A mismatch sets isReviewsEmpty and recomputes card
            // visibility.
            FriendData data = iterator.next();
            if (!vendorReview.getUserId().equals(data.getUserId())) {
                isReviewsEmpty = true;
                showFinCommunityCard();
            }
            break;
        }
    }

    @Override
    public void thumbDown(VendorReview vendorReview, String activityId) {

    }

    @Override
    public void onCardClicked(UserProfileActivityModel model) {
        // Type 1 opens the linked review by its id; any other type opens the friends tab for that
        // activity.
        if (model.getType() == 1) {
            startFragment(FragmentSeeReview.newInstance(model.getReviewObject().getReviewId()), true);
        } else {
            startFragment(CommunityFriendsTabFragment.newInstance(model), true);
        }
    }

    @Override
    public void postALike(UserProfileActivityModel model, String like) {

    }

    @Override
    public void postANewComment(UserProfileActivityModel model, String comment) {

    }

    @Override
    public void editAComment(UserProfileActivityModel model, String comment) {

    }

    @Override
    public void editReview(VendorReview vendorReview) {

    }

    @Override
    public void gotoReferralPage() {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Listens for the same two actions checked in onReceive; the matching unregister runs in
     * onDestroy.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
        intentFilter.addAction("com.alveren.android.Dashboard.EVENT_ON_START_CALLED");
        broadcastManager.registerReceiver(receiver, intentFilter);

    }

    private void unregisterReceiver() {
        broadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Inner class, so its callbacks read and write the fragment's fields; each controller gets
     * this instance as its callback target.
     */
    public class ApiCaller extends BaseApiCaller {
        private final ReviewsController reviewsController;
        private final CommunityController communityController;
        private final GamificationController gamificationController;

        public ApiCaller(Context context) {
            super(context);
            reviewsController = new ReviewsController(context, this, false, false);
            communityController = new CommunityController(context, this, false, false);
            gamificationController = new GamificationController(context, this, false, false);
        }

        public void fetchGamifAchievements() {
            gamificationController.getUserGamificationAchievementLevel();
        }

        public void fetchGamificationLevels() {
            gamificationController.getAllGamificationLevels();
        }

        public void getFriendActivities() {
            communityController.getFriendActivities();
        }

        public void fetchReviews(String city) {
            reviewsController.fetchVendorReviews(1, null);
        }

        /**
         * Requests accepted and pending friends only when the access token is valid; otherwise
         * nothing is requested and no callback follows.
         */
        public void getFriendList() {
            if (StringUtil.accessTokenValid()) {
                communityController.getFriendsList(Session.getUserId(), StringUtil.accessTokenValidator(),
                        "accepted", "pending");
            }
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Responses are dropped when the activity is finishing or destroyed or the fragment is
            // detached, so no view work runs without a host.
            if (com.alveren.android.utils.Helper.isActivityDestroyedOrFinishing(navigationActivity) || !isAdded())
                return;
            if (response instanceof GetFriendsSuccessResponse) {
                GetFriendsSuccessResponse friendListResponse = (GetFriendsSuccessResponse) response;
                // Replaces the field with the response list, redraws the leaderboard and saves the
                // list through the view model for the next cached start.
                friendDataList = friendListResponse.getData();
                setupLeaderboardData(friendDataList);
                communityViewModel.saveCommunityAcceptedFriendsList(friendDataList);
            } else if (response instanceof GetVendorReviewsRequest.SuccessResponse) {
                final GetVendorReviewsRequest.SuccessResponse successResponse = (GetVendorReviewsRequest.SuccessResponse) response;
                // Reviews are saved whatever their content; the card is updated only once
                // gamification levels are loaded.
                prefs.saveReviews(successResponse.getData().getReviews());
                if (gamificationLevels != null && !gamificationLevels.isEmpty()) {
                    if (successResponse.getData().getReviews().isEmpty()) {
                        isReviewsEmpty = true;
                        communityCardBinding.dashboardReviewsCard.getRoot().setVisibility(View.GONE);
                    } else if (friendDataList != null && !friendDataList.isEmpty()) {
                        getFriendReviews(successResponse.getData().getReviews(), friendDataList);
                    }
                }
            } else if (response instanceof GetGamificationLevelsSuccessResponse) {
                GetGamificationLevelsSuccessResponse levelsSuccessResponse = (GetGamificationLevelsSuccessResponse) response;
                gamificationLevels = levelsSuccessResponse.getData().getLevels();
                prefs.saveGamificationLevelsData(levelsSuccessResponse.getData().getLevels());
                // Cleared first so names loaded from prefs in onCreate are not doubled.
                gamifLevels.clear();
                for (GamificationLevel level : levelsSuccessResponse.getData().getLevels()) {
                    gamifLevels.add(level.getLevelName());
                }
            } else if (response instanceof GetUserAchievementLevelSuccessResponse) {
                GetUserAchievementLevelSuccessResponse achievementLevelResponse = (GetUserAchievementLevelSuccessResponse) response;
                // A null or empty achievements response keeps the previous titles and saves
                // nothing.
                if (achievementLevelResponse.getUserProfileAchievements() == null || achievementLevelResponse.getUserProfileAchievements().isEmpty())
                    return;
                gamifAchievement.clear();
                for (UserProfileAchievement achievement : achievementLevelResponse.getUserProfileAchievements()) {
                    gamifAchievement.add(achievement.getAchievementTitle());
                }
                prefs.saveUserProfileAchievementLevels(achievementLevelResponse.getUserProfileAchievements());
            } else if (response instanceof GetFriendActivitiesRequest.SuccessResponse) {
                if (com.alveren.android.utils.Helper.isActivityDestroyedOrFinishing(navigationActivity))
                    return;
                final GetFriendActivitiesRequest.SuccessResponse successResponse = (GetFriendActivitiesRequest.SuccessResponse) response;
                // Activities are saved before the check, so an empty response also replaces the
                // cached list.
                prefs.saveActivities(successResponse.getData());
                if (successResponse.getData() != null && !successResponse.getData().isEmpty()) {
                    activityModels.addAll(successResponse.getData());
                    if (!activityModels.isEmpty()) {
                        // Only this response's activities are passed to the adapter, not the
                        // accumulated activityModels.
                        setupActivityCards(successResponse.getData());
                    } else {
                        isFriendActivitiesEmpty = true;
                    }
                } else {
                    // No activities hides the vision board card and marks activities empty.
                    isFriendActivitiesEmpty = true;
                    communityCardBinding.dashboardVisionBoardCard.getRoot().setVisibility(View.GONE);
                }
            }
        }
        @Override
        public void onFailure(ErrorResponse errorResponse) {
                // Every error response goes to handleErrorResponse, which is reached from the
                // enclosing scope.
                handleErrorResponse(errorResponse);
        }

    }

    private void setShouldShowFriendsActivity() {
        communityViewModel.getTop3AcceptedFriends().size();

    }

    /**
     * Polls are requested and observed under the "dashboard_slot2" key; the adapter is attached
     * before any poll arrives, and option clicks are ignored until one has.
     */
    private void setupPolls() {
        communityViewModel.fetchPolls("dashboard_slot2");

        final PollOptionAdapter adapter = new PollOptionAdapter(option -> {
            if (poll != null) {
                communityViewModel.answerPoll(poll, option);
            }
        });
        communityCardBinding.containerPollsSlot2.options.setAdapter(adapter);

        // Each emission stores the poll, shows or hides its container and recomputes the card's
        // visibility, since a poll keeps the card visible on its own.
        communityViewModel.getPoll("dashboard_slot2").observe(getViewLifecycleOwner(), polls -> {
            if (polls != null) {
                poll = polls;
                setupPollDetails(poll, adapter);
                communityCardBinding.containerPollsSlot2.getRoot().setVisibility(View.VISIBLE);
            } else {
                communityCardBinding.containerPollsSlot2.getRoot().setVisibility(View.GONE);
            }
            showFinCommunityCard();
        });
    }

    private void setupPollDetails(Poll poll, PollOptionAdapter adapter) {
        communityCardBinding.containerPollsSlot2.pollQuestion.setText(poll.getQuestion());
        Glide.with(requireContext()).load(poll.getImage()).placeholder(R.drawable.ic_no_vendor).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(communityCardBinding.containerPollsSlot2.pollQuestionIcon);
        // Results are shown instead of choices when the user has already answered.
        adapter.setShouldShowResults(poll.getIsAnsweredPoll());
        adapter.submitList(poll.getOptionAndResult());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recomputes visibility from the current flags each time the fragment becomes visible.
        showFinCommunityCard();
    }

    /**
     * Hides the card only when friends, reviews and activities are all empty and there is no poll.
     */
    private void showFinCommunityCard()
    {
        // Can be reached from the poll observer or a response without a view, so the binding check
        // comes first.
        if(communityCardBinding == null)
        {
            return;
        }
        if(isFriendDataEmpty && isReviewsEmpty && isFriendActivitiesEmpty && poll == null)
        {
            communityCardBinding.llFinCommunity.setVisibility(View.GONE);
        }
        else
        {
            communityCardBinding.llFinCommunity.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the view model's requests are cleared because
        // it outlives this fragment.
        unregisterReceiver();
        communityViewModel.clearRequests();
    }

}
