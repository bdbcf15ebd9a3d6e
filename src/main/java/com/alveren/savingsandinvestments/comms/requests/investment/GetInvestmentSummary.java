/*
 * Groups a GET for the investment summary with its response types. Request sends to a
 * caller-supplied URL, tags itself with its runtime class name, uses the inherited TIMEOUT_SECONDS
 * as its timeout and names Response.Success or Response.Error for decoding. Success implements
 * SuccessResponse directly, reads "status" itself and exposes the InvestmentSummary found under
 * "data".
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.google.gson.annotations.SerializedName;

public class GetInvestmentSummary {

    public static class Request extends GetRequest {

        public Request(String url, String sessionToken) {
            super(url, sessionToken);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            return getClass().getName();
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            return TIMEOUT_SECONDS;
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }
    }

    public class Response {

        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            @SerializedName("data")
            private InvestmentSummary summary;

            public InvestmentSummary getSummary() {
                return summary;
            }
        }

        public class Error extends BaseErrorResponse {
        }
    }
}
