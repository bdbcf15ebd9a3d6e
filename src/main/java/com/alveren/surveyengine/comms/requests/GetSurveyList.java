/*
 * Builds a GET request for the survey list, carrying an access token. A successful reply is read
 * as a "status" string and a "data" object holding the "surveys" list and a "total_count".
 * Failures are read into a BaseErrorResponse subclass.
 */
package com.alveren.surveyengine.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.surveyengine.models.Survey;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
Fetches a survey list from remote backend
 */
public class GetSurveyList {
    /**
     * Only the constructor that takes an access token is offered.
     */
    public static class Request extends GetRequest<Response.Success, Response.Failure> {

        /**
         * @param url         - validated url
         * @param accessToken - authToken
         */
        public Request(String url, String accessToken) {
            super(url, accessToken);
        }

        @Override
        public Class<Response.Failure> getErrorResponse() {
            return Response.Failure.class;
        }

        @Override
        public Class<Response.Success> getSuccessResponse() {
            return Response.Success.class;
        }

        @Override
        public String getRequestTag() {
            // Uses the static class, so the tag is always
            // "com.alveren.surveyengine.comms.requests.GetSurveyList$Request", even for a
            // subclass.
            return Request.class.getName();
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            // TIMEOUT_SECONDS is inherited from the base request class.
            return TIMEOUT_SECONDS;
        }

    }

    public class Response {

        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            @SerializedName("data")
            private Data data;

            public String getStatus() {
                return status;
            }

            public Data getData() {
                return data;
            }

            public class Data {

                /**
                 * Stays null when the reply has no "surveys" key.
                 */
                @SerializedName("surveys")
                private List<Survey> surveys;

                public List<Survey> getSurveys() {
                    return surveys;
                }

                /**
                 * Stays 0 when "total_count" is absent, so 0 alone does not tell an empty list
                 * from a missing field.
                 */
                @SerializedName("total_count")
                private int totalCount;

                public int getTotalCount() {
                    return totalCount;
                }

            }
        }

        public class Failure extends BaseErrorResponse {
        }
    }
}
