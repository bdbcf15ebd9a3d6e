/*
 * Models one entry in a user's profile activity feed as Gson reads it from JSON. From its raw
 * strings it derives a parsed UTC creation date, a comment count, a feed row type and the current
 * user's own comment. The details string holds a whole review as JSON. getReviewObject decodes it
 * into a VendorReview and setReviewObject encodes one back, so the review round-trips through that
 * one field.
 */
package com.alveren.android.models;

import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Prefs;
import com.alveren.core.models.FriendActivityComment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UserProfileActivityModel {

    @Expose
    @SerializedName("profile_image")
    private String profileImage;

    @Expose
    @SerializedName("activity")
    private String activity;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("id")
    private String activityId;

    @Expose
    @SerializedName("details")
    private String details;

    /**
     * Starts null and stays null when the JSON has no comments key; the methods below test for
     * that before using the list.
     */
    @Expose
    @SerializedName("comments")
    private List<FriendActivityComment> comments = null;

    @Expose
    @SerializedName("created_at")
    private String createdAtString;

    @Expose
    @SerializedName("likes_count")
    private String likesCount;

    @Expose
    @SerializedName("liked")
    private String liked;

    private List<ActivityLikes> activityLikes = null;
    private String userComment = null;

    public int getCommentsCount() {
        if (comments != null && !comments.isEmpty()) {
            return comments.size();
        }
        return 0;
    }

    /**
     * Parses created_at as "yyyy-MM-dd HH:mm:ss" in UTC, using a new formatter on each call. A
     * null string gives null. Text in any other form does not throw; it falls back to the date
     * from AppUtils.getCalEarliestDay().
     */
    public Date getCreatedAt() {
        Date createdAtDate;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            createdAtDate = (createdAtString != null) ? simpleDateFormat.parse(createdAtString) : null;
        } catch (ParseException e) {
            createdAtDate = AppUtils.getCalEarliestDay().getTime();
            e.printStackTrace();
        }
        return createdAtDate;
    }

    public VendorReview getReviewObject() {
        Gson gson = new Gson();

        // Each call decodes details afresh, so changes made to the returned object are lost unless
        // it is passed back through setReviewObject.
        return gson.fromJson(details, new TypeToken<VendorReview>() {
        }.getType());
    }

    /**
     * Finds the comment left by the signed-in user, matched by the user ID from Prefs. A found
     * comment is cached in userComment and returned on later calls, even if setComments replaces
     * the list. A miss is not cached, so the search runs again next time. Any NullPointerException
     * thrown during the search is recorded in Crashlytics, and the method returns null.
     */
    public String getUserComment() {
        if(userComment != null){
            return userComment;
        }

        if(comments == null){
            return null;
        }

        try {
            // Reverses the stored list in place, so the last comment in the original order is
            // checked first. Each uncached call flips the order again, and getComments sees that
            // new order.
            Collections.reverse(comments);
            for (FriendActivityComment comment : comments) {
                if(comment.getUserId().equals(Prefs.getInstance().getUserData().getUserId())){
                    userComment = comment.getComment();
                    return userComment;
                }
            }
        }catch (NullPointerException e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    public String getActivity() {
        return activity;
    }

    public String getActivityId() {
        return activityId;
    }

    public List<ActivityLikes> getActivityLikes() {
        return activityLikes;
    }

    public List<FriendActivityComment> getComments() {
        return comments;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getLiked() {
        return liked;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getType() {
        // A case-insensitive match on "user_review" selects the review row type; every other
        // activity value selects the achievement row type.
        return activity.equalsIgnoreCase("user_review")? Constants.TYPE_USER_PROFILE_REVIEW : Constants.TYPE_USER_PROFILE_ACHIEVEMENT;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityLikes(List<ActivityLikes> activityLikes) {
        this.activityLikes = activityLikes;
    }

    public void setComments(List<FriendActivityComment> comments) {
        this.comments = comments;
    }

    public void setCreatedAt(String createdAtString) {
        this.createdAtString = createdAtString;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setReviewObject(VendorReview vendorReview) {
        Gson gson = new Gson();

        // Replaces details with the review's JSON, the form that getReviewObject reads back.
        details = gson.toJson(vendorReview);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
