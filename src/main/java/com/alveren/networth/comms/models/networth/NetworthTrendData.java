/*
 * Holds two parallel series from the net-worth trend endpoint: one for the user under you and one
 * for peers under peers. Either list is null if its key is missing, so callers check before
 * iterating.
 */
package com.alveren.networth.comms.models.networth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworthTrendData {

    @SerializedName("peers")
    private List<NetworthTrendInfo> peersTrendData;

    @SerializedName("you")
    private List<NetworthTrendInfo> yourTrendData;

    public List<NetworthTrendInfo> getPeersTrendData() {
        return peersTrendData;
    }

    public List<NetworthTrendInfo> getYourTrendData() {
        return yourTrendData;
    }

    public void setPeersTrendData(List<NetworthTrendInfo> peersTrendData) {
        this.peersTrendData = peersTrendData;
    }

    public void setYourTrendData(List<NetworthTrendInfo> yourTrendData) {
        this.yourTrendData = yourTrendData;
    }

}
