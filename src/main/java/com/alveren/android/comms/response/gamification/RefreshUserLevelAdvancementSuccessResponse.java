/*
 * Success body for refreshing level advancement. It has the same fields and JSON keys as
 * GetUserLevelAdvancementSuccessResponse: a GamificationLevelAdvancementResponseData under "data"
 * and a raw status string under "status".
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class RefreshUserLevelAdvancementSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    private GamificationLevelAdvancementResponseData data;
    @SerializedName("status")
    private String status;

    public GamificationLevelAdvancementResponseData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(GamificationLevelAdvancementResponseData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
