/*
 * Carries the fuller view of a vision board as Gson reads it from JSON: its texts, budget,
 * completion, a days-left value, a list of images and the owner's name, picture and id. Unlike
 * VisionBoard it has no id, privacy or status, takes days left from the payload as text instead of
 * computing it, and keeps completion as a primitive float.
 */
package com.alveren.savingsandinvestments.comms.models.visionboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisionBoardDetail {
    @SerializedName("name")
    private String visionBoardName;
    @SerializedName("summary")
    private String visionBoardSummary;
    @SerializedName("description")
    private String visionBoardDesc;
    @SerializedName("budget")
    private String visionBoardBudget;
    /**
     * Primitive float, so it reads as 0 when nothing has set it, not null as in VisionBoard.
     */
    @SerializedName("completion")
    private float visionBoardCompletion;
    /**
     * Taken from the days_left key as text; nothing here parses it or clamps it to zero the way
     * VisionBoard.getDaysLeft does.
     */
    @SerializedName("days_left")
    private String daysLeft;
    /**
     * Each element is a VisionBoardImage; the field is null until something sets it, so callers
     * should check it before iterating.
     */
    @SerializedName("images")
    private List<VisionBoardImage> visionBoardImages;
    @SerializedName("owner_name")
    private String visionBoardOwnerName;
    @SerializedName("owner_image_url")
    private String visionBoardOwnerImgUrl;
    /**
     * Held as a String, like the user id in VisionBoardFriend, while board ids elsewhere are ints.
     */
    @SerializedName("owner_user_id")
    private String visionBoardOwnerId;

    public String getDaysLeft() {
        return daysLeft;
    }

    public String getVisionBoardBudget() {
        return visionBoardBudget;
    }

    public float getVisionBoardCompletion() {
        return visionBoardCompletion;
    }

    public String getVisionBoardDesc() {
        return visionBoardDesc;
    }

    /**
     * Returns the stored list reference, so a caller that changes the list changes this object's
     * images too.
     */
    public List<VisionBoardImage> getVisionBoardImages() {
        return visionBoardImages;
    }

    public String getVisionBoardName() {
        return visionBoardName;
    }

    public String getVisionBoardOwnerId() {
        return visionBoardOwnerId;
    }

    public String getVisionBoardOwnerImgUrl() {
        return visionBoardOwnerImgUrl;
    }

    public String getVisionBoardOwnerName() {
        return visionBoardOwnerName;
    }

    public String getVisionBoardSummary() {
        return visionBoardSummary;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public void setVisionBoardBudget(String visionBoardBudget) {
        this.visionBoardBudget = visionBoardBudget;
    }

    public void setVisionBoardCompletion(float visionBoardCompletion) {
        this.visionBoardCompletion = visionBoardCompletion;
    }

    public void setVisionBoardDesc(String visionBoardDesc) {
        this.visionBoardDesc = visionBoardDesc;
    }

    public void setVisionBoardImages(List<VisionBoardImage> visionBoardImages) {
        this.visionBoardImages = visionBoardImages;
    }

    public void setVisionBoardName(String visionBoardName) {
        this.visionBoardName = visionBoardName;
    }

    public void setVisionBoardOwnerId(String visionBoardOwnerId) {
        this.visionBoardOwnerId = visionBoardOwnerId;
    }

    public void setVisionBoardOwnerImgUrl(String visionBoardOwnerImgUrl) {
        this.visionBoardOwnerImgUrl = visionBoardOwnerImgUrl;
    }

    public void setVisionBoardOwnerName(String visionBoardOwnerName) {
        this.visionBoardOwnerName = visionBoardOwnerName;
    }

    public void setVisionBoardSummary(String visionBoardSummary) {
        this.visionBoardSummary = visionBoardSummary;
    }
}
