/*
 * Success body whose "data" array becomes a list of UserProfileAchievement, while the status field
 * comes from BaseSuccessResponse.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.UserProfileAchievement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserAchievementLevelSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    @Expose
    private List<UserProfileAchievement> userProfileAchievements = null;

    /**
     * status is not declared in this class, so this override and setStatus act on the field
     * inherited from BaseSuccessResponse.
     */
    @Override
    public String getStatus() {
        return status;
    }

    public List<UserProfileAchievement> getUserProfileAchievements() {
        return userProfileAchievements;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserProfileAchievements(List<UserProfileAchievement> userProfileAchievements) {
        this.userProfileAchievements = userProfileAchievements;
    }
}
