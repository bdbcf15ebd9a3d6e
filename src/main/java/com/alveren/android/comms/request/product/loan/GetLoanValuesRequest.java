/*
 * Describes an authenticated GET whose reply is read into the nested Response.Success. Its data
 * holds a total loan value and an interest value as strings, and Error adds nothing to
 * BaseErrorResponse. Neither timeout nor tag is overridden, so GetRequest's defaults apply.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

public class GetLoanValuesRequest extends GetRequest {


    public GetLoanValuesRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public Class getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Response.Success.class;
    }

    public class Response{
        public class Success extends BaseSuccessResponse {
            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }
            public class Data {
                /**
                 * The field names mirror the snake-case JSON keys, while the getters use camel
                 * case. A field can be renamed without changing how the reply is parsed, because
                 * SerializedName sets the key, not the field name.
                 */
                @SerializedName("total_loan_value")
                private String total_loan_value;

                 @SerializedName("interest_value")
                private String interest_value;

                public String getInterestValue() {
                    return interest_value;
                }

                public String getTotalLoanValue() {
                    return total_loan_value;
                }
            }
        }

        public class Error extends BaseErrorResponse {}
    }

}
