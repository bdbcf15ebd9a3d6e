/*
 * Describes a POST with an auth token whose reply is parsed into the nested Response types.
 * Success exposes a data object holding reference and message strings, while Error adds nothing to
 * BaseErrorResponse. The timeout is not overridden, so PostRequest's own value applies.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

public class CompleteLoanRepaymentRequest extends PostRequest {

    public CompleteLoanRepaymentRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        // Both response classes are nested inside Response below rather than kept in separate
        // files.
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
                 * Each SerializedName maps a JSON key to its field; a key missing from the reply
                 * leaves that field null.
                 */
                @SerializedName("reference")
                private String reference;
                @SerializedName("message")
                private String message;

                public String getMessage() {
                    return message;
                }

                public String getReference() {
                    return reference;
                }
            }
        }

        public class Error extends BaseErrorResponse {}
    }
}
