/*
 * Carries one full review, with its reviewer details, rating metrics and comment thread, bound
 * from JSON through Gson key names and moved between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel mirror each other field for field. The two lists are
 * written with writeTypedList and rebuilt with createTypedArrayList, each element passing through
 * the Metric or ReviewComment CREATOR. Apart from the two setters for the reviewer image and
 * gamification level, the data is read-only after it is built.
 */
package com.alveren.android.comms.data.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFullReviewSuccessData implements Parcelable {
	@SerializedName("review_id")
	private String review_id;

	@SerializedName("comment")
	private String comment;

	@SerializedName("business_name")
	private String business_name;

	@SerializedName("business_id")
	private String business_id;

	@SerializedName("user_id")
	private String user_id;

	@SerializedName("reviewer_first_name")
	private String reviewer_first_name;

	/**
	 * Rating, timestamp and verified flag are kept as raw strings; any parsing is left to callers.
	 */
	@SerializedName("average_rating")
	private String average_rating;

	@SerializedName("updated_at")
	private String updated_at;

	@SerializedName("verified")
	private String verified;

	@SerializedName("metrics")
	private List<Metric> metrics;

	@SerializedName("review_comment_hint")
	private String reviewCommentHint;

	@SerializedName("reviewer_image")
	private String reviewerImageUrl;

	@SerializedName("reviewer_gamification_level")
	private String reviewerGamifLevel;

	@SerializedName("comments")
	private List<ReviewComment> reviewComments;

	@SerializedName("user_transactions_count")
	private String userTransactionCount;


	/**
	 * Reads fields in exactly the order writeToParcel writes them; a read added, removed or moved
	 * on one side alone shifts every later value into the wrong field. This is the only
	 * constructor declared, so the class has no no-argument constructor.
	 */
	public GetFullReviewSuccessData(Parcel parcel) {
		review_id = parcel.readString();
		comment = parcel.readString();
		business_name = parcel.readString();
		business_id = parcel.readString();
		user_id = parcel.readString();
		reviewer_first_name = parcel.readString();
		average_rating = parcel.readString();
		updated_at = parcel.readString();
		verified = parcel.readString();
		// Builds a new ArrayList from what writeTypedList stored, each element made by
		// Metric.CREATOR.
		metrics = parcel.createTypedArrayList(Metric.CREATOR);
		reviewCommentHint = parcel.readString();
		reviewerImageUrl = parcel.readString();
		reviewerGamifLevel = parcel.readString();
		reviewComments = parcel.createTypedArrayList(ReviewComment.CREATOR);
 }

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(review_id);
		parcel.writeString(comment);
		parcel.writeString(business_name);
		parcel.writeString(business_id);
		parcel.writeString(user_id);
		parcel.writeString(reviewer_first_name);
		parcel.writeString(average_rating);
		parcel.writeString(updated_at);
		parcel.writeString(verified);
		// Each Metric writes itself through its own writeToParcel, so changes to Metric's parcel
		// layout carry over here without edits.
		parcel.writeTypedList(metrics);
		parcel.writeString(reviewCommentHint);
		parcel.writeString(reviewerImageUrl);
		parcel.writeString(reviewerGamifLevel);
		parcel.writeTypedList(reviewComments);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GetFullReviewSuccessData> CREATOR = new Creator<GetFullReviewSuccessData>() {
		@Override
		public GetFullReviewSuccessData createFromParcel(Parcel parcel) {
			// Delegates to the Parcel constructor so the read order lives in one place.
			return new GetFullReviewSuccessData(parcel);
		}

		@Override
		public GetFullReviewSuccessData[] newArray(int i) {
			return new GetFullReviewSuccessData[i];
		}
	};



	// Getter Methods


	public String getAverage_rating() {
		return average_rating;
	}

	public String getBusiness_id() {
		return business_id;
	}

	public String getBusiness_name() {
		return business_name;
	}

	public String getComment() {
		return comment;
	}

	public List<Metric> getMetrics() {
		return metrics;
	}

	public String getReviewCommentHint() {
		return reviewCommentHint;
	}

	public List<ReviewComment> getReviewComments() {
		return reviewComments;
	}

	public String getReview_id() {
		return review_id;
	}

	public String getReviewerGamifLevel() {
		return reviewerGamifLevel;
	}

	public String getReviewerImageUrl() {
		return reviewerImageUrl;
	}

	public String getReviewer_first_name() {
		return reviewer_first_name;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public String getUserTransactionCount()
	{
		return userTransactionCount;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getVerified() {
		return verified;
	}

	public void setReviewerGamifLevel(String gamifLevel)
	{
		this.reviewerGamifLevel = gamifLevel;
	}

	public void setReviewerImageUrl(String reviewerImageUrl) {
		this.reviewerImageUrl = reviewerImageUrl;
	}
}
