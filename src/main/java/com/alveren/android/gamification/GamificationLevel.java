/*
 * Holds one gamification level as Gson reads it from JSON, with each annotated field tied to its
 * JSON key by @SerializedName. It is Serializable so it can travel in a Bundle, as the explainer
 * dialog's arguments do. fromJson and toJson convert whole objects and return null when conversion
 * fails. fromJsonObject builds a partial level from three keys. The level list writes levelColor,
 * levelIcon and the current-user flag while it binds its rows.
 */
package com.alveren.android.gamification;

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

    @SerializedName("icon")
    private int levelIcon;

    @SerializedName("user_level_duration")
    private String userLevelDuration;

    @SerializedName("level_user_count")
    private String levelUserCount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    private int levelColor;

    /**
     * Declared because the three-argument constructor removes the implicit no-argument one, which
     * Gson uses when it exists.
     */
    public GamificationLevel() {}

    public static GamificationLevel fromJson(String jsonObjectString) {
        Gson gson = new Gson();
        try {
            // Malformed JSON yields null rather than an exception, so callers must check the
            // result.
            return gson.fromJson(jsonObjectString, GamificationLevel.class);
        } catch (JsonSyntaxException exception) {
            return null;
        }
    }

    public static GamificationLevel fromJsonObject(JsonObject jsonObject) {
        if (jsonObject == null) return null;

        // Only id, number and name are read, and every other field keeps its default. A missing
        // key makes get return null, and the getAs call then throws a NullPointerException.
        int id = jsonObject.get("id").getAsInt();
        int number = jsonObject.get("number").getAsInt();
        String levelName = jsonObject.get("name").getAsString();

        return new GamificationLevel(id, levelName, number);
    }

    public String toJson() {
        Gson gson = new Gson();
        try {
            // Any exception during conversion, not just syntax errors, turns into a null result.
            return gson.toJson(this, GamificationLevel.class);
        } catch (Exception exception) {
            return null;
        }
    }

    public GamificationLevel(int id, String levelName, int levelNumber) {
        this.id = id;
        this.levelName = levelName;
        this.levelNumber = levelNumber;
    }

    private boolean isCurrentUserLevel;

    //Getters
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

    //Setters
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCurrentUserLevel(boolean currentUserLevel) {
        isCurrentUserLevel = currentUserLevel;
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

    public void setUpdated(String updated) {
        this.updatedAt = updated;
    }

    public void setUserLevelDuration(String userLevelDuration) {
        this.userLevelDuration = userLevelDuration;
    }
}
