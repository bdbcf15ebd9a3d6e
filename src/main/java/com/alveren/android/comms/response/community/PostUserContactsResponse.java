/*
 * Holds both outcomes of posting the user's contacts: Success lists Friend entries under "data"
 * with a plain string status, and Error adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.response.community;

import com.alveren.android.comms.data.Friend;
import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostUserContactsResponse {

    /**
     * Being an inner class, each Success instance is tied by Java rules to an enclosing
     * PostUserContactsResponse.
     */
    public class Success implements SuccessResponse {

        @SerializedName("status")
        public String status;

        @SerializedName("data")
        public List<Friend> userContactReachUserList;

        public String getStatus() {
            return status;
        }

        public List<Friend> getUserContactReachUserList() {
            return userContactReachUserList;
        }
    }

    public class Error extends BaseErrorResponse {
    }
}
