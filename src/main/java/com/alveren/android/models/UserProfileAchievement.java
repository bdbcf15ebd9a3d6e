/*
 * Describes one achievement on a user profile, read from JSON by Gson. It is Serializable, so it
 * can travel whole through Java serialization. The level, name and description come from the JSON,
 * while the icon has no annotation and is set in code through setAchievementIcon.
 */
package com.alveren.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileAchievement implements Serializable {
    private int achievementIcon;

    @Expose
    @SerializedName("level")
    private int achievementLevel;

    @Expose
    @SerializedName("achievement_name")
    private String achievementTitle;

    @Expose
    @SerializedName("achievement_description")
    private String achievementBreakdown;


    @SerializedName("reward_factor_code")
    private String rewardFactorCode;

    public String getAchievementBreakdown() {
        return achievementBreakdown;
    }

    public int getAchievementIcon() {
        return achievementIcon;
    }

    public int getAchievementLevel() {
        return achievementLevel;
    }

    public String getAchievementTitle() {
        return achievementTitle;
    }

    public String getRewardFactorCode() {
        return rewardFactorCode;
    }

    public void setAchievementBreakdown(String achievementBreakdown) {
        this.achievementBreakdown = achievementBreakdown;
    }

    public void setAchievementIcon(int achievementIcon) {
        this.achievementIcon = achievementIcon;
    }

    public void setAchievementLevel(int achievementLevel) {
        this.achievementLevel = achievementLevel;
    }

    public void setAchievementTitle(String achievementTitle) {
        this.achievementTitle = achievementTitle;
    }

    public void setRewardFactorCode(String rewardFactorCode) {
        this.rewardFactorCode = rewardFactorCode;
    }

}
