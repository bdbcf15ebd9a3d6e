/*
 * Fetches investment activity with a GET and declares nested classes for the reply. Unlike most
 * responses in this package, Success implements SuccessResponse directly instead of extending
 * BaseSuccessResponse. It therefore reads the JSON "status" field itself and exposes only the
 * InvestmentActivityData found under "data".
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentActivityData;
import com.google.gson.annotations.SerializedName;

/**
 * Request to get the activity data of the user's investment account.
 */
public class GetInvestmentActivityRequest extends GetRequest {

    public GetInvestmentActivityRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return GetInvestmentActivityErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetInvestmentActivitySuccessResponse.class;
    }

    public class GetInvestmentActivityErrorResponse extends BaseErrorResponse {
    }

    public class GetInvestmentActivitySuccessResponse implements SuccessResponse {

        @SerializedName("status")
        private String status;

        @SerializedName("data")
        private InvestmentActivityData data;

        public InvestmentActivityData getData() {
            return data;
        }
    }
}
