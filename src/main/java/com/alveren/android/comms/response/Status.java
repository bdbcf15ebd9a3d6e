package com.alveren.android.comms.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON strings "success" and "error" to these two constants.
 */
public enum Status {
    @SerializedName(value = "success")
    SUCCESS,
    @SerializedName(value = "error")
    ERROR
}
