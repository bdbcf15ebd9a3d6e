/*
 * Shows one community activity in detail: its description with styled highlights, like count and
 * heart, up to three liker avatars, and the comment list with a comment box. The model comes from
 * newInstance, and onViewCreated both requests the likers and builds the view from it. ApiCaller
 * sends likes, comments and fetches, and its onSuccess routes each response type back into the
 * screen. A new comment refetches friend activities and swaps in the matching model by activity
 * id; liking or editing refetches the likers.
 */
package com.alveren.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.request.community.GetActivityLikesRequest;
import com.alveren.android.comms.request.community.GetFriendActivitiesRequest;
import com.alveren.android.comms.request.community.PostAddACommentLikeToFriendActivityRequest;
import com.alveren.android.comms.request.community.PostEditACommentAndLikeToActivityRequest;
import com.alveren.android.community.ActivityLikesFragment;
import com.alveren.android.custom.span.CustomTypeFaceSpan;
import com.alveren.android.databinding.FragmentActivityDetailBinding;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.ActivityLikes;
import com.alveren.android.models.CommentLikeObject;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.ui.adapter.ActivityDetailAdapter;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailFragment extends BaseFragment {

    /**
     * UI Elements
     */
    private FragmentActivityDetailBinding activityDetailBinding;

    /**
     * Model & Object Variables
     */
    private UserProfileActivityModel userProfileActivityModel;
    private List<String> gamifLevels = new ArrayList<>(), gamifAchievements = new ArrayList<>();
    private ActivityDetailAdapter activityDetailAdapter;
    private List<ActivityLikes> activityLikes;

    /**
     * API Communication Variables
     */
    private ApiCaller apiCaller;

    /**
     * The model goes straight onto the field and must be non-null, since setupView and the likes
     * request dereference it as soon as the view exists.
     */
    public static ActivityDetailFragment newInstance(UserProfileActivityModel userProfileActivityModel) {
        ActivityDetailFragment activityDetailFragment = new ActivityDetailFragment();
        activityDetailFragment.userProfileActivityModel = userProfileActivityModel;
        return activityDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view callback, because onViewCreated already uses it to request
        // likes.
        apiCaller = new ApiCaller(navigationActivity);
        // Starts empty so setupLikeProfiles has a list before the first likes response arrives.
        activityLikes = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        activityDetailBinding = FragmentActivityDetailBinding.inflate(inflater, container, false);
        return activityDetailBinding.getRoot();
    }

    @Override
    public String getScreenName() {
        return "Activity";
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.VISIBLE);

        // Back-navigation toolbar titled with getScreenName, and the bottom nav is hidden for this
        // screen on every start.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The likes request goes out before the view is filled; its response later fills the
        // avatar row through onSuccess.
        apiCaller.getActivityLikes(userProfileActivityModel);
        setupView();
    }

    private void setAdapter() {
        // The adapter gets the model's comment list, which setupView has already turned into an
        // empty list if it was null.
        activityDetailAdapter = new ActivityDetailAdapter(navigationActivity, userProfileActivityModel.getComments(), com.alveren.core.utils.Constants.ACTIVITY_DETAIL_SCREEN);
        activityDetailBinding.rvUserComments.setAdapter(activityDetailAdapter);
    }

    private void setFriendActivityDetails(UserProfileActivityModel userProfileActivityModel) {

        activityDetailBinding.tvAchievement.setText(setTextMatcher(userProfileActivityModel));

        if (!TextUtils.isEmpty(userProfileActivityModel.getProfileImage()))
            Glide.with(navigationActivity).load(userProfileActivityModel.getProfileImage()).into(activityDetailBinding.ivFriendImage);

        activityDetailBinding.tvTimeSinceActivity.setText(StringUtil.getDateTimeSpanInString(userProfileActivityModel.getCreatedAt()));

        setupLike(userProfileActivityModel);

        // Only a new comment gets a post; when the user already has a comment on this activity,
        // the text is sent as an edit instead.
        activityDetailBinding.ivSendComment.setOnClickListener(v -> {

            // A null or whitespace-only entry sends nothing.
            if (activityDetailBinding.etUserComment.getText() == null)
                return;

            String comment = activityDetailBinding.etUserComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment))
                return;

            // Reads the fragment's current model rather than the parameter, so after
            // updateActivity swaps the model the choice follows the newest data.
            if (ActivityDetailFragment.this.userProfileActivityModel.getUserComment() == null) {
                apiCaller.postANewCommentAndLikeToActivity(ActivityDetailFragment.this.userProfileActivityModel, comment);
            } else {
                apiCaller.editACommentAndLikeToActivity(ActivityDetailFragment.this.userProfileActivityModel, comment);
            }

            // The box is cleared as soon as the request is handed to the controller, before any
            // response.
            activityDetailBinding.etUserComment.setText("");
        });
    }

    /**
     * The first word of the description is set semibold as the name, and the rest is checked
     * against the level and achievement names. Example: "Runner reached Gold level" with "Gold" in
     * the levels gives "Runner" bold and a semibold span on "reached Gold level" from index 8 to
     * its length 18.
     */
    private SpannableStringBuilder setTextMatcher(UserProfileActivityModel userProfileActivityModel) {
        CustomTypeFaceSpan ctFontSpan = new CustomTypeFaceSpan("", FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_SEMIBOLD));
        List<String> wordsToFind = new ArrayList<>();

        String[] splitWords = userProfileActivityModel.getDescription().split(" ", 2);
        SpannableStringBuilder text = new SpannableStringBuilder();

        SpannableStringBuilder name = FontUtils.createTypefaceExclusiveSpan(navigationActivity, splitWords[0], FontUtils.STYLE_SEMIBOLD);
        SpannableStringBuilder result = new SpannableStringBuilder(splitWords[1]);

        // Level names are tried before achievement titles, so when both occur only the level-based
        // span is applied.
        wordsToFind.addAll(gamifLevels);
        wordsToFind.addAll(gamifAchievements);

        for (String wordToFind : wordsToFind) {
            // Only the first name in list order that appears is used; the span runs from its first
            // occurrence to the end of the text, not just over the word.
            if (splitWords[1].contains(wordToFind)) {
                result.setSpan(
                        ctFontSpan,
                        splitWords[1].indexOf(wordToFind),
                        splitWords[1].length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );
                break;
            }
        }

        text.append(name).append(" ").append(result);

        return text;
    }

    private void setupGamifDetails() {
        // Both lists must be present and non-empty or neither is loaded, which leaves the
        // description with only its name styled.
        if (null != prefs.getGamificationLevelsData() && !prefs.getGamificationLevelsData().isEmpty() && null != prefs.getUserProfileAchievements() && !prefs.getUserProfileAchievements().isEmpty()) {
            for (GamificationLevel gamificationLevel : prefs.getGamificationLevelsData()) {
                gamifLevels.add(gamificationLevel.getLevelName());
            }

            for (UserProfileAchievement userProfileAchievement : prefs.getUserProfileAchievements()) {
                gamifAchievements.add(userProfileAchievement.getAchievementTitle());
            }
        }
    }

    private void setupLike(UserProfileActivityModel userProfileActivityModel) {
        // Heart and colour follow the liked flag: only "1" gives the filled pink heart, while null
        // and any other value give the unfilled one.
        activityDetailBinding.tvLikes.setText(userProfileActivityModel.getLikesCount());
        if (userProfileActivityModel.getLiked() == null) {
            activityDetailBinding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_unfilled, 0, 0, 0);
            activityDetailBinding.tvLikes.setTextColor(navigationActivity.getResources().getColor(R.color.textColorMidDark));
        } else if (userProfileActivityModel.getLiked().equals("1")) {
            activityDetailBinding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_filled, 0, 0, 0);
            activityDetailBinding.tvLikes.setTextColor(navigationActivity.getResources().getColor(R.color.reach_pink));
        } else {
            activityDetailBinding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_unfilled, 0, 0, 0);
            activityDetailBinding.tvLikes.setTextColor(navigationActivity.getResources().getColor(R.color.textColorMidDark));
        }

        // The click toggles the fragment's current model, not the one passed in, so it keeps
        // working after updateActivity replaces it.
        activityDetailBinding.tvLikes.setOnClickListener(v -> setupLikeDesign(ActivityDetailFragment.this.userProfileActivityModel));
    }

    /**
     * Changes the like state on screen first, then tells the server. Example: liked "0" with count
     * "4" becomes liked "1" and count "5"; clicking again goes back to "0" and "4".
     */
    private void setupLikeDesign(UserProfileActivityModel userProfileActivityModel) {
        int add = 1;
        // A missing flag counts as not liked, so the first tap always likes.
        if (userProfileActivityModel.getLiked() == null || userProfileActivityModel.getLiked().equals("0")) {
            userProfileActivityModel.setLiked("1");
            add = 1;
        } else {
            userProfileActivityModel.setLiked("0");
            add = -1;
        }

        int likes;
        try {
            likes = Integer.parseInt(userProfileActivityModel.getLikesCount());
        } catch (NumberFormatException e) {
            likes = 0;
        }

        likes += add;
        userProfileActivityModel.setLikesCount(String.valueOf(likes));

        // Redraws the heart and count from the updated model before the request goes out, without
        // waiting for a reply.
        setupLike(userProfileActivityModel);

        if (userProfileActivityModel.getLiked().equals("1")) {
            // The value sent matches the new state; it goes through the second controller, not the
            // one used for comments and fetches.
            apiCaller.editALikeToActivity(userProfileActivityModel, "1");
        } else {
            apiCaller.editALikeToActivity(userProfileActivityModel, "0");
        }
    }

    /**
     * An empty or null likers list leaves the row as it is. Otherwise at most three avatars are
     * loaded in order, while the label uses the full count: five likers fill three images and the
     * label is built for 5.
     */
    private void setupLikeProfiles() {
        if (null != activityLikes && !activityLikes.isEmpty()) {

            // The full list is stored on the model too.
            userProfileActivityModel.setActivityLikes(activityLikes);

            List<ActivityLikes> cappedActivityLikes;
            if (activityLikes.size() < 3) {
                cappedActivityLikes = activityLikes;
            } else {
                // subList is a view over activityLikes, so the avatars come from the first three
                // likers.
                cappedActivityLikes = activityLikes.subList(0, 3);
            }

            if (cappedActivityLikes.size() == 1) {
                Glide.with(getContext()).load(cappedActivityLikes.get(0).getProfileImageUrl()).into(activityDetailBinding.ivFirstLikeImage);
            } else if (cappedActivityLikes.size() == 2) {
                Glide.with(getContext()).load(cappedActivityLikes.get(0).getProfileImageUrl()).into(activityDetailBinding.ivFirstLikeImage);
                Glide.with(getContext()).load(cappedActivityLikes.get(1).getProfileImageUrl()).into(activityDetailBinding.ivSecondLikeImage);
            } else {
                Glide.with(getContext()).load(cappedActivityLikes.get(0).getProfileImageUrl()).into(activityDetailBinding.ivFirstLikeImage);
                Glide.with(getContext()).load(cappedActivityLikes.get(1).getProfileImageUrl()).into(activityDetailBinding.ivSecondLikeImage);
                Glide.with(getContext()).load(cappedActivityLikes.get(2).getProfileImageUrl()).into(activityDetailBinding.ivThirdLikeImage);
            }

            activityDetailBinding.tvNumLikes.setText(navigationActivity.getResources().getQuantityString(R.plurals.no_of_likes, activityLikes.size(), activityLikes.size()));

            // Opens the full likers list as a new screen.
            activityDetailBinding.llLikesBox.setOnClickListener(v -> startFragment(ActivityLikesFragment.newInstance(activityLikes), true));

        }
    }

    private void setupView() {
        // Level and achievement names must load before setFriendActivityDetails, because
        // setTextMatcher reads them while styling the description.
        setupGamifDetails();
        // A null comment list is replaced so the count text and the adapter can call size and
        // iterate safely.
        if (userProfileActivityModel.getComments() == null) userProfileActivityModel.setComments(new ArrayList<>());
        updateCommentText(userProfileActivityModel);
        setFriendActivityDetails(userProfileActivityModel);
        setAdapter();
    }

    /**
     * Runs after a friend-activities fetch. The entry whose activity id matches the shown one
     * replaces the model; if none matches, the current model stays. The comment count and adapter
     * are then refreshed from it.
     */
    private void updateActivity(List<UserProfileActivityModel> userProfileActivityModels) {
        for (UserProfileActivityModel userProfileActivityModel : userProfileActivityModels) {
            if (userProfileActivityModel.getActivityId().equals(this.userProfileActivityModel.getActivityId())) {
                this.userProfileActivityModel = userProfileActivityModel;
                break;
            }
        }
        if (this.userProfileActivityModel.getComments() == null) this.userProfileActivityModel.setComments(new ArrayList<>());
        updateCommentText(this.userProfileActivityModel);
        // Uses the adapter from setAdapter, so this path expects setupView to have run already.
        this.activityDetailAdapter.updateData(this.userProfileActivityModel.getComments());
    }

    private void updateCommentText(UserProfileActivityModel userProfileActivityModel) {
        // The header count comes from the size of the loaded comment list, while the icon badge
        // below uses the model's separate comments count.
        activityDetailBinding.tvCommentsNum.setText(navigationActivity.getString(R.string.comments_number, userProfileActivityModel.getComments().size()));

        if (userProfileActivityModel.getCommentsCount() > 0) {
            activityDetailBinding.tvComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_comment, 0, 0, 0);
            activityDetailBinding.tvComment.setText(String.valueOf(userProfileActivityModel.getCommentsCount()));
        } else {
            activityDetailBinding.tvComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0);
        }
    }

    public class ApiCaller extends BaseApiCaller {
        /**
         * Two controllers are built with different first flags; only the like toggle uses the
         * second one.
         */
        private CommunityController communityController, silentCommunityController;

        public ApiCaller(Context context) {
            super(context);
            communityController = new CommunityController(context, this, true, false);
            silentCommunityController = new CommunityController(context, this, false, false);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Each success is matched by its request's response type; a type not listed here is
            // ignored.
            if (successResponse instanceof PostAddACommentLikeToFriendActivityRequest.SuccessResponse) {

                toast("Successful!");
                // Only a new comment triggers a refetch of friend activities to reload this
                // activity's comments.
                apiCaller.getFriendActivities();
            } else if (successResponse instanceof PostEditACommentAndLikeToActivityRequest.SuccessResponse) {

                toast("Successful!");
                // A like or an edit is in: who liked (and how many) is asked again, so the user's
                // own like shows there.
                apiCaller.getActivityLikes(userProfileActivityModel);
            } else if (successResponse instanceof GetFriendActivitiesRequest.SuccessResponse) {

                List<UserProfileActivityModel> friendActivityModels = ((GetFriendActivitiesRequest.SuccessResponse) successResponse).getData();

                // An empty or missing list leaves the current model and comments untouched.
                if (null == friendActivityModels || friendActivityModels.isEmpty()) return;

                updateActivity(friendActivityModels);
            } else if (successResponse instanceof GetActivityLikesRequest.SuccessResponse) {

                activityLikes = ((GetActivityLikesRequest.SuccessResponse) successResponse).getData();

                // A null likers list is stored but skips the avatar update.
                if (activityLikes == null) return;

                setupLikeProfiles();
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Every failure, whatever the request, goes to the base fragment's error handling.
            handleErrorResponse(errorResponse);
        }

        public void postANewCommentAndLikeToActivity(UserProfileActivityModel userProfileActivityModel, String comment) {
            // A new comment is sent with the "like" value as well, so it is posted together with a
            // like.
            CommentLikeObject commentLikeObject = new CommentLikeObject(comment, "like");
            communityController.postANewCommentAndLikeToActivity(userProfileActivityModel.getUserId(), userProfileActivityModel.getActivityId(), commentLikeObject);
        }

        public void editACommentAndLikeToActivity(UserProfileActivityModel userProfileActivityModel, String comment) {
            CommentLikeObject commentLikeObject = new CommentLikeObject(comment, "like");
            // Same payload as a new comment, sent to the edit endpoint for a user who already
            // commented.
            communityController.editCommentAndLikeToActivity(userProfileActivityModel.getUserId(), userProfileActivityModel.getActivityId(), commentLikeObject);
        }

        public void editALikeToActivity(UserProfileActivityModel userProfileActivityModel, String like) {
            // Carries only the like value "1" or "0", with no comment text.
            CommentLikeObject commentLikeObject = new CommentLikeObject(like);
            silentCommunityController.editLikeToActivity(userProfileActivityModel.getUserId(), userProfileActivityModel.getActivityId(), commentLikeObject);
        }

        public void getFriendActivities() {
            communityController.getFriendActivities();
        }

        public void getActivityLikes(UserProfileActivityModel userProfileActivityModel) {
            communityController.getActivityLikes(userProfileActivityModel.getActivityId());
        }
    }
}
