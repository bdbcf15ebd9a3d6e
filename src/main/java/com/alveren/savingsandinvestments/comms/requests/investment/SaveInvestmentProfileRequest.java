/*
 * Posts an investment profile to a caller-supplied URL and declares nested ErrorResponse and
 * SuccessResponse classes for decoding the reply. SuccessResponse returns the InvestmentProfile
 * read from the JSON "data" key, which is the same model type that GetInvestmentProfileRequest
 * returns.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentProfile;
import com.google.gson.annotations.SerializedName;

/**
 * Request to save an investment profile for a user.
 */
public class SaveInvestmentProfileRequest extends PostRequest {

    public SaveInvestmentProfileRequest(String investmentUrl, String sessionToken) {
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
