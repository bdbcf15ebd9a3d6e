/*
 * Pairs a GET for all of a user's goals with its response types. The request names
 * Response.Success and Response.Error as the decode targets. Success holds the goal list that Gson
 * reads from the JSON "data" array.
 */
package com.alveren.savingsandinvestments.comms.requests.goal;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllGoalsComm {

    public static class Request extends GetRequest {

        public Request(String goalUrl, String sessionToken) {
            super(goalUrl, sessionToken);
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
             * Gson leaves this null when the reply has no "data" key, and makes it an empty list
             * when that array is empty.
             */
            @SerializedName("data")
            public List<Goal> data;

            public List<Goal> getGoalsList() {
                return data;
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
