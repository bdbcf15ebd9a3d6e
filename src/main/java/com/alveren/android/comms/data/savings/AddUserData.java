/*
 * Gson-mapped response holding only the server's message string, null if absent.
 */
package com.alveren.android.comms.data.savings;

import com.google.gson.annotations.SerializedName;

public class AddUserData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

}
