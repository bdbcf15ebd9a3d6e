/*
 * Plan states whose JSON names differ from the constant names.
 */
package com.alveren.android.comms.data.savings;

import com.google.gson.annotations.SerializedName;

public enum StopSavingsPlanStatus {

    @SerializedName("abandoned")
    STOPPED,
    @SerializedName("paused")
    PAUSED;
}
