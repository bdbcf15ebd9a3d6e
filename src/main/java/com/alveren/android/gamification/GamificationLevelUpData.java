/*
 * Carries a user's progress toward the next level as Gson reads it from JSON, each annotated field
 * named by its key. It is Serializable so it can be put in a Bundle. Apart from
 * getLevelUpProgress, every member only stores or returns a field. getLevelUpProgress turns
 * currentValue and targetValue into a whole percentage.
 */
package com.alveren.android.gamification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GamificationLevelUpData implements Serializable {

    /**
     * Numerator of the percentage from getLevelUpProgress. targetValue below is its denominator.
     */
    @SerializedName("current_value") private int currentValue;

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    @SerializedName("target_value") private int targetValue;

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    @SerializedName("boost_property") private String boostProperty;

    public String getBoostProperty() {
        return boostProperty;
    }

    public void setBoostProperty(String boostProperty) {
        this.boostProperty = boostProperty;
    }

    @SerializedName("boost_value") private int boostValue;

    public int getBoostValue() {
        return boostValue;
    }

    public void setBoostValue(int boostValue) {
        this.boostValue = boostValue;
    }

    @SerializedName("advancement_advice") private String advancementAdvice;

    public String getAdvancementAdvice() {
        return advancementAdvice;
    }

    public void setAdvancementAdvice(String advancementAdvice) {
        this.advancementAdvice = advancementAdvice;
    }

    @SerializedName ("current_points") private int currentPoints;

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    @SerializedName("target_points") private int targetPoints;

    public int getTargetPoints() {
        return targetPoints;
    }

    public void setTargetPoints(int targetPoints) {
        this.targetPoints = targetPoints;
    }

    @SerializedName("previous_points") private int previousPoints;

    public int getPreviousPoints() {
        return previousPoints;
    }

    public void setPreviousPoints(int previousPoints) {
        this.previousPoints = previousPoints;
    }

    @SerializedName("target_level") private int targetLevel;

    public int getTargetLevel() {
        return targetLevel;
    }

    public void setTargetLevel(int targetLevel) {
        this.targetLevel = targetLevel;
    }

    @SerializedName("current_level") private int currentLevel;

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    @SerializedName("reward_factor") private String rewardFactor;

    public String getRewardFactor() {
        return rewardFactor;
    }

    public void setRewardFactor(String rewardFactor) {
        this.rewardFactor = rewardFactor;
    }

    @SerializedName("reward_factor_code") private String rewardFactorCode;

    public String getRewardFactorCode() {
        return rewardFactorCode;
    }

    public void setRewardFactorCode(String rewardFactorCode) {
        this.rewardFactorCode = rewardFactorCode;
    }

    private int levelUpProgress;

    public int getLevelUpProgress() {
        // Converting to double first keeps the division from truncating to 0 before scaling: 45 of
        // 60 gives 0.75, then 75.
        double doubleCurrentValue = (double) currentValue, doubleTargetValue = (double) targetValue;

        // The cast truncates toward zero, so 2 of 3 gives 66, and values above target give more
        // than 100. A targetValue of 0 gives Infinity, which casts to Integer.MAX_VALUE. If
        // currentValue is also 0 it gives NaN, which casts to 0.
        return (int) (doubleCurrentValue/doubleTargetValue * 100);
    }

    public void setLevelUpProgress(int levelUpProgress) {
        this.levelUpProgress = levelUpProgress;
    }
}
