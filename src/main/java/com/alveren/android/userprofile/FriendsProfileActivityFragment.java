/*
 * Shows a list of profile activities in a RecyclerView and turns taps on the cards into navigation
 * or server calls. onCreate reads the arguments and fills the lists of gamification level names
 * and achievement titles from prefs; when the cached data is null or empty it requests that data
 * through ApiCaller instead. onCreateView inflates the binding, builds the adapter with those
 * lists and requests the activities. The inner ApiCaller owns the controllers and receives every
 * server callback. Its onSuccess and onFailure update the adapter, the shared lists and prefs. The
 * vote handlers change the review's counts and flags locally, refresh the adapter and only then
 * send the vote.
 */
package com.alveren.android.userprofile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.adapters.UserProfileActivityAdapter;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.request.community.GetFriendActivitiesRequest;
import com.alveren.android.comms.request.community.PostAddACommentLikeToFriendActivityRequest;
import com.alveren.android.comms.request.community.PostEditACommentAndLikeToActivityRequest;
import com.alveren.android.comms.request.reviews.PostVoteReviewRequest;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserAchievementLevelSuccessResponse;
import com.alveren.android.databinding.FragmentFriendsProfileActivityBinding;
import com.alveren.android.fragments.ActivityDetailFragment;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.CommentLikeObject;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.reviews.FragmentSeeReview;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.reviews.VendorOverviewFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's InteractionListener, so each card action in the list comes back to one of
 * the overridden methods below.
 */
public class FriendsProfileActivityFragment extends BaseFragment
        implements UserProfileActivityAdapter.InteractionListener {

    /**
     * Starts as the empty list given to the adapter, and is replaced by the list from a
     * GetFriendActivitiesRequest success.
     */
    private List<UserProfileActivityModel> activityModels;
    private UserProfileActivityAdapter profileActivityAdapter;
    private FragmentFriendsProfileActivityBinding binding;
    /**
     * Together with isFromCommunity, decides whether getFriendActivities loads the current user's
     * activities or those of friendUserId.
     */
    private boolean isFromPrivacySetting;
    private boolean isFromCommunity = false;
    private String userPhoto, friendUserId;

    /**
     * Created in onCreate; its constructor also assigns communityController.
     */
    private ApiCaller apiCaller;
    private CommunityController communityController;
    /**
     * Level names and achievement titles passed to the adapter; onCreate fills them from prefs,
     * and onSuccess refills them from the server.
     */
    private List<String> gamifLevels = new ArrayList<>();
    private List<String> gamifAchievements = new ArrayList<>();

    /**
     * Needs binding to be inflated first. The cast is valid because activityModels was just
     * created as an ArrayList.
     */
    private void setupAdapter(){
        activityModels = new ArrayList<>();
        profileActivityAdapter = new UserProfileActivityAdapter(navigationActivity, (ArrayList<UserProfileActivityModel>) activityModels, this);
        profileActivityAdapter.setGamifLevels(gamifLevels);
        profileActivityAdapter.setGamifAchievements(gamifAchievements);
        binding.rvFriendsActivity.setAdapter(profileActivityAdapter);
    }

    @Override
    public void editReview(VendorReview vendorToReview) {
        // Converts the displayed review into the VendorToReview form the edit screen takes, and
        // passes the review id along with it.
        VendorToReview vendorToEdit = VendorToReview.fromVendorReviewObject(vendorToReview);
        navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendorToEdit, vendorToReview.getReviewId()), true);
    }

    @Override
    public void gotoVendorPage(String vendorId, String vendorName) {
        Bundle bundle = new Bundle();
        // The vendor id and name travel to VendorOverviewFragment under the keys "business_id" and
        // "business_name".
        bundle.putString("business_id", vendorId);
        bundle.putString("business_name", vendorName);
        navigationActivity.startFragment(VendorOverviewFragment.newInstance(bundle), true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // These keys match the ones written by the four-argument newInstance; with the
            // one-argument newInstance the bundle is null and this block is skipped.
            isFromPrivacySetting = args.getBoolean("is_from_privacy_setting");
            isFromCommunity = args.getBoolean("is_from_community");
            userPhoto = args.getString("user_photo");
            friendUserId = args.getString("friend_user_id");
        }
        // Must run before the gamification checks below, which may call into it.
        apiCaller = new ApiCaller(navigationActivity);
        // Cached level names are used when present; otherwise they are fetched, and onSuccess
        // fills gamifLevels when the response arrives.
        if (prefs.getGamificationLevelsData() != null && !prefs.getGamificationLevelsData().isEmpty()){
            for (GamificationLevel gamificationLevel : prefs.getGamificationLevelsData()){
                gamifLevels.add(gamificationLevel.getLevelName());
            }
        } else {
            apiCaller.getGamificationLevels();
        }

        // Same cache-or-fetch rule for the achievement titles.
        if (prefs.getUserProfileAchievements() != null && !prefs.getUserProfileAchievements().isEmpty()){
            for (UserProfileAchievement userProfileAchievement : prefs.getUserProfileAchievements()){
                gamifAchievements.add(userProfileAchievement.getAchievementTitle());
            }
        } else {
            apiCaller.getAchievements();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before setupAdapter, which attaches the adapter to binding.rvFriendsActivity.
        binding = FragmentFriendsProfileActivityBinding.inflate(inflater);
        setupAdapter();
        // The list stays empty until GetFriendActivitiesRequest succeeds and onSuccess passes the
        // data to the adapter.
        apiCaller.getFriendActivities();
        return binding.getRoot();
    }

    @Override
    public void thumbDown(VendorReview vendorReview, String activityId) {
        // degree is +1 when the user adds a down vote and −1 when the user takes it back, and the
        // vote flag is toggled to match.
        int degree = -1;
        if (!vendorReview.userVotedDown()){
            degree = 1;
            vendorReview.setUserVotedDown(true);
        } else {
            vendorReview.setUserVotedDown(false);
        }

        int previousUpVoteCount = 0, previousDownVoteCount = 0;
        // A count that fails to parse is treated as 0. For example, "3" with a new down vote
        // becomes "4", and "3" with a removed down vote becomes "2".
        try{ previousDownVoteCount = Integer.parseInt(vendorReview.getDownVote()); } catch(NumberFormatException ignored) {}
        vendorReview.setDownVote(String.valueOf(previousDownVoteCount + degree));

        // An up vote and a down vote cannot both stay set. For example, an existing up vote with
        // upVote "5" is cleared and the count drops to "4". The up count is clamped so it never
        // goes below 0.
        if (vendorReview.userVotedUp()){
            vendorReview.setUserVotedUp(false);
            try{ previousUpVoteCount = Integer.parseInt(vendorReview.getUpVote()); } catch(NumberFormatException ignored) {}
            previousUpVoteCount = previousUpVoteCount -1;
            if (previousUpVoteCount < 0){
                previousUpVoteCount = 0;
            }
            vendorReview.setUpVote(String.valueOf(previousUpVoteCount));
        }

        profileActivityAdapter.updateReview(vendorReview);

        // The request carries VoteReaction.DOWN for both adding and removing the vote, after the
        // local state has already been updated.
        apiCaller.voteReviewForActivity(vendorReview.getReviewId(), VoteReaction.DOWN, activityId);
    }

    @Override
    public void thumbUp(VendorReview vendorReview, String activityId) {
        // Mirror of thumbDown: +1 when an up vote is added and −1 when it is taken back.
        int degree = -1;
        if (!vendorReview.userVotedUp()){
            degree = 1;
            vendorReview.setUserVotedUp(true);
        } else {
            vendorReview.setUserVotedUp(false);
        }

        int previousUpVoteCount = 0, previousDownVoteCount = 0;
        try{ previousUpVoteCount = Integer.parseInt(vendorReview.getUpVote()); } catch(NumberFormatException ignored) {}
        vendorReview.setUpVote(String.valueOf(previousUpVoteCount + degree));

        // Clears a standing down vote and lowers its count by one, clamped at 0. For example,
        // downVote "1" becomes "0".
        if (vendorReview.userVotedDown()){
            vendorReview.setUserVotedDown(false);
            try{ previousDownVoteCount = Integer.parseInt(vendorReview.getDownVote()); } catch(NumberFormatException ignored) {}
            previousDownVoteCount = previousDownVoteCount -1;
            if (previousDownVoteCount < 0){
                previousDownVoteCount = 0;
            }
            vendorReview.setDownVote(String.valueOf(previousDownVoteCount));
        }

        profileActivityAdapter.updateReview(vendorReview);

        // VoteReaction.UP is sent in both the add and the remove case.
        apiCaller.voteReviewForActivity(vendorReview.getReviewId(), VoteReaction.UP, activityId);
    }

    /**
     * These values are also kept in the arguments bundle, so they are restored in onCreate when
     * the fragment is recreated.
     */
    public static FriendsProfileActivityFragment newInstance(boolean isFromPrivacySetting, boolean isFromCommunity, String profilePhoto, String userId) {
        FriendsProfileActivityFragment friendsProfileActivityFragment = new FriendsProfileActivityFragment();
        friendsProfileActivityFragment.isFromPrivacySetting = isFromPrivacySetting;
        friendsProfileActivityFragment.isFromCommunity = isFromCommunity;
        friendsProfileActivityFragment.userPhoto = profilePhoto;
        friendsProfileActivityFragment.friendUserId = userId;
        Bundle args = new Bundle();
        args.putBoolean("is_from_privacy_setting", isFromPrivacySetting);
        args.putBoolean("is_from_community", isFromCommunity);
        args.putString("user_photo", profilePhoto);
        args.putString("friend_user_id", userId);
        friendsProfileActivityFragment.setArguments(args);

        return friendsProfileActivityFragment;
    }

    /**
     * No arguments bundle is set, so onCreate finds null arguments and the flag lives only in the
     * field. friendUserId stays null, so activities load only when isFromPrivacySetting is true.
     */
    public static FriendsProfileActivityFragment newInstance(boolean isFromPrivacySetting) {
        FriendsProfileActivityFragment friendsProfileActivityFragment = new FriendsProfileActivityFragment();
        friendsProfileActivityFragment.isFromPrivacySetting = isFromPrivacySetting;
        return friendsProfileActivityFragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void editAComment(UserProfileActivityModel data, String comment) {
        apiCaller.editACommentAndLikeToActivity(data, comment);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onCardClicked(UserProfileActivityModel data) {
        startFragment(ActivityDetailFragment.newInstance(data), true);
    }

    /**
     * Goes through editALikeToActivity, which sends only the like value.
     */
    @Override
    public void postALike(UserProfileActivityModel data, String like) {
        apiCaller.editALikeToActivity(data, like);
    }

    @Override
    public void postANewComment(UserProfileActivityModel data, String comment) {
        // The new comment is sent with "like". Its success reloads the whole activity list in
        // onSuccess.
        apiCaller.postANewCommentAndLikeToActivity(data, comment);
    }

    @Override
    public void seeFullReview(String reviewId) {
        navigationActivity.startFragment(FragmentSeeReview.newInstance(reviewId), true);
    }

    /**
     * Inner class, so it reads the fragment's fields directly: prefs, the flags, friendUserId and
     * profileActivityAdapter. Every controller reports back to this instance.
     */
    public class ApiCaller extends BaseApiCaller {

        private ReviewsController reviewsController;
        private CommunityController silentCommunityController;
        private GamificationController gamificationController;

        public ApiCaller(Context context) {
            // The controllers differ in their third constructor argument. Likes and votes use the
            // ones built with false, while comments, activities and gamification use the ones
            // built with true.
            super(context);
            silentCommunityController = new CommunityController(context, this, false, false);
            // Assigns the outer fragment's field, not a field of ApiCaller.
            communityController = new CommunityController(context, this, true, false);
            gamificationController = new GamificationController(context, this, true, false);
            reviewsController = new ReviewsController(context, this, false, false);
        }

        public void editACommentAndLikeToActivity(UserProfileActivityModel data, String comment) {
            // Editing sends the comment together with "like". editALikeToActivity sends the
            // like value alone, through silentCommunityController.
            CommentLikeObject commentLikeObject = new CommentLikeObject(comment, "like");
            communityController.editCommentAndLikeToActivity(data.getUserId(), data.getActivityId(), commentLikeObject);
        }

        public void editALikeToActivity(UserProfileActivityModel data, String like) {
            CommentLikeObject commentLikeObject = new CommentLikeObject(like);
            silentCommunityController.editLikeToActivity(data.getUserId(), data.getActivityId(), commentLikeObject);
        }

        public void getFriendActivities() {
            // From the privacy setting or the community screen, the current user's own id from
            // prefs is used. Otherwise friendUserId is used, and nothing is requested when it is
            // null or empty.
            if(isFromPrivacySetting || isFromCommunity) {
                communityController.getFriendActivities(prefs.getUserData().getUserId());
            } else {
                if (!TextUtils.isEmpty(friendUserId)) {
                    communityController.getFriendActivities(friendUserId);
                }
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // A vote failure shows its message as a toast. Activity-load failures are dropped. Any
            // other error is handled only while the fragment is still attached.
            if(errorResponse instanceof PostVoteReviewRequest.ErrorResponse){
                toastLong(errorResponse.getErrorMessage());
            } else if(errorResponse instanceof GetFriendActivitiesRequest.ErrorResponse){
                // failures loading activities are ignored
            } else {
                if(isAdded()) {
                    handleErrorResponse(errorResponse);
                }
            }
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof GetFriendActivitiesRequest.SuccessResponse){
                // The response list replaces the field, and the adapter receives both the photo
                // and the new data.
                activityModels = ((GetFriendActivitiesRequest.SuccessResponse) successResponse).getData();
                profileActivityAdapter.setProfilePhotos(userPhoto);
                profileActivityAdapter.setData(activityModels);
            } else if(successResponse instanceof PostAddACommentLikeToFriendActivityRequest.SuccessResponse){
                toast("Successful!");
                // After a new comment succeeds, the full list is fetched again. An edit success on
                // the next branch only shows a toast.
                apiCaller.getFriendActivities();
            } else if(successResponse instanceof PostEditACommentAndLikeToActivityRequest.SuccessResponse){
                toast("Successful!");
            } else if (successResponse instanceof GetGamificationLevelsSuccessResponse){
                GetGamificationLevelsSuccessResponse getGamificationLevelsSuccessResponse = (GetGamificationLevelsSuccessResponse) successResponse;
                // Null data or an empty level list leaves the current names untouched.
                if (getGamificationLevelsSuccessResponse.getData() == null || getGamificationLevelsSuccessResponse.getData().getLevels().isEmpty()){
                    return;
                }

                // Cleared before refilling so that names loaded from prefs in onCreate are not
                // duplicated.
                gamifLevels.clear();

                for (GamificationLevel gamificationLevel : getGamificationLevelsSuccessResponse.getData().getLevels()) {
                    gamifLevels.add(gamificationLevel.getLevelName());
                }

                profileActivityAdapter.setGamifLevels(gamifLevels);
                // Saved to prefs so that the next onCreate can skip the request.
                prefs.saveGamificationLevelsData(getGamificationLevelsSuccessResponse.getData().getLevels());

            } else if (successResponse instanceof GetUserAchievementLevelSuccessResponse){
                GetUserAchievementLevelSuccessResponse getUserAchievementLevelSuccessResponse = (GetUserAchievementLevelSuccessResponse) successResponse;

                // Null or empty achievements leave the current titles untouched. Otherwise the
                // titles are rebuilt from scratch, pushed to the adapter and cached.
                if (getUserAchievementLevelSuccessResponse.getUserProfileAchievements() == null || getUserAchievementLevelSuccessResponse.getUserProfileAchievements().isEmpty()){
                    return;
                }

                gamifAchievements.clear();

                for (UserProfileAchievement userProfileAchievement : getUserAchievementLevelSuccessResponse.getUserProfileAchievements()) {
                    gamifAchievements.add(userProfileAchievement.getAchievementTitle());
                }

                profileActivityAdapter.setGamifAchievements(gamifAchievements);
                prefs.saveUserProfileAchievementLevels(getUserAchievementLevelSuccessResponse.getUserProfileAchievements());

            }
        }

        public void postANewCommentAndLikeToActivity(UserProfileActivityModel data, String comment) {
            CommentLikeObject commentLikeObject = new CommentLikeObject(comment, "like");
            communityController.postANewCommentAndLikeToActivity(data.getUserId(), data.getActivityId(), commentLikeObject);
        }

        public void getAchievements() {
            gamificationController.getUserGamificationAchievementLevel();
        }

        public void getGamificationLevels() {
            gamificationController.getAllGamificationLevels();
        }

        /**
         * Forwards the vote with its activity id to the reviews controller.
         */
        public void voteReviewForActivity(String reviewId, VoteReaction reaction, String activityId) {
            reviewsController.voteReviewForActivity(reviewId, reaction, activityId);
        }
    }
}
