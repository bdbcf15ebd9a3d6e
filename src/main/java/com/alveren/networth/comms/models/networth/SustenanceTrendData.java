/*
 * Holds the user's and peers' sustenance-score series from the sustenance trend endpoint. It
 * offers no setters, so the lists come from Gson parsing, and a missing key leaves a list null.
 */
package com.alveren.networth.comms.models.networth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SustenanceTrendData {

    @SerializedName("peers")
    private List<SustenanceTrendInfo> peersSustenanceData;

    @SerializedName("you")
    private List<SustenanceTrendInfo> yourSustenanceData;

    public List<SustenanceTrendInfo> getPeersSustenanceData() {
        return peersSustenanceData;
    }

    public List<SustenanceTrendInfo> getYourSustenanceData() {
        return yourSustenanceData;
    }
}
