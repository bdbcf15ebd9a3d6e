/*
 * Describes an authenticated GET whose JSON reply is read into the nested Response.Success. Its
 * data holds checkout loan limits: rate bounds, a maximum amount and a payback day limit. Neither
 * timeout nor tag is overridden, so GetRequest supplies both.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

public class GetCheckoutLoanDetailsRequest extends GetRequest {
    public GetCheckoutLoanDetailsRequest(String endpoint, String authToken) {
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
            public CheckoutLoanDetailsData checkoutLoanDetailsData;

            public CheckoutLoanDetailsData getCheckoutLoanDetailsData() {
                return checkoutLoanDetailsData;
            }

            public class CheckoutLoanDetailsData{
                /**
                 * The two rates and the day count are kept as the server's raw strings, so callers
                 * must parse them before doing arithmetic.
                 */
                @SerializedName("max_rate")
                private String maxRate;

                @SerializedName("min_rate")
                private String minRate;

                /**
                 * This is a float rather than a string like the other three fields, so a reply
                 * without max_amount yields 0.0 rather than null.
                 */
                @SerializedName("max_amount")
                private float maxAmount;

                @SerializedName("maximum_number_of_days_to_pay_back")
               private String maxNumberOfDaysForPayback;

                public float getMaxAmount() {
                    return maxAmount;
                }

                public String getMaxNumberOfDaysForPayback() {
                    return maxNumberOfDaysForPayback;
                }

                public String getMaxRate() {
                    return maxRate;
                }

                public String getMinRate() {
                    return minRate;
                }
            }
        }

        public class Error extends BaseErrorResponse {

        }
    }
}
