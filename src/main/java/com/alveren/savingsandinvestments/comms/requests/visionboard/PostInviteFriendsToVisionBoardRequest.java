/*
 * Declares a POST call that invites friends to a vision board, built from a full URL and a JWT.
 * Neither reply class adds fields to its base response, so only the outcome is read, and the tag
 * is the fully qualified class name.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;

public class PostInviteFriendsToVisionBoardRequest extends PostRequest<PostInviteFriendsToVisionBoardRequest.SuccessResponse, PostInviteFriendsToVisionBoardRequest.ErrorResponse> {

    public PostInviteFriendsToVisionBoardRequest(String fullUrl, String jwtToken) {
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
     * These empty subclasses exist so this request has its own types in PostRequest's generic
     * parameters.
     */
    public static class ErrorResponse extends BaseErrorResponse {}
    public static class SuccessResponse extends BaseSuccessResponse {}
}
