/*
 * Builds a GET request for a survey's questions. A successful reply's "data" holds the survey id,
 * the questions, whether answers can still be edited and until when, and the survey itself. The
 * request extends the raw GetRequest, so its getErrorResponse and getSuccessResponse return raw
 * Class values. No request tag or timeout is set here.
 */
package com.alveren.surveyengine.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.models.SurveyQuestion;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
Fetches survey questions from the remote backend
 */
public class GetSurveyQuestionsRequest extends GetRequest {

    /**
     * The url is expected to already end with the survey id.
     */
    public GetSurveyQuestionsRequest(String url, String accessToken) {
        super(url, accessToken);
    }

    @Override
    public Class getErrorResponse() {
        // The nested response types are inner classes of an inner Response class, named here
        // through the outer class.
        return GetSurveyQuestionsRequest.Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetSurveyQuestionsRequest.Response.Success.class;
    }

    public class Response {

        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public class Data {

                /**
                 * The JSON key "focus_group_survey_id" is read into surveyId.
                 */
                @SerializedName("focus_group_survey_id")
                private String surveyId;

                @SerializedName("questions")
                private List<SurveyQuestion> questions;

                @SerializedName("editable")
                private boolean editable;

                /**
                 * Kept as the raw string from the reply; nothing here parses it as a date.
                 */
                @SerializedName("editable_until")
                private String editableUntil;

                @SerializedName("survey")
                private Survey survey;

                public String getSurveyId() {
                    return surveyId;
                }

                public List<SurveyQuestion> getQuestions() {
                    return questions;
                }

                /**
                 * Boxes the primitive field, so this never returns null; a reply without
                 * "editable" gives false.
                 */
                public Boolean isEditable() {
                    return editable;
                }

                public String getEditableUntil() {
                    return editableUntil;
                }

                public Survey getSurvey() {
                    return survey;
                }
            }

        }

        /**
         * Adds nothing to BaseErrorResponse.
         */
        public class Error extends BaseErrorResponse {
        }
    }

}
