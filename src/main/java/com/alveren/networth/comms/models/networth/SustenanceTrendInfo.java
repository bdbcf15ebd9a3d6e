/*
 * One point of a sustenance series. The month and the score stay strings as received, so a caller
 * plotting the score must parse it and cope with null or non-numeric text.
 */
package com.alveren.networth.comms.models.networth;

import com.google.gson.annotations.SerializedName;

public class SustenanceTrendInfo {

    @SerializedName("month")
    private String month;

    @SerializedName("sustenance_score")
    private String sustenanceScore;

    public String getMonth() {
        return month;
    }

    public String getSustenanceScore() {
        return sustenanceScore;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSustenanceScore(String sustenanceScore) {
        this.sustenanceScore = sustenanceScore;
    }
}
