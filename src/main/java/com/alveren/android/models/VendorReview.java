/*
 * Holds one review of a business as Gson maps it from JSON, covering the reviewer, the business,
 * the rating, votes, metrics and location. Two static helpers supply Gson type tokens, one for a
 * list of reviews and one for reviews grouped under string keys. Most values stay as raw strings.
 * isVerified, userVotedUp, userVotedDown and getUpdatedAt turn them into booleans and a Date on
 * demand. Two reviews are equal exactly when their review IDs match, so hash-based collections
 * treat instances with the same ID as one, even if their votes or text differ.
 */
package com.alveren.android.models;

import com.alveren.android.reviews.ReviewMetric;
import com.alveren.android.utils.AppUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class VendorReview implements Serializable {

    @SerializedName("review_id")
    private String reviewId;

    @SerializedName("reviewer_first_name")
    private String reviewerFirstName;

    @SerializedName("reviewer_last_name")
    private String reviewerLastName;

    @SerializedName("reviewer_image")
    public String reviewerImageUrl;

    @SerializedName("reviewer_gamification_level")
    private String reviewerGamifLevel;

    @SerializedName("reviewer_gamification_level_name")
    private String reviewerGamifLevelName;

    @SerializedName("business_name")
    private String businessName;

    /**
     * This is a primitive float, so a missing average_rating key leaves it at 0 rather than null.
     */
    @SerializedName("average_rating")
    private float rating;

    @SerializedName("updated_at")
    private String updatedAtDateString;

    @SerializedName("comment")
    private String comment;

    @SerializedName("business_id")
    private String businessId;

    /**
     * Gson fills this from either user_id or reviewer_user_id. If both keys appear, the later one
     * in the JSON wins. On output it is written as user_id.
     */
    @SerializedName(value = "user_id", alternate = "reviewer_user_id")
    private String userId;

    @SerializedName("business_logo_url")
    private String logoUrl;

    @SerializedName("verified")
    private String verified;

    @SerializedName("up_vote")
    private String upVote;

    @SerializedName("down_vote")
    private String downVote;

    @SerializedName("metrics")
    private List<ReviewMetric> metrics;

    @SerializedName("user_voted_up")
    private String userVotedUp;

    @SerializedName("user_voted_down")
    private String userVotedDown;

    @SerializedName("category_name")
    private String category;

    @SerializedName("city")
    private String city;

    /**
     * Bound to the camelCase key commentCount, unlike the snake_case keys around it.
     */
    @SerializedName("commentCount")
    private String commentCount;

    /**
     * This is a primitive int, so it reads as 0 when user_transactions_count is absent.
     */
    @SerializedName("user_transactions_count")
    private int noOfTransaction;

    /**
     * Returns a new anonymous TypeToken subclass so that Gson can see the full generic type at
     * runtime, which erasure would hide from a plain class literal. Passing its getType() to
     * fromJson yields a map from string keys to lists of reviews.
     */
    public static TypeToken<Map<String, List<VendorReview>>> getCategoryReviewsMapTypeToken() {
        return new TypeToken<Map<String, List<VendorReview>>>() {
        };
    }

    /**
     * Uses the same anonymous-subclass approach as above, here for a plain list of reviews.
     */
    public static TypeToken<List<VendorReview>> getListTypeToken() {
        return new TypeToken<List<VendorReview>>() {
        };
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getDownVote() {
        return downVote;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<ReviewMetric> getMetrics() {
        return metrics;
    }

    public int getNoOfTransaction() {
        return noOfTransaction;
    }

    public float getRating() {
        return rating;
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

    public String getReviewerGamifLevelName() {
        return reviewerGamifLevelName;
    }

    public String getReviewerImageUrl() {
        return reviewerImageUrl;
    }

    public String getReviewerLastName() {
        return reviewerLastName;
    }

    public String getUpVote() {
        return upVote;
    }

    public String getUpdatedAtDateString() {
        return updatedAtDateString;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerified() {
        return verified;
    }

    /**
     * Only the exact strings "1" and "true" count as verified; null or any other text gives false.
     */
    public boolean isVerified() {
        return "1".equals(verified) || "true".equals(verified);
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDownVote(String downVote) {
        this.downVote = downVote;
    }

    public void setMetrics(List<ReviewMetric> metrics) {
        this.metrics = metrics;
    }

    public void setNoOfTransaction(int noOfTransaction) {
        this.noOfTransaction = noOfTransaction;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * Takes an int and stores its decimal string, so 42 becomes "42". That matches the string form
     * review_id has when read from JSON.
     */
    public void setReviewId(int reviewId) {
        this.reviewId = String.valueOf(reviewId);
    }

    public void setReviewerFirstName(String reviewerFirstName) {
        this.reviewerFirstName = reviewerFirstName;
    }

    public void setReviewerGamifLevel(String reviewerGamifLevel) {
        this.reviewerGamifLevel = reviewerGamifLevel;
    }

    public void setReviewerImageUrl(String reviewerImageUrl) {
        this.reviewerImageUrl = reviewerImageUrl;
    }

    public void setReviewerLastName(String reviewerLastName) {
        this.reviewerLastName = reviewerLastName;
    }

    public void setUpVote(String upVote) {
        this.upVote = upVote;
    }

    public void setUpdatedAtDateString(String updatedAtDateString) {
        this.updatedAtDateString = updatedAtDateString;
    }

    /**
     * Writes "1" or "0", so userVotedDown, which accepts only "1", reads back the value just set.
     */
    public void setUserVotedDown(boolean in) {
        userVotedDown = (in) ? "1" : "0";
    }

    public void setUserVotedUp(boolean in) {
        userVotedUp = (in) ? "1" : "0";
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public boolean userVotedDown() {
        return "1".equals(userVotedDown);
    }

    public boolean userVotedUp() {
        return "1".equals(userVotedUp);
    }


    /**
     * Parses updated_at as "yyyy-MM-dd HH:mm:ss" with a fresh formatter on each call. Text in any
     * other form is not thrown to the caller; it is replaced by the date from
     * AppUtils.getCalEarliestDay().
     */
    public Date getUpdatedAt() {
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // With UTC set, the resulting Date is the instant the stored text names in UTC, not in the
        // device's time zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = simpleDateFormat.parse(updatedAtDateString);
        } catch (ParseException e) {
            date = AppUtils.getCalEarliestDay().getTime();
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public String toString() {
        // Lists every field except category and noOfTransaction.
        return "VendorReview{" +
                "reviewId='" + reviewId + '\'' +
                ", reviewerFirstName='" + reviewerFirstName + '\'' +
                ", reviewerLastName='" + reviewerLastName + '\'' +
                ", reviewerImageUrl='" + reviewerImageUrl + '\'' +
                ", reviewerGamifLevel='" + reviewerGamifLevel + '\'' +
                ", reviewerGamifLevelName='" + reviewerGamifLevelName + '\'' +
                ", businessName='" + businessName + '\'' +
                ", rating=" + rating +
                ", updatedAtDateString='" + updatedAtDateString + '\'' +
                ", comment='" + comment + '\'' +
                ", businessId='" + businessId + '\'' +
                ", userId='" + userId + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", verified='" + verified + '\'' +
                ", upVote='" + upVote + '\'' +
                ", downVote='" + downVote + '\'' +
                ", metrics=" + metrics +
                ", userVotedUp='" + userVotedUp + '\'' +
                ", userVotedDown='" + userVotedDown + '\'' +
                ", city='" + city + '\'' +
                ", commentCount='" + commentCount + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // An identity check comes first, then a type check that also returns false for null,
        // before any IDs are compared.
        if (this == obj) return true;
        if (!(obj instanceof VendorReview)) return false;
        VendorReview other = (VendorReview) obj;
        // Compares only the review IDs, and requires this object's reviewId to be set. The other
        // object's ID may be null, which simply gives false.
        return this.reviewId.equals(other.reviewId);
    }

    @Override
    public int hashCode() {
        // Hashes only reviewId, matching equals, so equal reviews always produce the same hash
        // code.
        return this.reviewId.hashCode();
    }
}
