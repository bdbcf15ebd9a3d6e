/*
 * Describes a GET call to the API for the cities in a region. The constructor hands the base URL
 * and token to the parent, and the two overrides name the classes the reply maps to.
 */
package com.alveren.core.comms.requests.region;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.models.City;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Get cities in region from API
 */
public class GetCitiesInRegionRequest extends GetRequest
{
    public class Success extends BaseSuccessResponse
    {
        /**
         * Gson fills this from the JSON key "data" and leaves it null when that key is missing.
         */
        @SerializedName(value = "data")
        public List<City> data;

        public List<City> getData()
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

    public GetCitiesInRegionRequest(String baseUrl, String token)
    {

        super(baseUrl, token);
    }
}
