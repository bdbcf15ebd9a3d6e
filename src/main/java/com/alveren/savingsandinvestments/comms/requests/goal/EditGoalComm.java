/*
 * Bundles a PUT request for editing a goal with its response types. Request sends to a
 * caller-supplied URL with the session token, tags itself with the EditGoalComm name and declares
 * which Success or Error class the reply becomes. Success returns the updated Goal read from the
 * JSON "data" key.
 */
package com.alveren.savingsandinvestments.comms.requests.goal;

import com.alveren.comms.requests.PutRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.google.gson.annotations.SerializedName;

public class EditGoalComm {

    public static class Request extends PutRequest {

        public Request(String url, String sessionToken) {
            super(url, sessionToken);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            return EditGoalComm.class.getName();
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

    public static class Response {

        public static class Success extends BaseSuccessResponse {
            @SerializedName("data")
            public Goal goal;

            public Goal getGoal() {
                return goal;
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
