/*
 * Declares a DELETE call that removes an image from a vision board, built from a full URL and a
 * JWT. Its reply classes add no fields to the base responses, so only the outcome is read, and its
 * tag is the fully qualified class name.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.DeleteRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;

public class DeleteVisionBoardImageRequest extends DeleteRequest<DeleteVisionBoardImageRequest.SuccessResponse, DeleteVisionBoardImageRequest.ErrorResponse> {

    public DeleteVisionBoardImageRequest(String fullUrl, String jwtToken) {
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
     * These empty subclasses are the types bound into DeleteRequest's generic parameters.
     */
    public static class ErrorResponse extends BaseErrorResponse {}
    public static class SuccessResponse extends BaseSuccessResponse {}
}
