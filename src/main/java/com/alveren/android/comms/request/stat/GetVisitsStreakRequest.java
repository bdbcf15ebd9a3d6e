package com.alveren.android.comms.request.stat;

import com.alveren.android.comms.response.stat.GetVisitsStreakResponse;
import com.alveren.comms.requests.GetRequest;

/**
 * Provides the structure of a GET Request, and is used to fetch the users visit streak from the backend
 *
 * @see GetVisitsStreakResponse for details of the possible responses to this request.
 */
public class GetVisitsStreakRequest extends GetRequest {

    /**
     * The versioned path is appended to the base host to form the full endpoint.
     */
    private static final String URL = "https://api.service.example/".concat("v1/statistics/users/visitStreaks");

    /**
     * The token goes straight to the base GetRequest. This request has no other parameters.
     */
    public GetVisitsStreakRequest(String token) {
        super(URL, token);
    }

    /**
     * Raw types mean nothing at compile time ties these classes to the request.
     */
    @Override
    public Class getErrorResponse() {
        return GetVisitsStreakResponse.Error.class;
    }

    /**
     * Every instance shares the class name as its tag.
     */
    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return GetVisitsStreakResponse.Success.class;
    }
}
