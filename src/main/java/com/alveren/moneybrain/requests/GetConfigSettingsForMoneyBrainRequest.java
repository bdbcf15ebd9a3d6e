/*
 * Declares a GET request whose success and error replies are the two config-settings response
 * classes. The base GetRequest is built from a base URL and auth token, and it reads the Class
 * objects returned here to pick the type each reply is parsed into.
 */
package com.alveren.moneybrain.requests;

import com.alveren.comms.requests.GetRequest;
import com.alveren.moneybrain.responses.GetConfigSettingsForMoneyBrainErrorResponse;
import com.alveren.moneybrain.responses.GetConfigSettingsForMoneyBrainSuccessResponse;

public class GetConfigSettingsForMoneyBrainRequest extends GetRequest<GetConfigSettingsForMoneyBrainSuccessResponse, GetConfigSettingsForMoneyBrainErrorResponse> {
    public GetConfigSettingsForMoneyBrainRequest(String baseUrl, String authToken) {
        super(baseUrl, authToken);
    }

    /**
     * Gives the type used for a failed reply; the success getter below pairs with it.
     */
    @Override
    public Class<GetConfigSettingsForMoneyBrainErrorResponse> getErrorResponse()
    {
        return GetConfigSettingsForMoneyBrainErrorResponse.class;
    }

    @Override
    public Class<GetConfigSettingsForMoneyBrainSuccessResponse> getSuccessResponse()
    {
        return GetConfigSettingsForMoneyBrainSuccessResponse.class;
    }
}
