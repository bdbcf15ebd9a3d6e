/*
 * Issues a DELETE with no body and maps the reply to the StopSavingsGoal success or error types.
 * Which goal is affected depends entirely on the URL the caller passes.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.StopSavingsGoalErrorResponse;
import com.alveren.android.comms.response.savings.StopSavingsGoalSuccessResponse;
import com.alveren.comms.requests.DeleteRequest;

/**
 * A DELETE that adds no params of its own. Only the URL and token reach DeleteRequest.
 */
public class StopSavingsGoalRequest extends DeleteRequest<StopSavingsGoalSuccessResponse, StopSavingsGoalErrorResponse> {
    public StopSavingsGoalRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<StopSavingsGoalErrorResponse> getErrorResponse() {
        return StopSavingsGoalErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // The tag is the fully qualified class name, the same for every instance.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<StopSavingsGoalSuccessResponse> getSuccessResponse() {
        return StopSavingsGoalSuccessResponse.class;
    }
}
