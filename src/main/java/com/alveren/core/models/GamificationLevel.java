/*
 * Gamification level parsed from and written to JSON with Gson, using the SerializedName keys for
 * the server fields. fromJson maps a whole JSON string, and fromJsonObject builds a level from
 * only its id, number and name. toJson serialises the current state back. levelColor and
 * isCurrentUserLevel have no SerializedName and are set through their setters.
 */
package com.alveren.core.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GamificationLevel implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    private String levelName;
    @SerializedName("number")
    private int levelNumber;
    @SerializedName("level_criteria")
    private String levelCriteria;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Read as an int, so the value under "icon" must hold an integer, or Gson throws
     * JsonSyntaxException, which fromJson turns into null.
     */
    @SerializedName("icon")
    private int levelIcon;
    @SerializedName("level_user_count")
    private String levelUserCount;
    @SerializedName("user_level_duration")
    private String userLevelDuration;

    /**
     * Not among the server keys above and filled by setLevelColor, yet Gson's default handling of
     * non-transient fields still writes it in toJson under its field name and reads it back in
     * fromJson.
     */
    private int levelColor;
    private boolean isCurrentUserLevel;


    public GamificationLevel() {
    }

    @Nullable
    public static GamificationLevel fromJson(String json) {

        Gson gson = new Gson();

        try {

            // Only JsonSyntaxException is caught, giving null for malformed JSON; other runtime
            // exceptions from Gson reach the caller.
            return gson.fromJson(json, GamificationLevel.class);

        } catch (JsonSyntaxException e) {

            return null;
        }
    }


    @Nullable
    public static GamificationLevel fromJsonObject(JsonObject jsonObject) {
        if (jsonObject == null) return null;

        // Each key must be present: get returns null for a missing key, and calling getAsInt or
        // getAsString on that null throws NullPointerException. All fields other than id, number
        // and name keep their defaults.
        int levelId = jsonObject.get("id").getAsInt();
        int levelNumber = jsonObject.get("number").getAsInt();
        String levelName = jsonObject.get("name").getAsString();

        return new GamificationLevel(levelId, levelName, levelNumber);

    }

    public String toJson() {

        Gson gson = new Gson();

        try {
            return gson.toJson(this, GamificationLevel.class);
        } catch (Exception e) {

            // Any exception during serialisation yields null instead of a JSON string.
            return null;
        }
    }

    public GamificationLevel(int id, String levelName, int levelNumber) {
        this.id = id;
        this.levelName = levelName;
        this.levelNumber = levelNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public String getLevelCriteria() {
        return levelCriteria;
    }

    public int getLevelIcon() {
        return levelIcon;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public String getLevelUserCount() {
        return levelUserCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserLevelDuration() {
        return userLevelDuration;
    }

    public boolean isCurrentUserLevel() {
        return isCurrentUserLevel;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCurrentUserLevel(boolean isCurrentUserLevel) {
        this.isCurrentUserLevel = isCurrentUserLevel;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelCriteria(String levelCriteria) {
        this.levelCriteria = levelCriteria;
    }

    public void setLevelIcon(int levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setLevelUserCount(String levelUserCount) {
        this.levelUserCount = levelUserCount;
    }

    /**
     * Sets updatedAt, although the setter is named setUpdated rather than setUpdatedAt.
     */
    public void setUpdated(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserLevelDuration(String userLevelDuration) {
        this.userLevelDuration = userLevelDuration;
    }
}
