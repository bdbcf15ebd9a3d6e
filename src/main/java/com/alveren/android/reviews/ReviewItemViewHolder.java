/*
 * Binds one review card in a list: reviewer name and photo, rating, comment, relative time, vote
 * and comment counts and gamification level, and routes each tap to the
 * ReviewCardItemInteractionListener given at construction. bindView fills the views, then calls
 * setupThumbUpDown and setupFullOrEditReview, which install the vote and action listeners last.
 * Ownership comes from comparing the review's user id with the signed-in user read from Prefs when
 * the holder is created; own reviews show the you label, offer editing instead of the full review,
 * and get no vote listeners.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.databinding.ItemReviewCardBinding;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.Prefs;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.utils.FontUtils;

import java.util.List;

class ReviewItemViewHolder extends RecyclerView.ViewHolder {

    public ItemReviewCardBinding binding;

    /**
     * When true, bindView hides the business name row.
     */
    public boolean isOverviewScreen;

    /**
     * Read once in the constructor and used for every ownership check this holder makes.
     */
    public UserData userData;

    public Context mContext;

    private final ReviewCardItemInteractionListener mReviewCardItemInteractionListener;

    public ReviewItemViewHolder(ItemReviewCardBinding binding, boolean isOverviewScreen, ReviewCardItemInteractionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.isOverviewScreen = isOverviewScreen;
        userData = Prefs.getInstance().getUserData();
        mContext = binding.getRoot().getContext();
        this.mReviewCardItemInteractionListener = listener;
    }

    private boolean isOwnReview(VendorReview vendorReview) {
        // A review whose user id is null makes this throw, since equals is called on it.
        return vendorReview.getUserId().equals(userData.getUserId());
    }

    /**
     * Label and action are chosen by ownership: own reviews open the editor with the whole review,
     * others open the full review by id. Because bindView calls this last, this listener replaces
     * the one bindView set on the same view.
     */
    private void setupFullOrEditReview(VendorReview review) {
        if (isOwnReview(review)) {
            binding.tvActionSeeFullReview.setText(mContext.getString(R.string.edit_review_text_sm));
        } else {
            binding.tvActionSeeFullReview.setText(mContext.getString(R.string.see_full_review_sm));
        }
        binding.tvActionSeeFullReview.setOnClickListener(v -> {
            if (isOwnReview(review)) {
                GeneralAnalytics.track("reviews_card_edit_review_clicked_on_reviews_dashboard");
                mReviewCardItemInteractionListener.editReview(review);
            } else {
                GeneralAnalytics.track("reviews_card_full_review_viewed_on_reviews_dashboard");
                mReviewCardItemInteractionListener.seeFullReview(review.getReviewId());
            }
        });
    }

    private void setupThumbUpDown(VendorReview review, boolean isOwn) {
        binding.tvThumbUp.setText(review.getUpVote());
        binding.tvThumbDown.setText(review.getDownVote());
        // The level string is parsed as an index into the cached level list, so level 2 picks the
        // third entry; without cached levels the tap asks the listener to fetch them instead.
        binding.tvUserLevel.setOnClickListener(v -> {
            List<GamificationLevel> levels = Prefs.getInstance().getGamificationLevelsData();
            if (levels != null) {
                        mReviewCardItemInteractionListener.openGamificationScreen(levels.get(Integer.parseInt(review.getReviewerGamifLevel())),
            review.getReviewerImageUrl());
            } else {
                mReviewCardItemInteractionListener.fetchGamificationLevels();
            }
        });
        binding.rlCommentView.setOnClickListener(v -> mReviewCardItemInteractionListener.seeReviewComments(review));
        // Own reviews can't be voted on; passing null clears listeners a recycled card may still
        // hold.
        if (isOwn) {
            binding.rlThumbUpView.setOnClickListener(null);
            binding.rlThumbDownView.setOnClickListener(null);
        } else {
            binding.rlThumbUpView.setOnClickListener(v -> {
                new AnalyticsEvent("reviews_card_upvote_clicked_on_reviews_dashboard")
                        .setProperty("business_name", review.getBusinessName()).track();
                mReviewCardItemInteractionListener.thumbUp(review);
            });
            binding.rlThumbDownView.setOnClickListener(v -> {
                new AnalyticsEvent("reviews_card_downvote_clicked_on_reviews_dashboard")
                        .setProperty("business_name", review.getBusinessName()).track();
                mReviewCardItemInteractionListener.thumbDown(review);
            });
            Drawable thumbUp;
            // Bright icon with pink text marks the user's current vote; otherwise the dull icon
            // with raven text is used.
            if (review.userVotedUp()) {
                thumbUp = ContextCompat.getDrawable(mContext, R.drawable.ic_thumbs_up_bright);
                binding.tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.reach_pink));
            } else {
                thumbUp = ContextCompat.getDrawable(mContext, R.drawable.ic_thumbs_up_dull);
                binding.tvThumbUp.setTextColor(mContext.getResources().getColor(R.color.colorRaven));
            }
            binding.ivThumbUp.setImageDrawable(thumbUp);
            Drawable thumbDown;
            if (review.userVotedDown()) {
                thumbDown = ContextCompat.getDrawable(mContext, R.drawable.ic_thumbs_down_bright);
                binding.tvThumbDown.setTextColor(mContext.getResources().getColor(R.color.reach_pink));
            } else {
                thumbDown = ContextCompat.getDrawable(mContext, R.drawable.ic_thumbs_down_dull);
                binding.tvThumbDown.setTextColor(mContext.getResources().getColor(R.color.colorRaven));
            }
            binding.ivThumbDown.setImageDrawable(thumbDown);
        }
    }

    private void setupUserFirstName(VendorReview review) {
        // Own reviews show the you string instead of the reviewer's first name.
        String userName = isOwnReview(review) ? mContext.getString(R.string.you) : review.getReviewerFirstName();
        binding.tvUserFirstName.setText(userName);
    }


    private void setupUserImage(VendorReview review){
        // Glide loads the reviewer photo asynchronously; tapping it opens the profile and passes
        // the ownership flag along.
        Glide.with(mContext)
                .load(review.getReviewerImageUrl())
                .into(binding.civUserImg);

        binding.civUserImg.setOnClickListener(v ->  mReviewCardItemInteractionListener.openFriendProfile(review,isOwnReview(review)));
    }
    public void bindView(VendorReview vendorReview) {

        // A null review leaves the card showing whatever it was last bound to.
        if (vendorReview == null) {
            return;
        }
        setupUserFirstName(vendorReview);
        setupUserImage(vendorReview);
        binding.tvBusinessReviewed.setText(vendorReview.getBusinessName());
        String userCity = vendorReview.getCity();
        if (isOverviewScreen) {
            binding.tvBusinessReviewed.setVisibility(View.GONE);
        } else {
            binding.tvBusinessReviewed.setVisibility(View.VISIBLE);
        }
        String reviewFrequency = ReviewUtils.getReviewSummaryByTransactionCount(mContext, vendorReview.getNoOfTransaction());
        binding.tvReviewFrequency.setText(reviewFrequency);
        // Both a null city and the literal text null are shown as empty.
        binding.userCity.setText(userCity == null || userCity.equals("null") ? "" : userCity);
        // The level is stored as a string and parsed twice here; a non-numeric value throws
        // NumberFormatException.
        String levelName = GamificationUtil.getLevelNameByIndex(mContext, Integer.parseInt(vendorReview.getReviewerGamifLevel()));
        binding.tvUserLevel.setText(levelName);
        binding.gamificationLevelIcon.setImageResource(GamificationUtil.getActivatedCreditLevelIcon(Integer.parseInt(vendorReview.getReviewerGamifLevel())));
        if (TextUtils.isEmpty(vendorReview.getComment())) {
            binding.tvReviewContent.setVisibility(View.GONE);
        } else {
            binding.tvReviewContent.setVisibility(View.VISIBLE);
            binding.tvReviewContent.setText(vendorReview.getComment());
            FontUtils.applyDefaultFont(mContext, binding.tvReviewContent, FontUtils.STYLE_REGULAR);
        }
        binding.ratingView.setRating(vendorReview.getRating());
        // DateUtils yields text such as 5 minutes ago, which replaceAll shortens to 5 mins ago.
        long currTime = vendorReview.getUpdatedAt().getTime();
        CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(currTime);
        relativeTimeSpanString = relativeTimeSpanString.toString().replaceAll("minute", "min");
        binding.tvReviewTime.setText(relativeTimeSpanString);
        // setupFullOrEditReview replaces this listener at the end of bindView.
        binding.tvActionSeeFullReview.setOnClickListener(view -> mReviewCardItemInteractionListener.seeFullReview(vendorReview.getReviewId()));
        binding.tvBusinessReviewed.setOnClickListener(v -> mReviewCardItemInteractionListener.gotoVendorPage(vendorReview.getBusinessId(), vendorReview.getBusinessName()));
        binding.tvComment.setText(vendorReview.getCommentCount());
        // setupThumbUpDown sets the same comment action again on this view.
        binding.rlCommentView.setOnClickListener(v -> mReviewCardItemInteractionListener.seeReviewComments(vendorReview));
        setupThumbUpDown(vendorReview, isOwnReview(vendorReview));
        setupFullOrEditReview(vendorReview);
    }
}
