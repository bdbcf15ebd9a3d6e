/*
 * Adapter for a RecyclerView feed of user activity entries. Each entry shows as an achievement
 * card (with comment box and like row) or a review card (with rating and votes), chosen from the
 * entry's type. When screenType is ACTIVITY, a referral card with no backing entry is also
 * inserted. getItemViewType, onBindViewHolder and updateReview share one mapping from positions to
 * list indices, so they must change together. Taps and edits go to the InteractionListener, while
 * likes are also updated in the model right away. Gamification level and achievement names come in
 * through setters and are used to style card text.
 */
package com.alveren.android.community;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.alveren.android.databinding.FragmentReferralCardBinding;
import com.alveren.android.databinding.ItemFriendActivityReviewBinding;
import com.alveren.android.databinding.ItemFriendCommentLikeCardBinding;
import com.alveren.android.models.ActivityLikes;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.android.models.VendorReview;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;

import java.util.ArrayList;
import java.util.List;

public class CommunityFriendsActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type for achievement cards; each model's getType() is compared to this same value, so
	 * model type codes and view types line up.
	 */
	private static final int ACHIEVEMENT_ACTIVITY_TYPE = 0;
	/**
	 * View type for review cards; it is also compared against screenType, where it selects a
	 * compact variant that hides comment, like and vote controls and opens the whole card on tap.
	 */
	private static final int REVIEW_ACTIVITY_TYPE = 1;
	/**
	 * Only produced when screenType is ACTIVITY; it has no list entry, which is why later
	 * positions are shifted by one.
	 */
	private static final int REFERRAL_CARD_TYPE = 2;
	/**
	 * screenType value that adds the referral card; with any other value each position shows
	 * exactly one list entry.
	 */
	private static final int ACTIVITY = 0;
	/**
	 * Held by reference: updateData swaps the reference and updateReview writes into this same
	 * list.
	 */
	private List<UserProfileActivityModel> friendsActivityModelList;
	/**
	 * Level names, used by setTextMatcher to pick the phrase to bold and by setupName as a table
	 * indexed by reviewer level minus one.
	 */
	private List<String> gamifLevels;
	private List<String> gamifAchievements;
	private Context context;
	private InteractionListener listener;
	/**
	 * Current user's photo URL for achievement cards; setProfilePhoto does not redraw, so a new
	 * value appears on the next bind.
	 */
	private String userPhoto;
	private int screenType = -1;

	/**
	 * Holds all activities for your friends
	 *
	 * @param context                  {@link Context}Holds the activity
	 * @param friendsActivityModelList {@link List<UserProfileActivityModel>} List of all the activities of user's friends
	 */
	public CommunityFriendsActivityAdapter(
			Context context, List<UserProfileActivityModel> friendsActivityModelList,
			InteractionListener listener, int type
	) {
		this.context = context;
		this.friendsActivityModelList = friendsActivityModelList;
		this.listener = listener;
		// Both gamification lists start empty, so setTextMatcher bolds no phrase until the setters
		// supply names.
		gamifLevels = new ArrayList<>();
		gamifAchievements = new ArrayList<>();
		screenType = type;
	}

	/**
	 * True only when a review exists, stored user data is available and the review's user id
	 * equals the stored one; with no stored user data every review counts as someone else's.
	 */
	private boolean isOwnReview(VendorReview review) {
		if(review == null) return false;

        Prefs prefs = Prefs.getInstance();
		if (prefs.isUserDataAvailable()) {
            return review.getUserId().equals(prefs.getUserData().getUserId());
		}
		return false;
	}

	/**
	 * Anything that is not an achievement becomes a review view type, so an unknown model type is
	 * drawn as a review card.
	 */
	private int getAchievementOrReview(boolean isAchievement) {
		if (isAchievement) {
			return ACHIEVEMENT_ACTIVITY_TYPE;
		} else {
			return REVIEW_ACTIVITY_TYPE;
		}
	}

	/**
	 * On the ACTIVITY screen one extra row holds the referral card, so three entries give four
	 * rows and an empty list gives one row; a null list gives none.
	 */
	@Override
	public int getItemCount() {
		if (friendsActivityModelList == null) return 0;
		if (screenType == ACTIVITY) {
			return friendsActivityModelList.size() + 1;
		} else {
			return friendsActivityModelList.size();
		}
	}

	/**
	 * On the ACTIVITY screen the referral card sits at position 2 when there are two or more
	 * entries, otherwise at the last position (0 for an empty list, 1 for one entry). With three
	 * entries, positions 0 and 1 show entries 0 and 1, position 2 the referral card and position 3
	 * entry 2.
	 */
	@Override
	public int getItemViewType(int position) {
		if (screenType == ACTIVITY) {
			if (friendsActivityModelList.isEmpty()) {
				return REFERRAL_CARD_TYPE;
			} else if (friendsActivityModelList.size() == 1) {
				if (position == 1) {
					return REFERRAL_CARD_TYPE;
				} else {
					return getAchievementOrReview(friendsActivityModelList.get(position).getType() == ACHIEVEMENT_ACTIVITY_TYPE);
				}
			} else if (position == 2) {
				return REFERRAL_CARD_TYPE;
			} else {
				return loadViewForActivity(position);
			}
		} else {
			return getAchievementOrReview(friendsActivityModelList.get(position).getType() == ACHIEVEMENT_ACTIVITY_TYPE);
		}
	}

	/**
	 * Positions past the referral card read entry position minus one; position 2 never reaches
	 * here because getItemViewType returns the referral type for it first.
	 */
	private int loadViewForActivity(int position) {
		return getAchievementOrReview(
				friendsActivityModelList.get(position >= 3 ? position - 1 : position).getType() == ACHIEVEMENT_ACTIVITY_TYPE
		);
	}

	/**
	 * The casts rely on onCreateViewHolder having built the holder for the same view type, and the
	 * index mapping must match loadViewForActivity.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (screenType == ACTIVITY) {
			if (getItemViewType(position) == ACHIEVEMENT_ACTIVITY_TYPE) {
				((CommunityFriendsActivityViewHolder) holder).setAchievementDetails(
						friendsActivityModelList.get(position >= 3 ? position - 1 : position)
				);
			} else if (getItemViewType(position) == REVIEW_ACTIVITY_TYPE) {
				((UserReviewHolder) holder).setReviewDetails(
						friendsActivityModelList.get(position >= 3 ? position - 1 : position)
				);
			} else {
				((ReferralViewHolder) holder).setReferralCard();
			}
		} else {
			// Without the referral card, positions equal list indices and every row is an
			// achievement or a review, so no third branch is needed.
			if (getItemViewType(position) == ACHIEVEMENT_ACTIVITY_TYPE) {
				((CommunityFriendsActivityViewHolder) holder).setAchievementDetails(
						friendsActivityModelList.get(position)
				);
			} else if (getItemViewType(position) == REVIEW_ACTIVITY_TYPE) {
				((UserReviewHolder) holder).setReviewDetails(friendsActivityModelList.get(position));
			}
		}
	}

	/**
	 * Any view type other than achievement or referral gets a review holder.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		if (viewType == ACHIEVEMENT_ACTIVITY_TYPE)
			return new CommunityFriendsActivityViewHolder(ItemFriendCommentLikeCardBinding.inflate(
					layoutInflater, parent, false
			));
		else if (viewType == REFERRAL_CARD_TYPE) {
			return new ReferralViewHolder(FragmentReferralCardBinding.inflate(
					layoutInflater, parent, false
			));
		} else
			return new UserReviewHolder(ItemFriendActivityReviewBinding.inflate(
					layoutInflater, parent, false
			));
	}

	/**
	 * A null list is ignored and the previous one kept; otherwise the whole list is redrawn so
	 * achievement text is restyled.
	 */
	public void setGamifAchievements(List<String> achiev) {
		if (achiev == null) return;
		gamifAchievements = achiev;
		notifyDataSetChanged();
	}

	/**
	 * A null or empty list is replaced by the names from GamificationUtil.getGamificationLevels
	 * before the redraw.
	 */
	public void setGamifLevels(List<String> levels) {
		gamifLevels = levels == null || levels.isEmpty() ?
				GamificationUtil.getGamificationLevels(context) :
				levels;
		notifyDataSetChanged();
	}

	/**
	 * Every tap and comment edit on a card is forwarded through these callbacks; besides likes,
	 * the adapter does not change the model itself.
	 */
	public interface InteractionListener {
		void openFriendProfile(boolean isOwnProfile, UserProfileActivityModel userProfileActivityModel);

		void postALike(UserProfileActivityModel model, String like);

		void postANewComment(UserProfileActivityModel model, String comment);

		void editAComment(UserProfileActivityModel model, String comment);

		void onCardClicked(UserProfileActivityModel model);

		void editReview(VendorReview review);

		void gotoVendorPage(String vendorId, String vendorTitle);

		void gotoReferralPage();

		void seeFullReview(String reviewId);

		void thumbUp(VendorReview review, String activityId);

		void thumbDown(VendorReview review, String activityId);
	}

	public class CommunityFriendsActivityViewHolder extends RecyclerView.ViewHolder {

		private ItemFriendCommentLikeCardBinding commentLikeCardBinding;

		public CommunityFriendsActivityViewHolder(
				@NonNull ItemFriendCommentLikeCardBinding itemView) {
			super(itemView.getRoot());
			this.commentLikeCardBinding = itemView;
		}

		/**
		 * Each view is set on both sides of its condition, with images cleared, text emptied and
		 * listeners nulled, because holders are reused and values from an earlier entry would
		 * otherwise stay. With the compact screen type the comment and like rows are hidden and
		 * the root opens the card.
		 */
		private void setAchievementDetails(UserProfileActivityModel communityUserDetailsModel) {
			if (screenType == REVIEW_ACTIVITY_TYPE) {
				commentLikeCardBinding.lLayCommentBox.setVisibility(View.GONE);
				commentLikeCardBinding.lLayCommentLike.setVisibility(View.GONE);
				commentLikeCardBinding.ivActivityArrow.setVisibility(View.VISIBLE);
				commentLikeCardBinding.getRoot().
						setOnClickListener((v) -> listener.onCardClicked(communityUserDetailsModel));
			}
			commentLikeCardBinding.tvAchievement.setText(
					setTextMatcher(communityUserDetailsModel)
			);
			if (!TextUtils.isEmpty(userPhoto)) {
				Glide.with(context)
						.load(userPhoto)
						.into(commentLikeCardBinding.ivYourUserImage);
			}
			if (!TextUtils.isEmpty(communityUserDetailsModel.getProfileImage())) {
				Glide.with(context)
						.load(communityUserDetailsModel.getProfileImage())
						.into(commentLikeCardBinding.ivFriendImage);
				// isOwnProfile is true when the entry's user id equals the session user id.
				commentLikeCardBinding.ivFriendImage.setOnClickListener((v) ->
						listener.openFriendProfile(
								communityUserDetailsModel.getUserId().equals(Session.getUserId()),
								communityUserDetailsModel
						)
				);
			} else {
				Glide.with(context).clear(commentLikeCardBinding.ivFriendImage);
				commentLikeCardBinding.ivFriendImage.setOnClickListener(null);
			}
			commentLikeCardBinding.tvTimeSinceActivity.setText(
					StringUtil.getDateTimeSpanInString(communityUserDetailsModel.getCreatedAt())
			);

			// Setting an explicit empty string wipes text a reused EditText kept from an earlier
			// entry.
			if(!TextUtils.isEmpty(communityUserDetailsModel.getUserComment())) {
				commentLikeCardBinding.etCommentBox.setText(communityUserDetailsModel.getUserComment());
			} else {
				commentLikeCardBinding.etCommentBox.setText("");
			}

			// With comments there is a filled icon, the count, and a tap that opens the card; with
			// none there is an outline icon, blank text and no tap handler.
			if(communityUserDetailsModel.getCommentsCount() > 0) {
				commentLikeCardBinding.tvComment
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_comment, 0, 0, 0);
				commentLikeCardBinding.tvComment.setText(String.valueOf(communityUserDetailsModel.getCommentsCount()));

				commentLikeCardBinding.tvComment.setOnClickListener(v ->
						listener.onCardClicked(communityUserDetailsModel)
				);
			} else {
				commentLikeCardBinding.tvComment
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0);
				commentLikeCardBinding.tvComment.setText("");
				commentLikeCardBinding.tvComment.setOnClickListener(null);
			}

			// Blank or whitespace-only input returns false so the keyboard handles the action
			// itself. On Done, a null stored comment means a first comment goes to
			// postANewComment, and any non-null one, even empty, goes to editAComment. Returning
			// true consumes the action.
			commentLikeCardBinding.etCommentBox.setOnEditorActionListener((v, actionId, event) -> {
				String commentBoxText = v.getText().toString().trim();
				if (TextUtils.isEmpty(commentBoxText)) {
					return false;
				}
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (communityUserDetailsModel.getUserComment() == null) {
						listener.postANewComment(communityUserDetailsModel, commentBoxText);
					} else {
						listener.editAComment(communityUserDetailsModel, commentBoxText);
					}
					return true;
				}
				return false;
			});
			setupLike(communityUserDetailsModel);
			setOnClickListener(communityUserDetailsModel);

		}

		/**
		 * The description is split at its first space into a name, set in semibold, and a
		 * remainder. Levels and then achievements are searched in the remainder, and the first
		 * match gets semibold from where it first occurs to the end. With "Ana unlocked Explorer
		 * badge" and "Explorer" listed, the remainder "unlocked Explorer badge" gets the span 9 to
		 * 23, so "Explorer badge" is bold. A level match wins over an achievement.
		 */
		private SpannableStringBuilder setTextMatcher(UserProfileActivityModel communityUserDetailsModel) {
			int fontWeightSemibold = FontUtils.STYLE_SEMIBOLD;
			CustomTypeFaceSpan customTypeFaceSpanName = new CustomTypeFaceSpan(
					"", FontUtils.getFontTypeface(context, fontWeightSemibold)
			);

			String userGamifAchiev;
			List<String> listOfGamifLevelAndAchievement = new ArrayList<>();
			String[] tempStrings = communityUserDetailsModel.getDescription()
					.split(" ", 2);

			SpannableStringBuilder spannableName = new SpannableStringBuilder();
			SpannableStringBuilder nameBuilder = FontUtils.createTypefaceExclusiveSpan(
					context, tempStrings[0], fontWeightSemibold
			);
			SpannableStringBuilder achievBuilder = new SpannableStringBuilder(tempStrings[1]);


			listOfGamifLevelAndAchievement.addAll(gamifLevels);
			listOfGamifLevelAndAchievement.addAll(gamifAchievements);

			for (String levelAndAchiev : listOfGamifLevelAndAchievement) {
				if (tempStrings[1].contains(levelAndAchiev)) {
					userGamifAchiev = levelAndAchiev;

					achievBuilder.setSpan(
							customTypeFaceSpanName, tempStrings[1].indexOf(userGamifAchiev),
							tempStrings[1].length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE
					);
					break;
				}

			}
			spannableName.append(nameBuilder).append(" ").append(achievBuilder);

			return spannableName;
		}


		/**
		 * Only the exact string "1" counts as liked; null, "0" or any other value shows the
		 * outline heart in the mid-dark color. The count is shown as stored and the tap handler is
		 * bound again on every call.
		 */
		private void setupLike(UserProfileActivityModel communityUserDetailsModel) {
			if (communityUserDetailsModel.getLiked() == null) {
				commentLikeCardBinding.tvLikes
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_unfilled, 0, 0, 0);
				commentLikeCardBinding.tvLikes.setTextColor(
						context.getResources().getColor(R.color.textColorMidDark)
				);
			} else if (communityUserDetailsModel.getLiked().equals("1")) {
				commentLikeCardBinding.tvLikes
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_filled, 0, 0, 0);
				commentLikeCardBinding.tvLikes.setTextColor(
						context.getResources().getColor(R.color.reach_pink)
				);
			} else {
				commentLikeCardBinding.tvLikes
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_unfilled, 0, 0, 0);
				commentLikeCardBinding.tvLikes.setTextColor(
						context.getResources().getColor(R.color.textColorMidDark)
				);
			}
			commentLikeCardBinding.tvLikes.setText(communityUserDetailsModel.getLikesCount());
			commentLikeCardBinding.tvLikes.setOnClickListener(v -> setupLikeDesign(communityUserDetailsModel));
		}

		/**
		 * Toggles at once, before any reply. Null or "0" becomes "1" with +1, and anything else
		 * becomes "0" with -1, which is added to the parsed count. So "4" not liked becomes "5"
		 * liked, and "4" liked becomes "3". The card is redrawn before postALike runs, so the
		 * listener sees the updated model.
		 */
		private void setupLikeDesign(UserProfileActivityModel communityUserDetailsModel) {
			int like;
			if (communityUserDetailsModel.getLiked() == null || communityUserDetailsModel.getLiked().equals("0")) {
				like = 1;
				communityUserDetailsModel.setLiked("1");
			} else {
				like = -1;
				communityUserDetailsModel.setLiked("0");
			}
			try{
				like += Integer.parseInt(communityUserDetailsModel.getLikesCount());
			}catch (NumberFormatException e){
				// a non-numeric count is treated as zero
			}
			communityUserDetailsModel.setLikesCount(String.valueOf(like ));
			setupLike(communityUserDetailsModel);
			if (communityUserDetailsModel.getLiked().equals("1")) {
				listener.postALike(communityUserDetailsModel, "1");
			} else {
				listener.postALike(communityUserDetailsModel, "0");
			}
		}

		private void setupLikesImages(UserProfileActivityModel communityUserDetailsModel) {
			if (communityUserDetailsModel.getActivityLikes() == null) {
				return;
			}
			List<ActivityLikes> likes;
			if (communityUserDetailsModel.getActivityLikes().size() < 3) {
				likes = communityUserDetailsModel.getActivityLikes();
			} else {
				likes = communityUserDetailsModel.getActivityLikes().subList(0, 3);
			}


			if (likes.size() == 1) {
				Glide.with(context)
						.load(likes.get(0).getProfileImageUrl())
						.into(commentLikeCardBinding.civFirstUserLike);
			} else if (likes.size() >= 2) {
				Glide.with(context)
						.load(likes.get(0).getProfileImageUrl())
						.into(commentLikeCardBinding.civFirstUserLike);


				Glide.with(context)
						.load(likes.get(1).getProfileImageUrl())
						.into(commentLikeCardBinding.civSecondUserLike);


			}
			if (communityUserDetailsModel.getLiked().equals("1")) {
				Glide.with(context)
						.load(userPhoto)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(commentLikeCardBinding.civYourUserLike);
			}
		}


		/**
		 * The whole card opens through onCardClicked; on the compact screen this replaces an
		 * identical listener set earlier in setAchievementDetails.
		 */
		private void setOnClickListener(UserProfileActivityModel communityUserDetailsModel) {
			commentLikeCardBinding.getRoot().setOnClickListener(v ->
					listener.onCardClicked(communityUserDetailsModel));
		}
	}

	public class UserReviewHolder extends RecyclerView.ViewHolder {

		private ItemFriendActivityReviewBinding friendReviewBinding;
		/**
		 * Set at the top of setReviewDetails and read by every helper; click handlers read it at
		 * tap time, so they act on the review currently bound to this holder.
		 */
		private VendorReview vendorReview;

		public UserReviewHolder(ItemFriendActivityReviewBinding itemView) {
			super(itemView.getRoot());
			this.friendReviewBinding = itemView;
		}

		/**
		 * The assignment must come first: every helper below, starting with the own-review check
		 * in setupName, reads vendorReview.
		 */
		private void setReviewDetails(UserProfileActivityModel userProfileActivityModel) {
			vendorReview = userProfileActivityModel.getReviewObject();
			if (screenType == REVIEW_ACTIVITY_TYPE) {
				friendReviewBinding.clReviewCardBottom.setVisibility(View.GONE);
				friendReviewBinding.ivForwardNext.setVisibility(View.VISIBLE);
				friendReviewBinding.getRoot().setOnClickListener(v ->
						listener.onCardClicked(userProfileActivityModel)
				);
			}
			setupUserDetails(userProfileActivityModel);
			setupBusinessName();
			setupReviewComment();
			setupRatingView();
			setCreatedAt(userProfileActivityModel);
			setupFullOrEditReview();
			setupThumbUpDown(userProfileActivityModel);
		}

		/**
		 * Tapping the name opens the vendor page with the business id and name; the badge is shown
		 * or hidden on each bind for reused holders.
		 */
		private void setupBusinessName() {
			friendReviewBinding.tvBusinessName
					.setText(vendorReview.getBusinessName());
			friendReviewBinding.tvBusinessName.setOnClickListener(v -> {
				listener.gotoVendorPage(vendorReview.getBusinessId(), vendorReview.getBusinessName());
			});
			if (vendorReview.isVerified()) {
				friendReviewBinding.ivVerifiedBadge.setVisibility(View.VISIBLE);
			} else {
				friendReviewBinding.ivVerifiedBadge.setVisibility(View.GONE);
			}
		}

		/**
		 * The label and the action both follow isOwnReview, checked again at tap time. Each tap
		 * logs its analytics event, then calls editReview with the review or seeFullReview with
		 * its id.
		 */
		private void setupFullOrEditReview() {
			if (isOwnReview(vendorReview))
				friendReviewBinding.tvSeeFullReview.setText(
						context.getString(R.string.edit_review_text_sm)
				);
			else
				friendReviewBinding.tvSeeFullReview.setText(
						context.getString(R.string.see_full_review_sm)
				);
			friendReviewBinding.tvSeeFullReview.setOnClickListener((v) -> {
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
		 * On the compact screen the name is "You" for one's own review or else the reviewer's
		 * first name, followed by the level in brackets from gamifLevels at level minus one, so
		 * level "3" reads gamifLevels.get(2). The level must be a numeric string from 1 to the
		 * list size. Elsewhere the description is split on spaces into a semibold first word and a
		 * regular second word, and later words are dropped, so "Sam reviewed Cafe Luna" shows "Sam
		 * reviewed".
		 */
		private void setupName(UserProfileActivityModel userProfileActivityModel) {
			if (screenType == REVIEW_ACTIVITY_TYPE) {
				String reviewerName = isOwnReview(vendorReview) ?
						context.getString(R.string.you) :
						vendorReview.getReviewerFirstName();
				int level = Integer.parseInt(vendorReview.getReviewerGamifLevel()) - 1;

				String gamifLevel = "(".concat(gamifLevels.get(level)).concat(")");
				SpannableStringBuilder spannableStringBuilder =
						FontUtils.createTypefaceExclusiveSpan(
								context, reviewerName, FontUtils.STYLE_SEMIBOLD
						);

				SpannableStringBuilder spannableLevel = FontUtils
						.createTypefaceSpan(context, gamifLevel);

				spannableStringBuilder
						.append(" ")
						.append(spannableLevel);
				friendReviewBinding.tvUserFirstName.setText(spannableStringBuilder);
			} else {
				String[] nameArr = userProfileActivityModel.getDescription().split(" ");
				SpannableStringBuilder spannableStringBuilder =
						FontUtils.createTypefaceExclusiveSpan(
								context, nameArr[0], FontUtils.STYLE_SEMIBOLD
						);
				SpannableStringBuilder spannableLevel = FontUtils
						.createTypefaceSpan(
								context, nameArr[1]
						);
				spannableStringBuilder
						.append(" ")
						.append(spannableLevel);
				friendReviewBinding.tvUserFirstName.setText(spannableStringBuilder);
			}
		}

		/**
		 * A null or empty comment hides the text; otherwise it is shown again, because a reused
		 * holder may have hidden it, and set to the regular font.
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
		 * Vote counts are always shown. Only reviews by others get tap handlers and the voted or
		 * unvoted colors and icons; one's own review has its handlers removed.
		 */
		private void setupThumbUpDown(UserProfileActivityModel userProfileActivityModel) {
			friendReviewBinding.tvThumbUp.setText(
					vendorReview.getUpVote()
			);
			friendReviewBinding.tvThumbDown.setText(
					vendorReview.getDownVote()
			);

			if (isOwnReview(vendorReview)) {
				friendReviewBinding.rlThumbUpView.setOnClickListener(null);
				friendReviewBinding.rlThumbDownView.setOnClickListener(null);
			} else {
				// The lambda parameter shadows the listener field, so the adapter's listener is
				// reached through CommunityFriendsActivityAdapter.this. Each tap logs an analytics
				// event with the business name before passing the review and activity id on.
				friendReviewBinding.rlThumbUpView.setOnClickListener((listener) -> {
					new AnalyticsEvent("reviews_card_upvote_clicked_on_friend_activity")
							.setProperty("business_name", vendorReview.getBusinessName())
							.track();
					CommunityFriendsActivityAdapter.this.listener.thumbUp(
							vendorReview, userProfileActivityModel.getActivityId()
					);
				});
				friendReviewBinding.rlThumbDownView.setOnClickListener((listener) -> {
					new AnalyticsEvent("reviews_card_downvote_clicked_on_friend_activity")
							.setProperty("business_name", vendorReview.getBusinessName())
							.track();
					CommunityFriendsActivityAdapter.this.listener.thumbDown(
							vendorReview, userProfileActivityModel.getActivityId()
					);
				});
				Drawable thumbUpDrawable, thumbDownDrawable;
				// Up and down are styled separately: pink text and a bright icon when the user
				// voted that way, raven text and a dull icon otherwise.
				if (vendorReview.userVotedUp()) {
					friendReviewBinding.tvThumbUp.setTextColor(
							context.getResources().getColor(R.color.reach_pink)
					);
					thumbUpDrawable = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_up_bright);
				} else {
					friendReviewBinding.tvThumbUp.setTextColor(
							context.getResources().getColor(R.color.colorRaven)
					);
					thumbUpDrawable = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_up_dull);
				}

				friendReviewBinding.ivThumbUp.setImageDrawable(thumbUpDrawable);

				if (vendorReview.userVotedDown()) {
					friendReviewBinding.tvThumbDown.setTextColor(
							context.getResources().getColor(R.color.reach_pink)
					);
					thumbDownDrawable = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_down_bright);
				} else {
					friendReviewBinding.tvThumbDown.setTextColor(context.
							getResources().getColor(R.color.colorRaven)
					);
					thumbDownDrawable = ContextCompat.getDrawable(context, R.drawable.ic_thumbs_down_dull);
				}

				friendReviewBinding.ivThumbDown.setImageDrawable(thumbDownDrawable);
			}
		}

		/**
		 * The profile tap passes whether the entry's user id equals the session user id.
		 */
		private void setupUserDetails(UserProfileActivityModel userProfileActivityModel) {
			setupName(userProfileActivityModel);
			Glide.with(context).load(vendorReview.getReviewerImageUrl()).into(
					friendReviewBinding.civUserImage
			);
			friendReviewBinding.civUserImage.setOnClickListener((v) ->
					listener.openFriendProfile(
							userProfileActivityModel.getUserId().equals(Session.getUserId()),
							userProfileActivityModel
					)
			);
		}

		/**
		 * Shows the entry's creation time as a relative span built by StringUtil.
		 */
		private void setCreatedAt(UserProfileActivityModel userProfileActivityModel) {
			friendReviewBinding.tvReviewTime.setText(
					StringUtil.getDateTimeSpanInString(userProfileActivityModel.getCreatedAt())
			);
		}

		private void setupRatingView() {
			friendReviewBinding.ratingView.setRating(vendorReview.getRating());
		}
	}

	/**
	 * Referral card; it has no data to bind and only forwards taps to gotoReferralPage.
	 */
	public class ReferralViewHolder extends RecyclerView.ViewHolder {

		private FragmentReferralCardBinding referralCardBinding;

		public ReferralViewHolder(@NonNull FragmentReferralCardBinding itemView) {
			super(itemView.getRoot());
			this.referralCardBinding = itemView;
		}

		private void setReferralCard() {
			referralCardBinding.getRoot()
					.setOnClickListener(v -> listener.gotoReferralPage());
		}

	}

	/**
	 * A null list is ignored. Otherwise the reference is stored and everything redrawn, which also
	 * moves the referral card to fit the new size.
	 */
	public void updateData(List<UserProfileActivityModel> userActivityList) {
		if (userActivityList == null) return;
		this.friendsActivityModelList = userActivityList;
		notifyDataSetChanged();
	}

	/**
	 * No redraw here; cards pick up the photo when they are next bound.
	 */
	public void setProfilePhoto(String photo) {
		userPhoto = photo;
	}

	/**
	 * Finds the first review entry whose review id matches, swaps in the new review object and
	 * redraws only that row. A null review, an empty id or no match does nothing. On the ACTIVITY
	 * screen a match at list index 2 redraws position 3.
	 */
	public void updateReview(VendorReview review) {
		if (review == null || TextUtils.isEmpty(review.getReviewId())) return;
		int index = 0;
		UserProfileActivityModel userModel = null;
		for (index = 0; index < friendsActivityModelList.size(); index++) {
			UserProfileActivityModel activityModel = friendsActivityModelList.get(index);
			// Achievement entries are skipped; every other entry is expected to carry a review
			// object, since its id is read here.
			if (activityModel.getType() != ACHIEVEMENT_ACTIVITY_TYPE &&
					!TextUtils.isEmpty(activityModel.getReviewObject().getReviewId()) &&
					activityModel.getReviewObject().getReviewId().equals(review.getReviewId())) {
				userModel = activityModel;
				break;
			}
		}
		// No matching entry: nothing changes and no redraw is requested.
		if (userModel == null) return;
		userModel.setReviewObject(review);
		friendsActivityModelList.set(index, userModel);
		// on the ACTIVITY screen the referral card sits at position 2, so items from
		// index 2 onwards are shifted down by one
		notifyItemChanged(screenType == ACTIVITY && index >= 2 ? index + 1 : index);
	}
}
