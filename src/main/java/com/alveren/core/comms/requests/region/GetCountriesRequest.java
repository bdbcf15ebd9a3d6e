/*
 * Describes a GET call to the API for the list of countries. The base URL and token go to the
 * parent, and the overrides name the static nested classes that the success and error replies map
 * to.
 */
package com.alveren.core.comms.requests.region;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.models.Country;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GetCountries from API
 */
public class GetCountriesRequest extends GetRequest
{
    public static class Success extends BaseSuccessResponse
    {
        /**
         * Gson fills this list from the JSON key "data", or leaves it null if that key is absent.
         */
        @SerializedName(value = "data")
        public List<Country> data;

        public List<Country> getData()
        {
            return data;
        }
    }

    public static class Error extends BaseErrorResponse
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

    public GetCountriesRequest(String baseUrl, String token)
    {

        super(baseUrl, token);
    }


}
