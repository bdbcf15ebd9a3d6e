/*
 * Starts adding a payment card with a POST and returns where the card is to be authorised. The
 * reply nests Success, then AddACardData under "data", then Authorization under "authorization"
 * holding the page URL, access code and reference.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.comms.requests.PostRequest;

public class PostAddAPaymentCardRequest extends PostRequest<PostAddAPaymentCardRequest.Response.Success, PostAddAPaymentCardRequest.Response.Error> {

    public PostAddAPaymentCardRequest(String requestUrl, String authenticationToken) {
        // This class declares no body fields of its own.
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
             * Each level can be null when its key is missing, so
             * getData().getAuthorization().getAuthorizationUrl() needs a check at every step.
             */
            @SerializedName("data")
            @Expose
            private AddACardData data;

            public AddACardData getData() {
                return data;
            }
        }

        public static class Error extends BaseErrorResponse {
        }

        /**
         * The card-authorisation page the server opened.
         */
        public static class AddACardData {
            @SerializedName("authorization")
            @Expose
            private Authorization authorization;

            public Authorization getAuthorization() {
                return authorization;
            }
        }

        /**
         * The page to open, its access code and the reference that verifies the card.
         */
        public static class Authorization {
            /**
             * Read verbatim from the reply; nothing here checks that it is a valid URL before a
             * caller opens it.
             */
            @SerializedName("authorization_url")
            @Expose
            private String authorizationUrl;
            @SerializedName("access_code")
            @Expose
            private String accessCode;
            /**
             * These three fields use the same keys as
             * PostInitializeCheckoutPayNowRequest.Authorization but belong to a separate type, so
             * a change to one does not reach the other.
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
}
