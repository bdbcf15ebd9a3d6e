/*
 * Success body parsed by Gson into the android response Status and a SaveNowData payload, both
 * read back through plain getters.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.SaveNowData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class SaveNowSuccessResponse implements SuccessResponse {




    @SerializedName("status")
    private Status status;



    @SerializedName("data")
    private SaveNowData data;

    /**
     * Null when the response carried no "data" key.
     */
    public SaveNowData getData() {
        return data;
    }



    public Status getStatus() {
        return status;
    }
}
