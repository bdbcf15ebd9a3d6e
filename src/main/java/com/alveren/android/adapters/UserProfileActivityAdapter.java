/*
 * Binds a mixed list of profile activity entries into two card layouts: achievement cards with a
 * comment box and a like toggle, and review cards with a business link, a rating and thumb votes.
 * Each entry's type decides its view type, and the view type decides which holder is created and
 * which bind method runs. Both holders read the adapter's shared context, listener, user photo and
 * gamification name lists. Taps and submitted comments are not stored here but handed to the
 * InteractionListener; the like toggle also updates the model and redraws the card before
 * reporting. Callers push fresh data back through setData or the two updateReview overloads, which
 * notify the RecyclerView.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.custom.span.CustomTypeFaceSpan;
import com.alveren.android.databinding.ItemFriendActivityReviewBinding;
import com.alveren.android.databinding.ItemFriendCommentLikeCardBinding;
import com.alveren.android.models.ActivityLikes;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is held by reference, so the replacements made by updateReview also change the list the
 * caller passed in.
 */
public class UserProfileActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives every user action from both card types; no call on it is null-checked, so it must
     * be set before any card can be tapped.
     */
    private InteractionListener listener;

    /**
     * The adapter does no network or storage work itself; each callback passes on the model or
     * review and any entered text.
     */
    public interface InteractionListener {
        void editReview(VendorReview vendorReview);

        void thumbUp(VendorReview vendorReview, String activityId);

        void thumbDown(VendorReview vendorReview, String activityId);

        void gotoVendorPage(String businessId, String businessName);

        void seeFullReview(String reviewID);

        void onCardClicked(UserProfileActivityModel userProfileActivityModel);

        void postANewComment(UserProfileActivityModel userProfileActivityModel, String comment);

        void editAComment(UserProfileActivityModel userProfileActivityModel, String comment);

        /**
         * The liked value is "1" for a new like and "0" for an unlike, as sent by setupLikeDesign.
         */
        void postALike(UserProfileActivityModel userProfileActivityModel, String liked);
    }

    private Context context;
    private List<UserProfileActivityModel> userProfileActivityList;
    /**
     * Level and achievement names that setTextMatcher searches for. They start as empty lists so
     * that cards can be bound before either setter runs.
     */
    private List<String> gamifLevels;
    private List<String> gamifAchievements;
    /**
     * The current user's photo URL. setProfilePhotos sets it without a refresh, so it only appears
     * on cards bound after that call.
     */
    private String userPhoto;

    public UserProfileActivityAdapter(Context context, List<UserProfileActivityModel> userProfileActivityList,
            InteractionListener listener) {
        this.context = context;
        this.userProfileActivityList = userProfileActivityList;
        this.listener = listener;
        gamifLevels = new ArrayList<>();
        gamifAchievements = new ArrayList<>();
    }

    /**
     * Any view type other than the achievement constant gets a review holder, which matches
     * getItemViewType returning only the two constants.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Constants.TYPE_USER_PROFILE_ACHIEVEMENT)
            return new UserAchievementHolder(ItemFriendCommentLikeCardBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new UserReviewHolder(ItemFriendActivityReviewBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is safe because getItemViewType drives both the holder created for this
        // position and this branch.
        if (getItemViewType(position) == Constants.TYPE_USER_PROFILE_ACHIEVEMENT) {
            ((UserAchievementHolder) holder).setAchievementDetails(userProfileActivityList.get(position));
        } else {
            ((UserReviewHolder) holder).setReviewDetails(userProfileActivityList.get(position));
        }
    }

    /**
     * Null or empty input is ignored, so this method cannot clear the adapter and the previous
     * list keeps showing.
     */
    public void setData(List<UserProfileActivityModel> userProfileActivityList) {
        if (userProfileActivityList == null || userProfileActivityList.isEmpty()) {
            return;
        }
        this.userProfileActivityList = userProfileActivityList;
        notifyDataSetChanged();
    }

    /**
     * Null is ignored. An empty list is accepted and redraws every card, which removes all bolding
     * matches.
     */
    public void setGamifAchievements(List<String> gamifAchievements) {
        if (gamifAchievements == null) {
            return;
        }
        this.gamifAchievements = gamifAchievements;
        notifyDataSetChanged();
    }

    /**
     * Same rules as the achievements setter: null is ignored and any other list triggers a full
     * redraw.
     */
    public void setGamifLevels(List<String> gamifLevels) {
        if (gamifLevels == null) {
            return;
        }
        this.gamifLevels = gamifLevels;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole entry whose review id matches and refreshes only that row. It stops at
     * the first match, and an unmatched id changes nothing. Example: for the list [achievement,
     * review "r7"] and an incoming "r7", index 1 is replaced and notifyItemChanged(1) is called.
     */
    public void updateReview(UserProfileActivityModel activityModel) {
        if (activityModel.getReviewObject() == null || TextUtils.isEmpty(activityModel.getReviewObject().getReviewId())) {
            return;
        }
        for (int i = 0; i < userProfileActivityList.size(); i++) {
            UserProfileActivityModel model = userProfileActivityList.get(i);
            // Achievement entries are skipped before their review object is read.
            if (model.getType() == Constants.TYPE_USER_PROFILE_ACHIEVEMENT) {
                continue;
            }
            if (model.getReviewObject().getReviewId().equals(activityModel.getReviewObject().getReviewId())) {
                userProfileActivityList.set(i, activityModel);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Unlike the overload above, this keeps the existing entry with its activity id, description
     * and counts, and swaps only its review object.
     */
    public void updateReview(VendorReview review) {
        if (review == null || TextUtils.isEmpty(review.getReviewId())) {
            return;
        }
        for (int i = 0; i < userProfileActivityList.size(); i++) {
            UserProfileActivityModel model = userProfileActivityList.get(i);
            if (model.getType() == Constants.TYPE_USER_PROFILE_ACHIEVEMENT) {
                continue;
            }

            // TextUtils.isEmpty also covers a null id, so no entry reaches the equals call below
            // with a null id.
            if (TextUtils.isEmpty(model.getReviewObject().getReviewId())) {
                continue;
            }
            if (model.getReviewObject().getReviewId().equals(review.getReviewId())) {
                model.setReviewObject(review);
                userProfileActivityList.set(i, model);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Compares the review's author id with the signed-in user's id from Prefs. The result decides
     * the label on the review card's link and whether voting is enabled.
     */
    private boolean isOwnReview(VendorReview vendorReview) {
        return vendorReview.getUserId().equals(
                Prefs.getInstance().getUserData().getUserId());
    }

    @Override
    public int getItemCount() {
        return userProfileActivityList.size();
    }

    /**
     * Any type other than the achievement constant is reported as a review.
     */
    @Override
    public int getItemViewType(int position) {
        if (userProfileActivityList.get(position).getType() == Constants.TYPE_USER_PROFILE_ACHIEVEMENT) {
            return Constants.TYPE_USER_PROFILE_ACHIEVEMENT;
        } else {
            return Constants.TYPE_USER_PROFILE_REVIEW;
        }

    }

    public void setProfilePhotos(String photo) {
        userPhoto = photo;
    }

    /**
     * Card for an achievement entry. It shows a description with a bold tail, two user images, the
     * elapsed time, a comment count, an inline comment box and a like toggle.
     */
    public class UserAchievementHolder extends RecyclerView.ViewHolder {

        private ItemFriendCommentLikeCardBinding friendAchievementBinding;

        public UserAchievementHolder(ItemFriendCommentLikeCardBinding friendAchievementBinding) {
            super(friendAchievementBinding.getRoot());
            this.friendAchievementBinding = friendAchievementBinding;
        }

        private void setAchievementDetails(UserProfileActivityModel userProfileActivityModel) {
            setDescriptionText(userProfileActivityModel);
            // Each image loads only when its URL is non-empty.
            if (!TextUtils.isEmpty(userProfileActivityModel.getProfileImage())) {
                Glide
                        .with(context)
                        .load(userProfileActivityModel.getProfileImage())
                        .into(friendAchievementBinding.ivFriendImage);
            }
            if (!TextUtils.isEmpty(userPhoto)) {
                Glide
                        .with(context)
                        .load(userPhoto)
                        .into(friendAchievementBinding.ivYourUserImage);
            }
            friendAchievementBinding.tvTimeSinceActivity.setText(
                    StringUtil.getDateTimeSpanInString(userProfileActivityModel.getCreatedAt()));
            // The comment box is set in both branches because a recycled holder would otherwise
            // keep the text of the entry it showed before.
            if (!TextUtils.isEmpty(userProfileActivityModel.getUserComment())) {
                friendAchievementBinding.etCommentBox.setText(userProfileActivityModel.getUserComment());
            } else {
                friendAchievementBinding.etCommentBox.setText("");
            }
            // When there are comments, the count shows a filled icon and tapping it acts like a
            // card tap. When there are none, the listener is removed and the count is made
            // unclickable.
            if (userProfileActivityModel.getCommentsCount() > 0) {
                friendAchievementBinding.tvComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_comment, 0, 0, 0);
                friendAchievementBinding.tvComment.setOnClickListener(view -> listener.onCardClicked(userProfileActivityModel));
            } else {
                friendAchievementBinding.tvComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0);
                friendAchievementBinding.tvComment.setOnClickListener(null);
                friendAchievementBinding.tvComment.setClickable(false);
            }
            friendAchievementBinding.tvComment.setText(String.valueOf(userProfileActivityModel.getCommentsCount()));
            // Blank input, after trimming, is ignored, and only the Done action submits. A null
            // saved comment means a new comment is posted; any saved value, even an empty one,
            // leads to an edit. Returning true consumes the Done action. Example: with a null
            // saved comment and typed text "  nice ", postANewComment(model, "nice") is called.
            friendAchievementBinding.etCommentBox.setOnEditorActionListener((view, actionId, keyEvent) -> {
                String text = view.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (userProfileActivityModel.getUserComment() == null) {
                        listener.postANewComment(userProfileActivityModel, text);
                    } else {
                        listener.editAComment(userProfileActivityModel, text);
                    }
                    return true;
                }
                return false;
            });
            setupLike(userProfileActivityModel);
            setOnClickListener(userProfileActivityModel);
        }

        // Bolds the user name and everything from the first matching level or achievement name onwards
        private SpannableStringBuilder setTextMatcher(UserProfileActivityModel userProfileActivityModel) {
            // The description is split at the first space only, so "Sam reached Gold Level" gives
            // "Sam" and "reached Gold Level". The description must contain a space, because the
            // second part is read. Levels are checked before achievements, and the first listed
            // name found wins. Bolding runs from that name's first occurrence to the end; with
            // "Gold Level" in the levels list, the span covers indices 8 to 18.
            int textStyle = FontUtils.STYLE_SEMIBOLD;
            // A single span object is enough because the loop below breaks after setting one
            // range.
            CustomTypeFaceSpan boldMedium = new CustomTypeFaceSpan("", FontUtils.getFontTypeface(context, textStyle));
            List<String> tempList = new ArrayList<>();
            String[] descriptionSubstring = userProfileActivityModel.getDescription().split(" ", 2);
            SpannableStringBuilder builderFinal = new SpannableStringBuilder();
            SpannableStringBuilder userName = FontUtils.createTypefaceExclusiveSpan(context, descriptionSubstring[0], textStyle);
            SpannableStringBuilder otherText = new SpannableStringBuilder(descriptionSubstring[1]);
            tempList.addAll(gamifLevels);
            tempList.addAll(gamifAchievements);

            for (String s : tempList) {
                if (descriptionSubstring[1].contains(s)) {
                    otherText.setSpan(boldMedium, descriptionSubstring[1].indexOf(s),
                            descriptionSubstring[1].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;
                }
            }

            // The name is joined back with one space, which replaces the separator that the split
            // removed.
            builderFinal.append(userName).append(" ").append(otherText);
            return builderFinal;
        }

        /**
         * The count text is the model's string as stored. Only a liked value of "1" shows the
         * filled pink heart; null or any other value shows the unfilled heart in the mid-dark
         * colour. The tap listener is set again on each bind, so it always acts on the model
         * currently bound.
         */
        private void setupLike(UserProfileActivityModel userProfileActivityModel) {
            friendAchievementBinding.tvLikes.setText(userProfileActivityModel.getLikesCount());
            if (userProfileActivityModel.getLiked() == null) {
                friendAchievementBinding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_unfilled, 0, 0, 0);
                friendAchievementBinding.tvLikes.setTextColor(context.getResources().getColor(R.color.textColorMidDark));
            } else if (userProfileActivityModel.getLiked().equals("1")) {
                friendAchievementBinding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_filled, 0, 0, 0);
                friendAchievementBinding.tvLikes.setTextColor(context.getResources().getColor(R.color.reach_pink));
            } else {
                friendAchievementBinding.tvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_unfilled, 0, 0, 0);
                friendAchievementBinding.tvLikes.setTextColor(context.getResources().getColor(R.color.textColorMidDark));
            }
            friendAchievementBinding.tvLikes.setOnClickListener(view -> setupLikeDesign(userProfileActivityModel));
        }

        /**
         * Toggles the like optimistically. Any liked value other than null or "0" counts as liked:
         * it becomes "0" and the count drops by one. Otherwise it becomes "1" and the count rises
         * by one. A count that cannot be parsed is treated as 0. Example: liked "1" with count "5"
         * becomes "0" and "4"; liked null with count "" becomes "1" and "1".
         */
        private void setupLikeDesign(UserProfileActivityModel userProfileActivityModel) {
            int count;
            if (userProfileActivityModel.getLiked() != null && !userProfileActivityModel.getLiked().equals("0")) {
                count = -1;
                userProfileActivityModel.setLiked("0");
            } else {
                count = 1;
                userProfileActivityModel.setLiked("1");
            }
            int currentLikeCount = 0;
            try {
                currentLikeCount = Integer.parseInt(userProfileActivityModel.getLikesCount());
            } catch (NumberFormatException ignored) {
            }
            int newLikeCount = currentLikeCount + count;
            userProfileActivityModel.setLikesCount(String.valueOf(newLikeCount));
            // The card is redrawn from the updated model before the listener is told, so the heart
            // and count change at once.
            setupLike(userProfileActivityModel);
            // Only "0" or "1" can reach this point, because liked was just set to one of them.
            if (userProfileActivityModel.getLiked().equals("1")) {
                listener.postALike(userProfileActivityModel, "1");
            } else {
                listener.postALike(userProfileActivityModel, "0");
            }
        }

        private void setupLikesImages(UserProfileActivityModel userProfileActivityModel) {
            if (userProfileActivityModel.getActivityLikes() == null) {
                return;
            }
            List<ActivityLikes> likes;
            if (userProfileActivityModel.getActivityLikes().size() < 3) {
                likes = userProfileActivityModel.getActivityLikes();
            } else {
                likes = userProfileActivityModel.getActivityLikes().subList(0, 3);
            }
            if (likes.size() == 1) {
                Glide.with(context).load(likes.get(0)
                        .getProfileImageUrl()).into(friendAchievementBinding.civFirstUserLike);
            } else if (likes.size() >= 2) {
                Glide.with(context).load(likes.get(0)
                        .getProfileImageUrl()).into(friendAchievementBinding.civFirstUserLike);
                Glide.with(context).load(likes.get(1)
                        .getProfileImageUrl()).into(friendAchievementBinding.civSecondUserLike);
            }
            if (userProfileActivityModel.getLiked().equals("1")) {
                Glide.with(context)
                        .load(userPhoto)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(friendAchievementBinding.civYourUserLike);
            }
        }

        private void setDescriptionText(UserProfileActivityModel item) {
            friendAchievementBinding.tvAchievement.setText(setTextMatcher(item));
        }

        /**
         * A tap anywhere on the card that is not taken by a child view with its own listener
         * reports onCardClicked.
         */
        private void setOnClickListener(UserProfileActivityModel userProfileActivityModel) {
            friendAchievementBinding
                    .getRoot()
                    .setOnClickListener(view -> listener.onCardClicked(userProfileActivityModel));
        }
    }

    /**
     * Card for a review entry. The vendorReview field holds the review of the entry last bound,
     * and the click lambdas read this field when tapped, so after recycling they act on the
     * current entry.
     */
    public class UserReviewHolder extends RecyclerView.ViewHolder {

        private ItemFriendActivityReviewBinding friendReviewBinding;
        private VendorReview vendorReview;

        public UserReviewHolder(ItemFriendActivityReviewBinding friendReviewBinding) {
            super(friendReviewBinding.getRoot());
            this.friendReviewBinding = friendReviewBinding;
        }

        /**
         * vendorReview must be assigned first, because each setup call after it reads the field;
         * setupUserDetails also uses it for the fallback image.
         */
        private void setReviewDetails(UserProfileActivityModel model) {
            vendorReview = model.getReviewObject();
            setupUserDetails(model);
            setupBusinessName();
            setupReviewComment();
            setupRatingView();
            setCreatedAt(model);
            setupFullOrEditReview();
            setupThumbUpDown(model);
        }

        /**
         * The verified badge is set in both directions so that a recycled holder does not keep the
         * previous review's badge.
         */
        private void setupBusinessName() {
            friendReviewBinding.tvBusinessName.setText(vendorReview.getBusinessName());
            friendReviewBinding.tvBusinessName.setOnClickListener(view ->
                    listener.gotoVendorPage(vendorReview.getBusinessId(), vendorReview.getBusinessName()));

            if (vendorReview.isVerified()) {
                friendReviewBinding.ivVerifiedBadge.setVisibility(View.VISIBLE);
            } else {
                friendReviewBinding.ivVerifiedBadge.setVisibility(View.GONE);
            }
        }

        /**
         * Ownership is checked once for the label and again when the link is tapped. Own reviews
         * open the editor and others open the full review, and each choice logs its own analytics
         * event.
         */
        private void setupFullOrEditReview() {
            if (isOwnReview(vendorReview)) {
                friendReviewBinding.tvSeeFullReview.setText(context.getString(R.string.edit_review_text_sm));
            } else {
                friendReviewBinding.tvSeeFullReview.setText(context.getString(R.string.see_full_review_sm));
            }
            friendReviewBinding.tvSeeFullReview.setOnClickListener(view -> {
                if (isOwnReview(vendorReview)) {
                    GeneralAnalytics.track("reviews_card_edit_review_clicked_on_reviews_dashboard");
                    listener.editReview(vendorReview);
                } else {
                    GeneralAnalytics.track("reviews_card_full_review_viewed_on_reviews_dashboard");
                    listener.seeFullReview(vendorReview.getReviewId());
                }
            });
        }

        /**
         * An empty or null comment hides the text view. Otherwise the text is shown and the
         * regular font is applied after the text is set.
         */
        private void setupReviewComment() {
            if (TextUtils.isEmpty(vendorReview.getComment())) {
                friendReviewBinding.tvReviewContent.setVisibility(View.GONE);
            } else {
                friendReviewBinding.tvReviewContent.setVisibility(View.VISIBLE);
                friendReviewBinding.tvReviewContent.setText(vendorReview.getComment());
                FontUtils.applyDefaultFont(context, friendReviewBinding.tvReviewContent, FontUtils.STYLE_REGULAR);
            }
        }

        /**
         * Vote counts are always shown. Only reviews by other users get vote listeners and the
         * bright or dull icons and colours; for the user's own review both listeners are removed.
         * The up and down states are read separately, so each icon follows its own flag. Each
         * click sends the entry's activity id with the review.
         */
        private void setupThumbUpDown(UserProfileActivityModel model) {
            friendReviewBinding.tvThumbUp.setText(vendorReview.getUpVote());
            friendReviewBinding.tvThumbDown.setText(vendorReview.getDownVote());
            if (isOwnReview(vendorReview)) {
                friendReviewBinding.rlThumbUpView.setOnClickListener(null);
                friendReviewBinding.rlThumbDownView.setOnClickListener(null);
            } else {
                friendReviewBinding.rlThumbUpView.setOnClickListener(view -> {
                    new AnalyticsEvent("reviews_card_upvote_clicked_on_friend_activity")
                            .setProperty("business_name", vendorReview.getBusinessName())
                            .track();
                    listener.thumbUp(vendorReview, model.getActivityId());
                });
                friendReviewBinding.rlThumbDownView.setOnClickListener(view -> {
                    new AnalyticsEvent("reviews_card_downvote_clicked_on_friend_activity")
                            .setProperty("business_name", vendorReview.getBusinessName())
                            .track();
                    listener.thumbDown(vendorReview, model.getActivityId());
                });
                Drawable drawableLike;
                if (vendorReview.userVotedUp()) {
                    drawableLike = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_up_bright);
                    friendReviewBinding.tvThumbUp.setTextColor(context.getResources().getColor(R.color.reach_pink));
                } else {
                    drawableLike = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_up_dull);
                    friendReviewBinding.tvThumbUp.setTextColor(context.getResources().getColor(R.color.colorRaven));
                }
                friendReviewBinding.ivThumbUp.setImageDrawable(drawableLike);

                Drawable drawableDislike;
                if (vendorReview.userVotedDown()) {
                    drawableDislike = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_down_bright);
                    friendReviewBinding.tvThumbDown.setTextColor(context.getResources().getColor(R.color.reach_pink));
                } else {
                    drawableDislike = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_down_dull);
                    friendReviewBinding.tvThumbDown.setTextColor(context.getResources().getColor(R.color.colorRaven));
                }
                friendReviewBinding.ivThumbDown.setImageDrawable(drawableDislike);
            }
        }

        /**
         * The description is split on every space, and only the first two words are shown: the
         * first in semibold and the second in the default face. For example, "Sam reviewed Cafe"
         * shows "Sam reviewed". At least two words are needed, since index 1 is read. The entry's
         * profile image is used when present; otherwise the reviewer image from the review is
         * used.
         */
        private void setupUserDetails(UserProfileActivityModel model) {
            String[] substring = model.getDescription().split(" ");
            SpannableStringBuilder firstPartSpan = FontUtils.createTypefaceExclusiveSpan(context, substring[0], FontUtils.STYLE_SEMIBOLD);
            SpannableStringBuilder secondPartSpan = FontUtils.createTypefaceSpan(context, substring[1]);
            firstPartSpan.append(" ").append(secondPartSpan);
            friendReviewBinding.tvUserFirstName.setText(firstPartSpan);
            if (!TextUtils.isEmpty(model.getProfileImage())) {
                Glide.with(context)
                        .load(model.getProfileImage())
                        .into(friendReviewBinding.civUserImage);
            } else {
                Glide.with(context)
                        .load(vendorReview.getReviewerImageUrl())
                        .into(friendReviewBinding.civUserImage);
            }
        }

        /**
         * Shows the creation time as an elapsed-time string built by StringUtil, the same way as
         * on achievement cards.
         */
        private void setCreatedAt(UserProfileActivityModel model) {
            friendReviewBinding.tvReviewTime.setText(StringUtil.getDateTimeSpanInString(model.getCreatedAt()));
        }

        /**
         * The rating view shows the rating value of the bound review.
         */
        private void setupRatingView() {
            friendReviewBinding.ratingView.setRating(vendorReview.getRating());
        }
    }
}
