/*
 * Success body that maps the JSON "data" object straight to one GamificationLevel. It declares no
 * status field, so Gson skips any "status" key in the body.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.android.gamification.GamificationLevel;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetUserGamificationLevelSuccessResponse implements SuccessResponse {

    /**
     * Null when the body has no "data" key.
     */
    @SerializedName("data")
    public GamificationLevel level;

    public GamificationLevel getLevel() {
        return level;
    }

    public void setLevel(GamificationLevel level) {
        this.level = level;
    }

}
