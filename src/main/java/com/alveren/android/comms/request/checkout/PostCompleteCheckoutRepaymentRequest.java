/*
 * Completes a checkout repayment with a POST; the reply's "data" object holds a message and a
 * reference, reached through getData().
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.comms.requests.PostRequest;

public class PostCompleteCheckoutRepaymentRequest extends PostRequest<PostCompleteCheckoutRepaymentRequest.SuccessResponse, PostCompleteCheckoutRepaymentRequest.ErrorResponse> {

    public PostCompleteCheckoutRepaymentRequest(String requestUrl, String authenticationToken) {
        // This class has no body fields; the URL and token are all it passes to the parent.
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public static class SuccessResponse extends BaseSuccessResponse {
        /**
         * A reply without "data" leaves this null, so guard getData() before reading the message
         * or reference.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse {
    }

    /**
     * The server's answer on the completed payment.
     */
    public static class Data {
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("reference")
        @Expose
        private String reference;

        /**
         * Both getters return the strings as sent, or null when a key is missing.
         */
        public String getMessage() {
            return message;
        }

        public String getReference() {
            return reference;
        }
    }
}
