package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Whether smart budget is on: "data.smart_budget" is "1" when it is.
 */
public class GetSmartBudgetValueSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("smart_budget")
        public String smart_budget;
    }
}
