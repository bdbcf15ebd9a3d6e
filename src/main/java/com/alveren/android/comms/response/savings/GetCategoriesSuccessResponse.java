/*
 * Success body that pairs the android response Status with a GetCategoriesData payload read from
 * "data". Both fields are reached only through their getters.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.GetCategoriesData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetCategoriesSuccessResponse implements SuccessResponse {


    @SerializedName("status")
    private Status status;


    @SerializedName("data")
    private GetCategoriesData data;

    /**
     * Null when the body lacked a "data" key.
     */
    public GetCategoriesData getData() {
        return data;
    }


    public Status getStatus() {
        return status;
    }
}
