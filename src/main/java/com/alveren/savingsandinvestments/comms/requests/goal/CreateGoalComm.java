/*
 * Groups a POST request for creating a goal with its response types. Request carries the URL and
 * session token and points the response layer at Response.Success or Response.Error. Success
 * exposes the Goal that Gson fills from the JSON "data" key.
 */
package com.alveren.savingsandinvestments.comms.requests.goal;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.google.gson.annotations.SerializedName;

public class CreateGoalComm {

    public static class Request extends PostRequest {

        public Request(String url, String sessionToken) {
            super(url, sessionToken);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            // The tag is the outer CreateGoalComm name rather than the name of Request itself, so
            // every create-goal request shares one tag.
            return CreateGoalComm.class.getName();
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
