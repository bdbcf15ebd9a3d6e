/*
 * Top-level success body for the levels request: "data" becomes GamificationLevelsData and
 * "status" stays a plain string. The fields are public and also have accessors, and both routes
 * reach the same values.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetGamificationLevelsSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    public GamificationLevelsData data;
    @SerializedName("status")
    public String status;


    public GamificationLevelsData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(GamificationLevelsData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
