/*
 * Fetches a goal's transaction history with a GET and names the response types it decodes into.
 * Success maps the JSON "data" array to a list of GoalTransaction entries, which getHistoryList
 * returns as is. Error adds nothing to the base error response.
 */
package com.alveren.savingsandinvestments.comms.requests.goal;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.goals.GoalTransaction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGoalTxnHistoryComm {

    public static class Request extends GetRequest {

        public Request(String url, String sessionToken) {
            super(url, sessionToken);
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

        public static class Success extends BaseSuccessResponse {
            /**
             * The Java field is named historyList but is bound to the "data" key, so renaming the
             * field leaves the JSON mapping intact.
             */
            @SerializedName("data")
            public List<GoalTransaction> historyList;

            public List<GoalTransaction> getHistoryList() {
                return historyList;
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
