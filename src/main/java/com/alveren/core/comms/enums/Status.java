package com.alveren.core.comms.enums;

import com.google.gson.annotations.SerializedName;

/**
 * status of a server response...
 */
public enum Status {
   @SerializedName("success")
   SUCCESS, @SerializedName("error")
   ERROR
}
