/*
 * Shows the friends' activity feed with the user's leaderboard rank, and turns feed taps (likes,
 * comments, review votes, navigation) into controller requests and fragment transitions. onCreate
 * gets the activity-scoped CommunityViewModel, seeds friendsActivityModels from the cached feed in
 * prefs and builds the controllers. onViewCreated then wires the view and adapter, loads level and
 * achievement names from cache or requests them, and asks for a fresh feed. Each controller
 * reports back through onSuccess or onFailure, which branch on the response type, replace the
 * shared lists, push them into the adapter and re-cache them. onCreate must run before
 * onViewCreated, because setupAdapter reads the list that setupData creates.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.request.community.GetFriendActivitiesRequest;
import com.alveren.android.comms.request.community.PostAddACommentLikeToFriendActivityRequest;
import com.alveren.android.comms.request.community.PostEditACommentAndLikeToActivityRequest;
import com.alveren.android.comms.request.reviews.PostVoteReviewRequest;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserAchievementLevelSuccessResponse;
import com.alveren.android.databinding.FragmentCommunityFriendsTabBinding;
import com.alveren.android.fragments.ActivityDetailFragment;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.ReferralFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.CommentLikeObject;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.reviews.FragmentSeeReview;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.reviews.VendorOverviewFragment;
import com.alveren.android.userprofile.FriendsProfileFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.Helper;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the HTTP callback for every controller it builds and as the adapter's interaction
 * listener, so adapter taps and network results land in the same instance and share its lists.
 */
public class CommunityFriendsTabFragment extends BaseFragment implements HttpCallBackInterface, CommunityFriendsActivityAdapter.InteractionListener {
    private FragmentCommunityFriendsTabBinding friendsTabBinding;
    private UserProfileActivityModel userProfileActivityModel;
    private List<UserProfileActivityModel> friendsActivityModels;
    private CommunityFriendsActivityAdapter friendsActivityAdapter;
    private CommunityViewModel viewModel;
    private CommunityController communityController;
    /**
     * A second community controller built with a different third constructor flag than
     * communityController; postALike is the only caller.
     */
    private CommunityController silentCommunityController;
    private ReviewsController reviewsController;
    private GamificationController gamificationController;
    /**
     * Level and achievement names handed to the adapter; onViewCreated appends to them from the
     * cache, and onSuccess clears and refills them from responses.
     */
    private List<String> gamifLevels= new ArrayList<>();
    private List<String> gamifAchievements= new ArrayList<>();

    /**
     * Linear search of viewModel.getAllInvites() by user id, returning the first match, or null
     * when no friend matches or the list is empty; every friend's user id is dereferenced, so none
     * may be null.
     */
    private FriendData compareFriendData(String userId) {
        List<FriendData> data = viewModel.getAllInvites();
        for(FriendData friend : data) {
            if(friend.getUserId().equals(userId)) {
                return friend;
            }
        }
        return null;
    }

    /**
     * Leaves userProfileActivityModel null, so setupAdapter does no initial scroll.
     */
    public static CommunityFriendsTabFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFriendsTabFragment fragment = new CommunityFriendsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter() {
        // The adapter receives the same list instance that onSuccess later clears and refills.
        friendsActivityAdapter = new CommunityFriendsActivityAdapter(navigationActivity,friendsActivityModels, this,0);
        // reverseLayout is true, so the list fills from the bottom: item 0 sits at the bottom and
        // later items stack above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(navigationActivity, LinearLayoutManager.VERTICAL, true);
        friendsTabBinding.rvCommunityFriendsActivity.setLayoutManager(layoutManager);
        friendsTabBinding.rvCommunityFriendsActivity.setAdapter(friendsActivityAdapter);

        // Scrolls to the activity passed to the second newInstance; the position comes from
        // indexOf, so it depends on UserProfileActivityModel.equals.
        if(userProfileActivityModel != null) {
            friendsTabBinding.rvCommunityFriendsActivity.scrollToPosition(getPosition(userProfileActivityModel));
        }

        if (prefs.isUserDataAvailable()) {
            String url= prefs.getUserData().getUserImageUrl();
            friendsActivityAdapter.setProfilePhoto(url);
        }
    }

    /**
     * An empty or missing cache yields a new mutable list. Otherwise the list returned by prefs is
     * used directly, and later onSuccess calls clear and refill it in place.
     */
    private void setupData() {
        if (prefs.getFriendActivities() == null || prefs.getFriendActivities().isEmpty()) {
            friendsActivityModels = new ArrayList<>();
        }
        else {
            friendsActivityModels = prefs.getFriendActivities();
        }

    }
    private void setupView() {
        // The rank comes from the shared view model; any rank above 3 hides the ranking image. For
        // rank 5 the image is hidden and the text shows 5 followed by the suffix from
        // Helper.getDayPositionSuffix.
        int rank = viewModel.getLeaderboardRank();
        if(rank > 3) {
            friendsTabBinding.ivCommunityRanking.setVisibility(View.GONE);
        }
        friendsTabBinding.tvRankingNum.setText(getString(R.string.num_leaderboard_text, String.valueOf(rank).concat(Helper.getDayPositionSuffix(rank))));

        // Tapping the ranking row opens CommunityFriendFragment with its default newInstance.
        friendsTabBinding.clCommunityRanking.setOnClickListener(view-> {
            startFragment(CommunityFriendFragment.newInstance(),true);
            GeneralAnalytics.track("viewed_community_ranking");
        });
    }
    @Override
    public void editAComment(UserProfileActivityModel userProfileActivityModel, String comment) {
        // An edit is sent with the fixed "like" second argument, like a new comment. On success
        // onSuccess only shows a toast and does not reload the feed.
        CommentLikeObject commentLikeObject = new CommentLikeObject(comment,"like");
        communityController.editCommentAndLikeToActivity(userProfileActivityModel.getUserId(), userProfileActivityModel.getActivityId(),commentLikeObject);
        GeneralAnalytics.track("user_edits_comment_on_community");
    }

    @Override
    public void editReview(VendorReview review) {
        VendorToReview vendorToReview = VendorToReview.fromVendorReviewObject(review);
        navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendorToReview, review.getReviewId()), true);
        GeneralAnalytics.track("edit_review_clicked_on_community");
    }

    @Override
    public void gotoReferralPage() {
        startFragment(ReferralFragment.newInstance(),true);
        GeneralAnalytics.track("vendor_page_opened_from_community");
    }

    @Override
    public void gotoVendorPage(String businessId, String businessName) {
        // The vendor screen gets the business id and name under these two bundle keys.
        Bundle bundle= new Bundle();
        bundle.putString("business_id", businessId);
        bundle.putString("business_name", businessName);

        navigationActivity.startFragment(VendorOverviewFragment.newInstance(bundle),true);
        GeneralAnalytics.track("referral_page_opened_from_community");
    }

    @Override
    public void onCardClicked(UserProfileActivityModel userProfileActivityModel) {
        startFragment(ActivityDetailFragment.newInstance(userProfileActivityModel),true);
        GeneralAnalytics.track("viewed_friend's_activity");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Scoped to navigationActivity, so CommunityLeaderboardFragment in the same activity
        // shares this instance. getFriendListFromApi is called here because compareFriendData
        // later searches the invite list it fills.
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        viewModel.getFriendListFromApi();
        // Must come before onViewCreated, since setupAdapter and onSuccess both use
        // friendsActivityModels.
        setupData();
        // All four controllers pass this fragment as the callback, so all their results arrive in
        // onSuccess or onFailure.
        communityController = new CommunityController(navigationActivity, this,true, false);
        silentCommunityController= new CommunityController(navigationActivity, this,false,false);
        gamificationController = new GamificationController(navigationActivity,this,true,false);
        reviewsController = new ReviewsController(navigationActivity,this, false,false);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        friendsTabBinding = FragmentCommunityFriendsTabBinding.inflate(inflater,container, false);
        return friendsTabBinding.getRoot();
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Review-vote errors are shown as a long toast with the server message. Every other error
        // goes to handleErrorResponse.
        if (response instanceof PostVoteReviewRequest.ErrorResponse) {
            toastLong(response.getErrorMessage());
        } else {
            handleErrorResponse(response);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // These ids come from R.menu.menu_community_friends, set in onStart. Add-friends opens
        // CommunityFriendFragment with 1, received requests open FriendRequestsFragment with 0,
        // and sent requests open it with 1; other ids fall through to super.
        switch (item.getItemId()) {
            case R.id.action_add_friends:
                startFragment(CommunityFriendFragment.newInstance(Integer.valueOf(1)), true);
                GeneralAnalytics.track("viewed_community_discovery_screen");
                return true;
            case R.id.action_received_requests:
                startFragment(FriendRequestsFragment.newInstance(Integer.valueOf(0)),true);
                GeneralAnalytics.track("community_received_requests_viewed");
                return true;
            case R.id.action_sent_requests:
                startFragment(FriendRequestsFragment.newInstance(Integer.valueOf(1)),true);
                GeneralAnalytics.track("community_sent_requests_viewed");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        // The toolbar is rebuilt on every start, using "Friends" from getScreenName and the
        // overflow menu whose items onOptionsItemSelected handles.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_community_friends);
        navigationActivity.setupToolbarWith(params);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        GeneralAnalytics.track("user_closed_community_view");
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // A feed response replaces the list contents in place, then updates the adapter and the
        // prefs cache, so the next setupData starts from this feed.
        if(response instanceof GetFriendActivitiesRequest.SuccessResponse) {
            friendsActivityModels.clear();
            List<UserProfileActivityModel> activities = ((GetFriendActivitiesRequest.SuccessResponse) response).getData();
            friendsActivityModels.addAll(activities);
            friendsActivityAdapter.updateData(friendsActivityModels);
            prefs.saveActivities(friendsActivityModels);
        }

        else if(response instanceof PostAddACommentLikeToFriendActivityRequest.SuccessResponse) {
            toast("Successful!");
            communityController.getFriendActivities();
        }

        else if(response instanceof PostEditACommentAndLikeToActivityRequest.SuccessResponse) {
            toast("Successful!");
        }

        else if (response instanceof GetGamificationLevelsSuccessResponse) {
            GetGamificationLevelsSuccessResponse rawResponse= (GetGamificationLevelsSuccessResponse)response;
            // A null or empty level list returns early, leaving the earlier names, the adapter and
            // the cache as they were.
            if(rawResponse.getData()==null || rawResponse.getData().getLevels().isEmpty()) return;
            gamifLevels.clear();
            for(GamificationLevel data: rawResponse.getData().getLevels()) {
                gamifLevels.add(data.getLevelName());
            }
            friendsActivityAdapter.setGamifLevels(gamifLevels);
            prefs.saveGamificationLevelsData(rawResponse.getData().getLevels());
        }

        else if (response instanceof GetUserAchievementLevelSuccessResponse) {
            GetUserAchievementLevelSuccessResponse rawResponse= (GetUserAchievementLevelSuccessResponse)response;
            // A null or empty achievement list likewise keeps the earlier titles, the adapter
            // state and the cache.
            if(rawResponse.getUserProfileAchievements()==null || rawResponse.getUserProfileAchievements().isEmpty()) return;
            gamifAchievements.clear();
            for(UserProfileAchievement data:rawResponse.getUserProfileAchievements()) {
                gamifAchievements.add(data.getAchievementTitle());
            }
            friendsActivityAdapter.setGamifAchievements(gamifAchievements);
            prefs.saveUserProfileAchievementLevels(rawResponse.getUserProfileAchievements());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        setupAdapter();

        // Cache first: cached levels fill the adapter at once, and only when the cache is empty is
        // a request sent, whose reply reaches onSuccess. Achievements below follow the same
        // pattern.
        if(prefs.getGamificationLevelsData()==null || prefs.getGamificationLevelsData().isEmpty()) {
            getGamificationLevels();
        }

        else {
            for(GamificationLevel level:prefs.getGamificationLevelsData()) {
                gamifLevels.add(level.getLevelName());
            }

            friendsActivityAdapter.setGamifLevels(gamifLevels);
        }

        if(prefs.getUserProfileAchievements()==null || prefs.getUserProfileAchievements().isEmpty()) {
            getAchievements();
        }

        else {
            for(UserProfileAchievement userProfileAchievement: prefs.getUserProfileAchievements()) {
                gamifAchievements.add(userProfileAchievement.getAchievementTitle());
            }
            friendsActivityAdapter.setGamifAchievements(gamifAchievements);
        }
        // The feed is refreshed only when user data is available. Otherwise the cached feed loaded
        // in setupData stays on screen.
        if(prefs.isUserDataAvailable()) {
            communityController.getFriendActivities();

        }
        GeneralAnalytics.track("viewed_community_page");
    }

    @Override
    public void openFriendProfile(boolean isLoggedInUser,UserProfileActivityModel userProfileActivityModel) {
        // The user's own profile opens with their public-profile flag. Any other user opens only
        // if found among the view model's invites; otherwise a toast is shown. The lookup runs
        // twice, once for the check and once for the argument.
        if(isLoggedInUser) {
            startFragment(FriendsProfileFragment.newInstance(true,prefs.getUserData().isProfilePublic()),true);
        } else {
            FriendData data = compareFriendData(userProfileActivityModel.getUserId());
            if (data == null) {
                toast("Sorry, you can only access your friend's profile");
            } else {
                startFragment(FriendsProfileFragment.newInstance(false, compareFriendData(userProfileActivityModel.getUserId())), true);
                GeneralAnalytics.track("community_friend_profile_viewed");
            }
        }
    }

    @Override
    public void postALike(UserProfileActivityModel userProfileActivityModel, String likeAction) {
        // Likes carry only the action string and go through silentCommunityController.
        CommentLikeObject commentLikeObject = new CommentLikeObject(likeAction);
        silentCommunityController.editLikeToActivity(userProfileActivityModel.getUserId(),userProfileActivityModel.getActivityId(),commentLikeObject);
        GeneralAnalytics.track("activity_liked_on_community");
    }

    @Override
    public void postANewComment(UserProfileActivityModel userProfileActivityModel,String comment) {
        CommentLikeObject commentLikeObject = new CommentLikeObject(comment,"like");
        communityController.postANewCommentAndLikeToActivity(userProfileActivityModel.getUserId(), userProfileActivityModel.getActivityId(),commentLikeObject);
        GeneralAnalytics.track("new_comment_posted_on_community");
    }

    @Override
    public void seeFullReview(String reviewId) {
        navigationActivity.startFragment(FragmentSeeReview.newInstance(reviewId),true);
        GeneralAnalytics.track("full_review_viewed_from_community");
    }

    /**
     * Optimistic toggle, applied to the model and adapter before the request is sent. A missing
     * down-vote is added (+1), an existing one removed (-1), and an unparseable or null count is
     * read as 0. An existing up-vote is cleared and its count lowered, but never below 0. Example:
     * up "4", down "2", voted up only: down becomes "3", up becomes "3", and only the down flag
     * stays set.
     */
    @Override
    public void thumbDown(VendorReview vendorReview, String activityId) {
        int down_vote = 0;
        int up_vote = 0;
        int i = 0;
        if(!vendorReview.userVotedDown()) {
            vendorReview.setUserVotedDown(true);
            i=1;
        } else {
            vendorReview.setUserVotedDown(false);
            i=-1;
        }

        try{
            down_vote = Integer.parseInt(vendorReview.getDownVote());
        } catch (NumberFormatException ignore) {}
        vendorReview.setDownVote(String.valueOf(down_vote + i));

        if(vendorReview.userVotedUp()){
            vendorReview.setUserVotedUp(false);

            try{
                up_vote = Integer.parseInt(vendorReview.getUpVote());
            } catch (NumberFormatException ignore) {}
            vendorReview.setUpVote(String.valueOf(up_vote -1 < 0 ? 0 : up_vote -1 ));
        }

        friendsActivityAdapter.updateReview(vendorReview);
        reviewsController.voteReviewForActivity(vendorReview.getReviewId(), VoteReaction.DOWN,activityId);
        GeneralAnalytics.track("reviews_downvoted_on_community");
    }

    /**
     * Mirror of thumbDown. Example: up "3", down "1", voted down only: up becomes "4" with the up
     * flag set, and the down flag clears, dropping down to "0". Pressing again with up "4" and
     * voted up removes the vote and gives "3".
     */
    @Override
    public void thumbUp(VendorReview vendorReview, String activityId) {
        int down_vote = 0;
        int up_vote = 0;
        int i = 0;
        if(!vendorReview.userVotedUp()) {
            vendorReview.setUserVotedUp(true);
            i=1;
        } else {
            vendorReview.setUserVotedUp(false);
            i=-1;
        }

        try {
            up_vote = Integer.parseInt(vendorReview.getUpVote());
        } catch (NumberFormatException ignore) {}
        vendorReview.setUpVote(String.valueOf(up_vote + i));

        if(vendorReview.userVotedDown()){
            vendorReview.setUserVotedDown(false);

            try{
                down_vote = Integer.parseInt(vendorReview.getDownVote());
            } catch (NumberFormatException ignore) {}

            vendorReview.setDownVote(String.valueOf(down_vote -1 < 0 ? 0 : down_vote -1 ));
        }
        friendsActivityAdapter.updateReview(vendorReview);
        reviewsController.voteReviewForActivity(vendorReview.getReviewId(), VoteReaction.UP,activityId);
        GeneralAnalytics.track("reviews_upvoted_on_community");
    }

    /**
     * The model is kept in a field, not in the arguments bundle, and setupAdapter uses it to
     * scroll the feed to that activity.
     */
    public static CommunityFriendsTabFragment newInstance(UserProfileActivityModel userProfileActivityModel) {
        Bundle args = new Bundle();
        CommunityFriendsTabFragment fragment = new CommunityFriendsTabFragment();
        fragment.setArguments(args);
        fragment.userProfileActivityModel= userProfileActivityModel;
        return fragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    /**
     * Returns -1 when the model is not in the current feed list.
     */
    private int getPosition(UserProfileActivityModel userProfileActivityModel) {
        return friendsActivityModels.indexOf(userProfileActivityModel);
    }

    /**
     * The reply arrives in onSuccess as GetUserAchievementLevelSuccessResponse.
     */
    public void getAchievements() {
        gamificationController.getUserGamificationAchievementLevel();
    }

    /**
     * The reply arrives in onSuccess as GetGamificationLevelsSuccessResponse.
     */
    public void getGamificationLevels() {
        gamificationController.getAllGamificationLevels();
    }

    @Override
    public String getScreenName() {
        return "Friends";
    }

}
