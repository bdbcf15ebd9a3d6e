/*
 * Gson-mapped response that carries only a server message, which is null when the key is missing.
 */
package com.alveren.android.comms.data.savings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetMoneyData implements Serializable {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
