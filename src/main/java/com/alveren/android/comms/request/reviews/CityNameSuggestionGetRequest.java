/*
 * Describes a GET call that returns city name suggestions. The constructor hands the URL and token
 * to GetRequest, and the overrides supply the inherited timeout, a tag and the two classes a reply
 * is parsed into. SuccessResponse maps the JSON "status" and "data" keys with Gson.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityNameSuggestionGetRequest extends GetRequest {

    public CityNameSuggestionGetRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    /**
     * The tag is the fully qualified runtime class name, so every instance of this class shares
     * one tag.
     */
    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return FailureResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return SuccessResponse.class;
    }

    public class FailureResponse extends BaseErrorResponse{

    }

    public class SuccessResponse implements com.alveren.comms.interfaces.SuccessResponse{
        @SerializedName("status")
        private String status;

        /**
         * The "data" array becomes this list of suggestion strings; it stays null when the key is
         * absent from the reply.
         */
        @SerializedName("data")
        private List<String> cityNameSuggestion;

        public String getStatus() {
            return status;
        }

        public List<String> getCityNameSuggestion() {
            return cityNameSuggestion;
        }
    }

}
