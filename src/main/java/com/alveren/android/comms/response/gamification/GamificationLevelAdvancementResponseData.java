/*
 * Gson target for the "data" object shared by GetUserLevelAdvancementSuccessResponse and
 * RefreshUserLevelAdvancementSuccessResponse. It holds per-level advancement entries, the minimum
 * points for each level and the user's current point total, so a caller can place that total
 * between level thresholds.
 */
package com.alveren.android.comms.response.gamification;

import com.alveren.android.gamification.GamificationLevelUpData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class GamificationLevelAdvancementResponseData {

    @SerializedName("user_advancement_data")
    private ArrayList<GamificationLevelUpData> userAdvancementData;
    /**
     * Public as well as reachable through getCount and setCount, so both paths see the same value;
     * a missing "count" key leaves it 0.
     */
    @SerializedName("count")
    public int count;
    /**
     * JSON object keys always arrive as Strings, so a lookup needs the level key in the server's
     * string form. The values are Float while currentGamificationPoints is int, so a comparison
     * widens the int to float.
     */
    @SerializedName("min_points_per_level")
    private Map<String, Float> minimumPointsPerLevel;
    /**
     * A missing key leaves this at 0, which reads the same as a real total of zero.
     */
    @SerializedName("current_gamification_points")
    private int currentGamificationPoints;

    public int getCount() {
        return count;
    }

    public int getCurrentGamificationPoints() {
        return currentGamificationPoints;
    }

    public Map<String, Float> getMinimumPointsPerLevel() {
        return minimumPointsPerLevel;
    }

    public ArrayList<GamificationLevelUpData> getUserAdvancementData() {
        return userAdvancementData;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentGamificationPoints(int currentGamificationPoints) {
        this.currentGamificationPoints = currentGamificationPoints;
    }

    public void setMinimumPointsPerLevel(Map<String, Float> minimumPointsPerLevel) {
        this.minimumPointsPerLevel = minimumPointsPerLevel;
    }

    public void setUserAdvancementData(ArrayList<GamificationLevelUpData> userAdvancementData) {
        this.userAdvancementData = userAdvancementData;
    }

}
