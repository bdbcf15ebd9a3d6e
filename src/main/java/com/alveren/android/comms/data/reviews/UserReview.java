/*
 * Holds the current user's own review as Gson reads it. The class is package-private, so it is
 * reached only through this package, here via VendorOverview's getters. reviewDate keeps the raw
 * updated_at text, which VendorOverview parses as "yyyy-MM-dd HH:mm:ss" in UTC.
 */
package com.alveren.android.comms.data.reviews;

import com.google.gson.annotations.SerializedName;

class UserReview {

    @SerializedName("comment")
    private String comment;

    /**
     * As a primitive float, the rating stays 0 when the key is missing or null.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("updated_at")
    private String reviewDate;

    @SerializedName("review_id")
    private String reviewId;

    public UserReview() {

    }

    public String getComment() {
        return comment;
    }

    public float getRating() {
        return rating;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }
}
