/*
 * GET request whose outcomes map to the gamification-levels success and error classes. It tags
 * itself with its fully qualified class name and reports the inherited TIMEOUT_SECONDS as its
 * timeout.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.GetGamificationLevelsErrorResponse;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetAllGamificationLevelsRequest extends GetRequest {
    public GetAllGamificationLevelsRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        // The error class lives in the response package root, while the success class sits in its
        // gamification subpackage.
        return GetGamificationLevelsErrorResponse.class;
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
        return GetGamificationLevelsSuccessResponse.class;
    }
}
