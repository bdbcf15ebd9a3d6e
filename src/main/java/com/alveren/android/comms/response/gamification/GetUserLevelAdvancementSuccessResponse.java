/*
 * Success body for reading level advancement: "data" becomes
 * GamificationLevelAdvancementResponseData and "status" a plain string. It has the same shape as
 * RefreshUserLevelAdvancementSuccessResponse, so code that handles the nested data serves both.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetUserLevelAdvancementSuccessResponse implements SuccessResponse {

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
