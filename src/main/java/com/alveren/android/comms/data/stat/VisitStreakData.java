/*
 * Holds engagement streak statistics and converts them to and from JSON with Gson, using the
 * snake_case key on each field. fromJson builds an instance from a string and toJson writes one
 * back, so a value can be kept as text and restored. Both record failures to Crashlytics and
 * return null instead of throwing. All values, counts included, are stored as strings.
 */
package com.alveren.android.comms.data.stat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

public class VisitStreakData {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("engagement_event_count")
    private String engagementEventCount;

    @SerializedName("engagement_factor")
    private String engagementFactor;

    /**
     * A missing key leaves the "0" default in place, but an explicit JSON null overwrites it with
     * null.
     */
    @SerializedName("engagement_streaks")
    private String engagementStreaks = "0";

    @SerializedName("last_engagement_date")
    private String lastEngagementDate;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Returns null both for malformed JSON and, with nothing recorded, for null or empty input;
     * other Gson exceptions are not caught.
     */
    public static VisitStreakData fromJson(String data) {

        Gson gson = new Gson();

        try {
            return gson.fromJson(data, VisitStreakData.class);
        } catch (JsonSyntaxException e) {
            // After recording the syntax error, control falls through to the null return below.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * A default Gson instance omits null fields from the output, so unset values simply do not
     * appear; any exception is recorded and null returned.
     */
    public String toJson() {
        Gson gson = new Gson();

        try {
            return gson.toJson(this, VisitStreakData.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEngagementEventCount() {
        return engagementEventCount;
    }

    public String getEngagementFactor() {
        return engagementFactor;
    }

    public String getEngagementStreaks() {
        return engagementStreaks;
    }

    public String getLastEngagementDate() {
        return lastEngagementDate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEngagementEventCount(String engagementEventCount) {
        this.engagementEventCount = engagementEventCount;
    }

    public void setEngagementFactor(String engagementFactor) {
        this.engagementFactor = engagementFactor;
    }

    public void setEngagementStreaks(String engagementStreaks) {
        this.engagementStreaks = engagementStreaks;
    }

    public void setLastEngagementDate(String lastEngagementDate) {
        this.lastEngagementDate = lastEngagementDate;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
