/*
 * Models a successful friend list reply, parsing "data" as a JSON array into an ArrayList of
 * FriendData next to a Status object. The class is Serializable, so Java serialization of an
 * instance needs Status and the FriendData entries to be serializable too.
 */
package com.alveren.android.comms.response.community;

import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Json model of the Get Friends SUCCESS response from the server
 */

public class GetFriendsSuccessResponse implements SuccessResponse, Serializable {
    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private ArrayList<FriendData> data;

    public GetFriendsSuccessResponse() {
    }

    public ArrayList<FriendData> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
