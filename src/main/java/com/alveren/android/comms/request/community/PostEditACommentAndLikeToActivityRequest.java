/*
 * POSTs to the given URL and expects a reply with no fields of its own. SuccessResponse and
 * ErrorResponse are empty subclasses, so only what the base response classes hold can be read. The
 * URL and token go to PostRequest, and the tag is the fully qualified class name.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostEditACommentAndLikeToActivityRequest extends PostRequest<PostEditACommentAndLikeToActivityRequest.SuccessResponse, PostEditACommentAndLikeToActivityRequest.ErrorResponse> {

    public PostEditACommentAndLikeToActivityRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    /**
     * Nothing beyond the inherited members is read from a successful reply.
     */
    public static class SuccessResponse extends BaseSuccessResponse {
    }

    public static class ErrorResponse extends BaseErrorResponse{
    }
}
