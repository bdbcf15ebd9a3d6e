/*
 * Describes an authenticated GET for loan repayment settings. The reply is read into the nested
 * Response.Success, whose data carries a capped value and a charge rate, both as strings. The tag
 * is the class name, and the timeout is left to GetRequest.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

public class GetLoanRepaymentConfigRequest extends GetRequest {

    public GetLoanRepaymentConfigRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public String getRequestTag() {
        // Returns the fully qualified class name, which every instance shares.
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

    public class Response{
        public class Success extends BaseSuccessResponse {
            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public class Data{
                /**
                 * Both values stay as the raw strings from JSON, so any numeric use needs parsing
                 * by the caller. A missing key yields null.
                 */
                @SerializedName("capped_value")
                private String cappedValue;

                @SerializedName("charge_rate")
                private String chargeRate;

                public String getCappedValue() {
                    return cappedValue;
                }

                public String getChargeRate() {
                    return chargeRate;
                }
            }
        }

        public class Error extends BaseErrorResponse {}
    }
}
