/*
 * Holds the reply text that Gson reads from the "message" key of a JSON response.
 */
package com.alveren.android.comms.data.goals;

import com.google.gson.annotations.SerializedName;

public class AddFriendToGoalsData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
