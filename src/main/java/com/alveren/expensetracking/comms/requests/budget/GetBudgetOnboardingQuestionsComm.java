package com.alveren.expensetracking.comms.requests.budget;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.expensetracking.data.models.budget.BudgetOnboardingSurvey;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describes the GET request for the budget survey questions and the types its reply is parsed
 * into. The raw GetRequest type means the success and error classes are handed over as plain Class
 * objects without generic checks. A success reply maps "data" to a list of BudgetOnboardingSurvey
 * and "status" to a string.
 */
public class GetBudgetOnboardingQuestionsComm {
    /**
     * This class does not override the timeout, so the timeout is whatever GetRequest supplies by
     * default.
     */
    public static class Request extends GetRequest{

        public Request(String url, String token) {
            super(url, token);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            // The tag is the outer class name, shared by every instance.
            return GetBudgetOnboardingQuestionsComm.class.getName();
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }

    }

    public static class Response {
        public static class Success implements SuccessResponse{
            /**
             * The list field is public and also exposed through getSurveyQtns, so callers may read
             * it either way.
             */
            @SerializedName("data")
            public List<BudgetOnboardingSurvey> mSurveyQtns;

            @SerializedName("status")
            private String status;

            public List<BudgetOnboardingSurvey> getSurveyQtns() {
                return mSurveyQtns;
            }
        }

        public static class Error extends BaseErrorResponse {

        }
    }

}
