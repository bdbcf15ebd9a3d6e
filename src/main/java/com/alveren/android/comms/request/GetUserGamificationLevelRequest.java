/*
 * GET request mapping its outcomes to the user-gamification-level success and error classes. It
 * uses its fully qualified class name as the request tag and returns the inherited TIMEOUT_SECONDS
 * as its timeout.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.GetUserGamificationLevelErrorResponse;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserGamificationLevelRequest extends GetRequest {
    public GetUserGamificationLevelRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        // The error class is in the response package root, while the success class is in the
        // gamification subpackage.
        return GetUserGamificationLevelErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse() {
        return GetUserGamificationLevelSuccessResponse.class;
    }
}
