/*
 * Opens a payment page for an immediate checkout repayment with a POST. The reply nests
 * SuccessResponse, then Data under "data", then Authorization under "authorization" with the page
 * URL, access code and reference.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.comms.requests.PostRequest;

public class PostInitializeCheckoutPayNowRequest extends PostRequest<PostInitializeCheckoutPayNowRequest.SuccessResponse, PostInitializeCheckoutPayNowRequest.ErrorResponse> {

    public PostInitializeCheckoutPayNowRequest(String requestUrl, String authenticationToken) {
        // No body fields are declared here; the URL and token are all this class passes on.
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
         * Each link of getData().getAuthorization() can be null when the server leaves out its
         * key, so check each one before use.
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
     * The payment page the server opened for the repayment.
     */
    public static class Data {
        @SerializedName("authorization")
        @Expose
        private Authorization authorization;

        public Authorization getAuthorization() {
            return authorization;
        }
    }

    /**
     * The page to open and the reference that completes the payment.
     */
    public static class Authorization {
        /**
         * Same three keys as PostAddAPaymentCardRequest.Response.Authorization, but a separate
         * class, so a change to one leaves the other as it is.
         */
        @SerializedName("authorization_url")
        @Expose
        private String authorizationUrl;
        @SerializedName("access_code")
        @Expose
        private String accessCode;
        /**
         * Stored as text exactly as sent; no format is checked.
         */
        @SerializedName("reference")
        @Expose
        private String reference;

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public String getReference() {
            return reference;
        }
    }
}
