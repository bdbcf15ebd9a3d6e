/*
 * Defines the GET request for banks at a given full URL. It tells the GetRequest base class which
 * classes to parse success and error bodies into, which tag to use and how many seconds to wait.
 */
package com.alveren.savingsandinvestments.comms.requests.bank;

import com.alveren.comms.requests.GetRequest;
import com.alveren.savingsandinvestments.comms.responses.bank.GetBanksErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.bank.GetBanksSuccessResponse;

public class GetBanksRequest extends GetRequest<GetBanksSuccessResponse, GetBanksErrorResponse> {

    public GetBanksRequest(String fullUrl) {
        super(fullUrl);
    }


    @Override
    public String getRequestTag() {
        // Uses the fully qualified class name as the tag, so every instance of this request shares
        // one tag.
        return GetBanksRequest.class.getName();
    }


    @Override
    public int getRequestTimeoutInSeconds() {
        // TIMEOUT_SECONDS is inherited rather than defined here, so this request keeps that shared
        // value.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetBanksSuccessResponse> getSuccessResponse() {
        return GetBanksSuccessResponse.class;
    }

    @Override
    public Class<GetBanksErrorResponse> getErrorResponse() {
        return GetBanksErrorResponse.class;
    }
}
