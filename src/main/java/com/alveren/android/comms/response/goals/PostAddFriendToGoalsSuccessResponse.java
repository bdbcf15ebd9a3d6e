/*
 * Read-only success body that carries AddFriendToGoalsData and a Status object. Its data field has
 * no @SerializedName, so Gson matches it by field name, which is "data" under the default naming
 * policy.
 */
package com.alveren.android.comms.response.goals;

import com.alveren.android.comms.data.goals.AddFriendToGoalsData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostAddFriendToGoalsSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    private AddFriendToGoalsData data;

    /**
     * Response status
     */
    @SerializedName("status")
    private Status status;

    /**
     * @return
     *     The data
     */
    public AddFriendToGoalsData getData() {
        return data;
    }

    /**
     * @return
     *     The status
     */
    public Status getStatus() {
        return status;
    }

}
