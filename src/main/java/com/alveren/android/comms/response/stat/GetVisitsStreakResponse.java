/*
 * Groups two nested response types. Success reads a VisitStreakData payload from "data", and Error
 * adds nothing to BaseErrorResponse. The outer class itself also extends BaseSuccessResponse.
 */
package com.alveren.android.comms.response.stat;

import com.alveren.android.comms.data.stat.VisitStreakData;
import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetVisitsStreakResponse extends BaseSuccessResponse {

    public static class Success extends BaseSuccessResponse {
        @SerializedName("data")
        private VisitStreakData data;

        public VisitStreakData getData() {
            return data;
        }
    }

    public static class Error extends BaseErrorResponse {}
}
