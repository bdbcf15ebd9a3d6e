/*
 * Success body with public fields only: "data" becomes a list of GoalsData and "status" a raw
 * string, and callers read the fields directly.
 */
package com.alveren.android.comms.response.goals;

import com.alveren.android.comms.data.goals.GoalsData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserGoalsSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    public ArrayList<GoalsData> data;
    @SerializedName("status")
    public String status;
}
