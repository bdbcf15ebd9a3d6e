/*
 * Models a vendor's profile as Gson reads it: display fields, ratings, spend and transaction
 * totals, loyalty data, and the user's own review nested in a UserReview. getReviewDateAsString
 * turns that review's UTC timestamp into a relative phrase for display. getReviewId,
 * getUserComment and getUserRating dereference userReview directly, so they need a review to be
 * present; getReviewDateAsString returns null instead when there is none. Lifetime spend,
 * transaction count, loyalty data and the user review have no setters and come only from JSON.
 */
package com.alveren.android.comms.data.reviews;

import android.text.format.DateUtils;

import com.alveren.android.comms.data.review.Metric;
import com.alveren.android.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class VendorOverview {

    @SerializedName("average_rating")
    private String averageRating;

    @SerializedName("banner_url")
    private String bannerUrl;

    @SerializedName("business_id")
    private String businessId;

    @SerializedName("business_name")
    private String businessName;

    @SerializedName("contact_email")
    private String contactEmail;

    @SerializedName("contact_phone")
    private String contactPhone;

    @SerializedName("description")
    private String description;

    @SerializedName("full_rating")
    private ArrayList<Metric> fullRating;

    @SerializedName("is_reviewable")
    private boolean isReviewable;

    /**
     * As a primitive double, this stays 0.0 when life_time_spend is absent.
     */
    @SerializedName("life_time_spend")
    private double lifetimeSpend;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("loyalty_active")
    private LoyaltyActive loyaltyActive;

    /**
     * Keys and values are passed through exactly as the JSON object holds them; this class reads
     * no particular key.
     */
    @SerializedName("loyalty_info")
    private Map<String, String> loyaltyInfo;

    // Not to be confused with total-items in VendorReviewsData
    @SerializedName("total_reviewers")
    private int totalReviewers;

    /**
     * As a primitive int, this stays 0 when total_transactions is absent.
     */
    @SerializedName("total_transactions")
    private int totalTransactions;

    @SerializedName("user_review")
    private UserReview userReview;

    @SerializedName("verified")
    private String verified;

    /**
     * Parses the review's updated_at text as UTC and returns it as a relative phrase. It returns
     * null when there is no user review. For example, a review stored five minutes before now
     * comes back as "5 mins ago" on an English locale.
     */
    public String getReviewDateAsString() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared across
        // threads; SimpleDateFormat is not thread-safe.
        SimpleDateFormat readSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        readSdf.setTimeZone(TimeZone.getTimeZone("UTC")); // Review dates are parsed as UTC

        Date date = null;
        try {
            // Without a user review, date stays null, and the method skips formatting and returns
            // null below.
            if(userReview != null)
                date = readSdf.parse(userReview.getReviewDate());
        } catch (ParseException e) {
            // Fall back to the earliest day when the date can't be parsed
            date = AppUtils.getCalEarliestDay().getTime();
            // Calendar.getTime always yields a Date, so a malformed review date still produces a
            // relative phrase instead of null.
            e.printStackTrace();
        }

        if(date != null) {
            // Measures the span from the current clock time to the given time, so the same review
            // gives different text as time passes.
            CharSequence relativeTimeString = DateUtils.getRelativeTimeSpanString(
                    date.getTime());

            // Shorten "minute" to "min"
            return relativeTimeString.toString().replaceAll("minute", "min");
        }

        return null;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Metric> getFullRating() {
        return fullRating;
    }

    public double getLifetimeSpend() {
        return lifetimeSpend;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public LoyaltyActive getLoyaltyActive() {
        return loyaltyActive;
    }

    public Map<String, String> getLoyaltyInfo() {
        return loyaltyInfo;
    }

    public String getReviewId() {
        return userReview.getReviewId();
    }

    public int getTotalReviewers() {
        return totalReviewers;
    }

    public int getTotalTransactions() {
        return totalTransactions;
    }

    public String getUserComment() {
        return userReview.getComment();
    }

    public float getUserRating() {
        return userReview.getRating();
    }

    public String getVerified() {
        return verified;
    }

    public boolean isReviewable() {
        return isReviewable;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullRating(ArrayList<Metric> fullRating) {
        this.fullRating = fullRating;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * The setter is named setReviewable, while the getter is isReviewable() and the field keeps
     * the is_reviewable JSON naming.
     */
    public void setReviewable(boolean reviewable) {
        isReviewable = reviewable;
    }

    public void setTotalReviewers(int totalReviewers) {
        this.totalReviewers = totalReviewers;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }
}
