/*
 * Invites the user's employer to checkout with a POST. Both reply types add no fields, so the
 * outcome is read from which one arrives, and this class declares no fields naming who is invited.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostInviteEmployerToCheckoutRequest extends PostRequest<PostInviteEmployerToCheckoutRequest.SuccessResponse, PostInviteEmployerToCheckoutRequest.ErrorResponse> {

    public PostInviteEmployerToCheckoutRequest(String requestUrl, String authenticationToken) {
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

    public static class SuccessResponse extends BaseSuccessResponse {
    }

    public static class ErrorResponse extends BaseErrorResponse {
    }
}
