/*
 * Defines the sustenance trend request sent by NetWorthController.getSustenanceTrend and the shape
 * of its reply. Success reads the data key into SustenanceTrendData, with the user and peer score
 * series, and data is null when the key is absent. The request keeps the tag GetRequest provides,
 * since getRequestTag is not overridden.
 */
package com.alveren.networth.comms.requests.networth;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.networth.comms.models.networth.SustenanceTrendData;
import com.google.gson.annotations.SerializedName;

public class GetSustenanceTrendApi {

    public static class Request extends GetRequest{

        public Request(String url, String accessToken) {
            super(url, accessToken);
        }

        @Override
        public Class getErrorResponse() {
            return Error.class;
        }

        @Override
        public Class getSuccessResponse() {
            return Success.class;
        }
    }

    public static class Success extends BaseSuccessResponse {

        @SerializedName("data")
        public SustenanceTrendData data;

        public SustenanceTrendData getData() {
            return data;
        }

    }

    public static class Error extends BaseErrorResponse {

    }
}
