/*
 * Retrieves a user's investment profile with a GET and declares nested ErrorResponse and
 * SuccessResponse classes for decoding. SuccessResponse keeps the InvestmentProfile from the JSON
 * "data" key in a private field that Gson sets through reflection and getData reads. The request
 * tag is the runtime class name.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentProfile;
import com.google.gson.annotations.SerializedName;

/**
 * Request to get the investment profile of a user.
 */
public class GetInvestmentProfileRequest extends GetRequest {

    public GetInvestmentProfileRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return SuccessResponse.class;
    }

    /**
     * ErrorResponse adds nothing, so all error details come from BaseErrorResponse.
     */
    public class ErrorResponse extends BaseErrorResponse {

    }

    public class SuccessResponse extends BaseSuccessResponse {

        @SerializedName("data")
        private InvestmentProfile data;

        public InvestmentProfile getData() {
            return data;
        }
    }
}
