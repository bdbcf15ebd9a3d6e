/*
 * Builds a GET request for one survey, with the survey id placed in the url by the caller, and
 * reads the reply's "data" into the survey itself and its question groups. Unlike the other survey
 * requests, the request class is the top-level type, and the response types are static nested
 * classes. Success extends BaseSuccessResponse, and no request tag or timeout is set here.
 */
package com.alveren.surveyengine.comms.requests;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.models.SurveyQuestionGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fetches a survey and its question groups from the backend given the survey id.
 */

public class GetSurveyQuestionGroupsRequest extends GetRequest<
        GetSurveyQuestionGroupsRequest.SuccessResponse,
        GetSurveyQuestionGroupsRequest.ErrorResponse> {

    /**
     * @param url         - validated url
     * @param accessToken - authToken
     */
    public GetSurveyQuestionGroupsRequest(String url, String accessToken) {
        // The url already holds the survey id; this class adds nothing to it.
        super(url, accessToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    /**
     * Its generic type is used as the success class returned above.
     */
    public static class SuccessResponse extends BaseSuccessResponse {

        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {

            @SerializedName("survey")
            private Survey survey;

            /**
             * Maps the "question_groups" key; it is null when the reply lacks it.
             */
            @SerializedName("question_groups")
            private List<SurveyQuestionGroup> questionGroups;

            public List<SurveyQuestionGroup> getQuestionGroups() {
                return questionGroups;
            }

            /**
             * Returns the survey as sent in the same reply as the groups.
             */
            public Survey getSurvey() {
                return survey;
            }

        }

    }

    public static class ErrorResponse extends BaseErrorResponse {

    }
}
