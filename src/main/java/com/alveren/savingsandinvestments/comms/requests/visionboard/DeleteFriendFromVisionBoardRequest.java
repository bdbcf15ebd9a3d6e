/*
 * Declares a DELETE call that removes a friend from a vision board; the constructor takes its full
 * URL and JWT. The success and error classes add nothing to the base responses, so callers learn
 * only whether the call worked, and the tag is the fully qualified class name.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.DeleteRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;

public class DeleteFriendFromVisionBoardRequest extends DeleteRequest<DeleteFriendFromVisionBoardRequest.SuccessResponse, DeleteFriendFromVisionBoardRequest.ErrorResponse> {

    public DeleteFriendFromVisionBoardRequest(String fullUrl, String jwtToken) {
        super(fullUrl, jwtToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    /**
     * These empty subclasses give the generic type arguments and the Class values returned above
     * their own types for this request.
     */
    public static class ErrorResponse extends BaseErrorResponse {}
    public static class SuccessResponse extends BaseSuccessResponse {}
}
