/*
 * Describes an authenticated POST whose reply is read into the nested Response.Success. Its data
 * holds a public key and an authorization object with an access code, a reference and an
 * authorization URL. Error adds nothing to BaseErrorResponse, and the timeout is left to
 * PostRequest.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

public class InitialiseLoanPaymentRequest extends PostRequest {

    public InitialiseLoanPaymentRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Response.Success.class;
    }

    public class Response {
        public class Success extends BaseSuccessResponse {
            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public class Data {
                /**
                 * Typed as the sibling Auth class declared below, so Gson builds the nested
                 * authorization JSON object into it.
                 */
                @SerializedName("authorization")
                private Auth authorization;

                /**
                 * Unlike the snake-case keys elsewhere, this key is camel case and must match
                 * publicKey exactly.
                 */
                @SerializedName("publicKey")
                private String publicKey;

                public Auth getAuthorization() {
                    return authorization;
                }

                public String getPublicKey() {
                    return publicKey;
                }
            }

            public class Auth {
                /**
                 * Any of these three fields stays null when its key is missing from the
                 * authorization object.
                 */
                @SerializedName("access_code")
                private String accessCode;

                @SerializedName("reference")
                private String reference;

                @SerializedName("authorization_url")
                private String authUrl;

                public String getAccessCode() {
                    return accessCode;
                }

                public String getAuthUrl() {
                    return authUrl;
                }

                public String getReference() {
                    return reference;
                }
            }

        }

        public class Error extends BaseErrorResponse {}
    }
}
