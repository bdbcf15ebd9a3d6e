/*
 * Asks with a POST whether the user may take a loan product, and parses the answer into
 * Response.Success.Data: a boolean eligible and a message.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

/**
 * POST v1/loans/eligibilitycheck with the product code: whether the user may take that loan.
 */
public class LoanEligibilityCheckRequest extends PostRequest<LoanEligibilityCheckRequest.Response.Success, LoanEligibilityCheckRequest.Response.Error> {

    public LoanEligibilityCheckRequest(String requestUrl, String authenticationToken) {
        // The class declares no body fields, so the product code is not held here.
        super(requestUrl, authenticationToken);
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
        return getClass().getName();
    }

    public static class Response {

        public static class Success extends BaseSuccessResponse {
            /**
             * A missing "data" key leaves this null, so isEligible() cannot be reached without a
             * check on getData().
             */
            @SerializedName("data")
            @Expose
            private Data data;

            public Data getData() {
                return data;
            }

            /**
             * Whether the user may apply for the product, and the server's message when not.
             */
            public static class Data {
                /**
                 * Primitive, so a reply without "eligible", or with it set to null, leaves false,
                 * which callers cannot tell from an explicit refusal.
                 */
                @SerializedName("eligible")
                @Expose
                private boolean eligible;
                /**
                 * Null when the key is absent; nothing here fills in a default.
                 */
                @SerializedName("message")
                @Expose
                private String message;

                public boolean isEligible() {
                    return eligible;
                }

                public String getMessage() {
                    return message;
                }
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
