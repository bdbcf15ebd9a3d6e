/*
 * Declares a POST call whose reply types add no fields to the base response classes. The URL and
 * token go to PostRequest, the two getters name the nested reply types, and the tag is the fully
 * qualified class name.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostUserHasCompletedOnboardingRequest extends PostRequest<PostUserHasCompletedOnboardingRequest.SuccessResponse, PostUserHasCompletedOnboardingRequest.ErrorResponse> {
    public PostUserHasCompletedOnboardingRequest(String requestUrl, String authenticationToken) {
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
     * These empty subclasses still give this request its own reply types, although only inherited
     * members can be read from them.
     */
    public static class ErrorResponse extends BaseErrorResponse {}

    public static class SuccessResponse extends BaseSuccessResponse {}
}
