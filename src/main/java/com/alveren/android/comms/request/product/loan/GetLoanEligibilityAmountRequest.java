/*
 * Describes an authenticated GET whose reply is read into the nested Response types. Success wraps
 * a data object whose single field holds the eligible loan amount as text. Timeout and tag come
 * from GetRequest because neither is overridden here.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

public class GetLoanEligibilityAmountRequest extends GetRequest {

    public GetLoanEligibilityAmountRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    public class Response {
        public class Success extends BaseSuccessResponse {
            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public class Data{
                /**
                 * Bound to the capitalised key Output; the match is case-sensitive, so a lowercase
                 * output key would leave this field null.
                 */
                @SerializedName("Output")
                private String maxLoanAmountText;

                public String getMaxLoanAmountText() {
                    return maxLoanAmountText;
                }
            }
        }

        public class Error extends BaseErrorResponse {}
    }

    @Override
    public Class getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Response.Success.class;
    }
}
