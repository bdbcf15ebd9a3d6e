/*
 * Sends a PUT to the given URL with the token and adds no parameters of its own. Replies map to
 * the shared friendship-status response classes. The timeout is the inherited TIMEOUT_SECONDS, and
 * the tag is the fully qualified class name.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.community.UpdateFriendshipStatusErrorResponse;
import com.alveren.android.comms.response.community.UpdateFriendshipStatusSuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class UpdateFriendshipStatusRequest extends PutRequest<UpdateFriendshipStatusSuccessResponse, UpdateFriendshipStatusErrorResponse> {
    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public UpdateFriendshipStatusRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    /**
     * The return type ties this token to the first type argument of PutRequest, so both have to
     * name UpdateFriendshipStatusSuccessResponse.
     */
    @Override
    public Class<UpdateFriendshipStatusSuccessResponse> getSuccessResponse() {
        return UpdateFriendshipStatusSuccessResponse.class;
    }

    @Override
    public Class<UpdateFriendshipStatusErrorResponse> getErrorResponse() {
        return UpdateFriendshipStatusErrorResponse.class;
    }

}
