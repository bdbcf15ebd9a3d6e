/*
 * Holds the API's reply to a friends fetch. Gson maps "status" to the Status enum and "data" to a
 * list of FriendData, and each is read back through its getter.
 */
package com.alveren.core.comms.responses.community;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.community.FriendData;
import com.alveren.core.comms.enums.Status;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Success response for request to fetch friends from API
 */
public class GetFriendsSuccessResponse implements SuccessResponse, Serializable {
    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private ArrayList<FriendData> data;

    public ArrayList<FriendData> getData() {
        return data;
    }


    public Status getStatus() {
        return status;
    }

}
