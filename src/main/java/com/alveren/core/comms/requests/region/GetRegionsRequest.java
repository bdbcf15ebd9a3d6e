/*
 * Describes a GET call to the API for regions, which come back as Country.Region items. The parent
 * receives the base URL and token, and the overrides give it the reply classes.
 */
package com.alveren.core.comms.requests.region;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.models.Country;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Get regions request to API
 */

public class GetRegionsRequest extends GetRequest
{

    public class Success extends BaseSuccessResponse
    {
        /**
         * Each element of the JSON array under "data" maps to one Country.Region; a missing key
         * leaves the list null.
         */
        @SerializedName(value = "data")
        public List<Country.Region> data;

        public List<Country.Region> getData()
        {
            return data;
        }
    }

    public class Error extends BaseErrorResponse
    {

    }

    @Override
    public Class getErrorResponse()
    {
        return Error.class;
    }

    @Override
    public Class getSuccessResponse()
    {
        return Success.class;
    }

    /**
     * Constructor
     */

    public GetRegionsRequest(String baseUrl, String token)
    {

        super(baseUrl, token);
    }

}
