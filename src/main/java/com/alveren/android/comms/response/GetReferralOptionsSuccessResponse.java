/*
 * Gson model for a success payload: status comes from "status", and a nested Data object comes
 * from "data", whose "options" array getOptionsData().getOptions() returns.
 */
package com.alveren.android.comms.response;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetReferralOptionsSuccessResponse implements SuccessResponse{

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private Data OptionsData;

    public String getStatus() {
        return status;
    }

    public Data getOptionsData() {
        return OptionsData;
    }

    public class Data {

        @SerializedName("options")
        private String[] options;

        /**
         * Returns the field Gson filled, not a copy; it stays null when "options" is absent from
         * the JSON.
         */
        public String[] getOptions() {
            return options;
        }
    }
}
