/*
 * Sends a POST and reads a message and a reference from the "data" object of a successful reply.
 * The URL and token go to PostRequest, and the two getters name the nested reply types. The tag is
 * the fully qualified class name, and the error type adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostVerifyPaymentCardRequest extends PostRequest<PostVerifyPaymentCardRequest.SuccessResponse, PostVerifyPaymentCardRequest.ErrorResponse> {
    public PostVerifyPaymentCardRequest(String requestUrl, String authenticationToken) {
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


    /**
     * status is the inherited field. getStatus returns it as is, and setStatus overwrites it.
     */
    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * Filled from the JSON key "data". It stays null when that key is absent.
         */
        @Expose
        @SerializedName("data")
        private VerifyCardData data;

        public VerifyCardData getData() {
            return data;
        }

        @Override
        public String getStatus() {
            return status;
        }

        public void setData(VerifyCardData data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * This is a non-static inner class, so code that creates one directly needs an enclosing
         * SuccessResponse instance, as in outer.new VerifyCardData().
         */
        public class VerifyCardData{

            /**
             * Both values are raw strings, and each is null when its key is absent from the reply.
             */
            @Expose
            @SerializedName("message")
            private String message;
            @Expose
            @SerializedName("reference")
            private String reference;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getReference() {
                return reference;
            }

            public void setReference(String reference) {
                this.reference = reference;
            }
        }
    }


    public static class ErrorResponse extends BaseErrorResponse {}
}
