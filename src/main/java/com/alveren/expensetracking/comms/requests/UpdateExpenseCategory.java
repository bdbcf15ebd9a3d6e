package com.alveren.expensetracking.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.core.comms.enums.Status;
import com.alveren.expensetracking.data.api.UpdateExpenseCategoryData;
import com.google.gson.annotations.SerializedName;

/**
 * Describes one POST request that changes an expense's category, together with its reply types.
 * The setters add string parameters one by one to the request, which the controller then
 * dispatches. A success reply is parsed into UpdateExpenseCategoryData under "data" plus a Status
 * under "status".
 */
public class UpdateExpenseCategory {
    public static class Request extends PostRequest<Response.Success, Response.Error> {

        public Request(String url, String token) {
            super(url, token);
        }

        @Override
        public Class<Response.Success> getSuccessResponse() {
            return Response.Success.class;
        }

        @Override
        public Class<Response.Error> getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            // getClass().getName() gives the runtime class name, here the nested binary name
            // ending in "$Request". It differs from tags in other requests that use the outer
            // class name.
            return this.getClass().getName();
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            return TIMEOUT_SECONDS;
        }



        public void setExpenseId(String expenseId){
            // The parameter keys are "expenseId", "category" and "changeForAll", so any
            // server-side change to these names must be matched here.
            addStringParam("expenseId", expenseId);
        }
        public void setCategory(String category){
            addStringParam("category", category);
        }
        // sent to the server as "1" or "0"
        public void setShouldChangeForAll(boolean shouldChangeForAll){
            // For example, passing true gives 1, and String.valueOf turns that into "1".
            addStringParam("changeForAll", String.valueOf(shouldChangeForAll ? 1 : 0));
        }


    }

    public class Response {
        public class Success implements SuccessResponse {

            @SerializedName("data")
            private UpdateExpenseCategoryData data;
            /**
             * The "status" text is read into the Status enum rather than kept as a plain string.
             */
            @SerializedName("status")
            private Status status;

            public UpdateExpenseCategoryData getData() {
                return data;
            }

            public Status getStatus() {
                return status;
            }
        }

        public class Error extends BaseErrorResponse {
        }
    }

}
