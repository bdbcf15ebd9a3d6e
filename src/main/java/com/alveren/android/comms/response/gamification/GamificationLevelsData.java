/*
 * Gson target for the "data" object of GetGamificationLevelsSuccessResponse, pairing the list of
 * levels with the server's count of them.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.android.gamification.GamificationLevel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamificationLevelsData {

    @SerializedName("gamification_levels")
    public List<GamificationLevel> levels;
    /**
     * The count is kept as a String, so numeric use needs parsing. getNumberOfLevels and
     * setNumberOfLevels read and write it under a different name.
     */
    @SerializedName("count")
    public String numberOfAvailableLevels;


    public List<GamificationLevel> getLevels() {
        return levels;
    }

    public String getNumberOfLevels() {
        return numberOfAvailableLevels;
    }

    public void setLevels(List<GamificationLevel> levels) {
        this.levels = levels;
    }

    public void setNumberOfLevels(String numberOfAvailableLevels) {
        this.numberOfAvailableLevels = numberOfAvailableLevels;
    }
}
