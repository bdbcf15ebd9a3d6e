/*
 * Lists the goal states that Gson maps from JSON status strings.
 */
package com.alveren.android.comms.data.goals;

import com.google.gson.annotations.SerializedName;

public enum GoalStatus {
    @SerializedName("ongoing") ONGOING,
    @SerializedName("completed") COMPLETED,
    /**
     * The JSON value "abandoned" maps to STOPPED, so this constant's name differs from its wire
     * value.
     */
    @SerializedName("abandoned") STOPPED,
    @SerializedName("pending") PENDING,
    @SerializedName("paused") PAUSED,
    @SerializedName("invite_declined")INVITE_DECLINED,
}
