/*
 * Groups a GET request with its two response types. The Request tells the GetRequest machinery to
 * map failures to Response.Error and successes to Response.Success, which reads an int status from
 * the JSON "data" key.
 */
package com.alveren.android.comms.request.FinancialPlan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

public class GetFinancialPlanStatusComm {

    public static class Request extends GetRequest {

        public Request(String url, String token) {
            super(url, token);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }
    }

    public static class Response {

        public static class Error extends BaseErrorResponse {
        }

        public static class Success extends BaseSuccessResponse {

            /**
             * The key is "data" although the field is statusCode. Gson fills an int, so a missing
             * key leaves 0.
             */
            @SerializedName("data")
            private int statusCode;

            public int getStatusCode() {
                return statusCode;
            }
        }
    }
}
