/*
 * Gson model keeping the JSON "message" string; getMessage returns null when the key is absent.
 */
package com.alveren.core.data.models.user;

import com.google.gson.annotations.SerializedName;

public class AddSecurityData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
