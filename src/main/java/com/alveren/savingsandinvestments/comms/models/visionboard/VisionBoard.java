/*
 * Holds one vision board as Gson reads it from JSON: its name, summary, description, budget,
 * privacy code, image URL, target date, status and completion, plus an invitation flag that only
 * this app sets. Callers create it empty or with a name and target date, then read and change it
 * through getters and setters. The only method with logic is getDaysLeft, which turns the stored
 * target date into a remaining-day count.
 */
package com.alveren.savingsandinvestments.comms.models.visionboard;

import com.alveren.core.utils.Helper;
import com.google.gson.annotations.SerializedName;

public class VisionBoard {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String visionBoardName;
    @SerializedName("summary")
    private String visionBoardSummary;
    @SerializedName("description")
    private String visionBoardDesc;
    @SerializedName("budget")
    private String visionBoardBudget;
    /**
     * Kept as the raw int from the privacy key; nothing here interprets its values.
     */
    @SerializedName("privacy")
    private int visionBoardPrivacy;
    @SerializedName("image_url")
    private String visionBoardImageUrl;
    /**
     * Stored as text; getDaysLeft parses it with the pattern yyyy-MM-dd HH:mm:ss, so a value in
     * another form will not match that pattern.
     */
    @SerializedName("target_date")
    private String targetDate;
    @SerializedName("status")
    private String status;
    /**
     * Boxed Double, so it is null when nothing has set it, unlike the primitive id and privacy
     * fields, which default to 0.
     */
    @SerializedName("completion")
    private Double visionBoardCompletion;

    /**
     * Has no SerializedName key and is changed only through setInvited; it starts as false.
     */
    private boolean isInvited;

    public VisionBoard() {
    }

    /**
     * Sets only the name and target date; the id and privacy stay 0 and the other fields stay
     * null.
     */
    public VisionBoard(String visionBoardName, String targetDate) {
        this.visionBoardName = visionBoardName;
        this.targetDate = targetDate;
    }


    /**
     * Asks Helper for the day count between now and targetDate and clamps any negative result to
     * 0, so a target already passed by 3 days gives 0 while a result of 12 is returned as is.
     */
    public long getDaysLeft() {
        long daysLeft = Helper.getDaysBetweenNowAnd(targetDate, "yyyy-MM-dd HH:mm:ss");
        if (daysLeft < 0) {
            daysLeft = 0;
        }

        return daysLeft;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public String getVisionBoardBudget() {
        return visionBoardBudget;
    }

    public Double getVisionBoardCompletion() {
        return visionBoardCompletion;
    }

    public String getVisionBoardDesc() {
        return visionBoardDesc;
    }

    public String getVisionBoardImageUrl() {
        return visionBoardImageUrl;
    }

    public String getVisionBoardName() {
        return visionBoardName;
    }

    public int getVisionBoardPrivacy() {
        return visionBoardPrivacy;
    }

    public String getVisionBoardSummary() {
        return visionBoardSummary;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvited(boolean invited) {
        isInvited = invited;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public void setVisionBoardBudget(String visionBoardBudget) {
        this.visionBoardBudget = visionBoardBudget;
    }

    public void setVisionBoardCompletion(Double visionBoardCompletion) {
        this.visionBoardCompletion = visionBoardCompletion;
    }

    public void setVisionBoardDesc(String visionBoardDesc) {
        this.visionBoardDesc = visionBoardDesc;
    }

    public void setVisionBoardImageUrl(String visionBoardImageUrl) {
        this.visionBoardImageUrl = visionBoardImageUrl;
    }

    public void setVisionBoardName(String visionBoardName) {
        this.visionBoardName = visionBoardName;
    }

    public void setVisionBoardPrivacy(int visionBoardPrivacy) {
        this.visionBoardPrivacy = visionBoardPrivacy;
    }

    public void setVisionBoardSummary(String visionBoardSummary) {
        this.visionBoardSummary = visionBoardSummary;
    }
}
