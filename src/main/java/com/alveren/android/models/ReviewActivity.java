/*
 * Holds one review as Gson maps it from JSON: the business, the reviewer, the comment, the vote
 * counts and the current user's own vote. Vote counts and flags stay as strings. isVerified,
 * userVotedUp and userVotedDown turn those strings into booleans, and the two vote setters write
 * back the same "1"/"0" form so that a later read agrees.
 */
package com.alveren.android.models;

import com.google.gson.annotations.SerializedName;

public class ReviewActivity {
    @SerializedName("business_id")
    public String businessId;

    @SerializedName("business_name")
    public String businessName;

    @SerializedName("business_logo_url")
    public String businessLogoUrl;

    /**
     * This is a boxed Float, so a missing average_rating key leaves it null rather than 0.
     */
    @SerializedName("average_rating")
    public Float averageRating;

    @SerializedName("up_vote")
    private String upVote;

    @SerializedName("down_vote")
    private String downVote;

    @SerializedName("comment")
    public String comment;

    @SerializedName("review_id")
    public String reviewId;

    /**
     * Bound to the JSON key user_id, and returned by getReviewerId.
     */
    @SerializedName("user_id")
    private String reviewerId;

    @SerializedName("reviewer_first_name")
    public String reviewerFirstName;

    @SerializedName("reviewer_image")
    public String reviewerImageUrl;

    @SerializedName("verified")
    private String verified;

    @SerializedName("reviewer_gamification_level")
    public String reviewerGamifLevel;

    @SerializedName("updated_at")
    private String updatedAtDateString;

    @SerializedName("user_voted_up")
    private String userVotedUp;

    @SerializedName("user_voted_down")
    private String userVotedDown;

    public Float getAverageRating() {
        return averageRating;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessLogoUrl() {
        return businessLogoUrl;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getComment() {
        return comment;
    }

    public String getDownVote() {
        return downVote;
    }

    public String getReviewId() {
        return reviewId;
    }

    public String getReviewerFirstName() {
        return reviewerFirstName;
    }

    public String getReviewerGamifLevel() {
        return reviewerGamifLevel;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public String getReviewerImageUrl() {
        return reviewerImageUrl;
    }

    public String getUpVote() {
        return upVote;
    }

    public String getUpdatedAtDateString() {
        return updatedAtDateString;
    }

    public String getVerified() {
        return verified;
    }

    /**
     * The match is case-sensitive: only the exact strings "1" and "true" count, so null, "0" or
     * "True" give false.
     */
    public boolean isVerified() {
        return "1".equals(verified) || "true".equals(verified);
    }

    public void setDownVote(String downVote) {
        this.downVote = downVote;
    }

    public void setUpVote(String upVote) {
        this.upVote = upVote;
    }

    /**
     * Stores "1" or "0", so userVotedDown, which accepts only "1", reads back the value just set.
     */
    public void setUserVotedDown(boolean in) {
        userVotedDown = (in) ? "1" : "0";
    }

    public void setUserVotedUp(boolean in) {
        userVotedUp = (in) ? "1" : "0";
    }

    public boolean userVotedDown() {
        return "1".equals(userVotedDown);
    }

    /**
     * Any value other than the exact string "1" reads as not voted, including null when the key is
     * absent.
     */
    public boolean userVotedUp() {
        return "1".equals(userVotedUp);
    }
}
