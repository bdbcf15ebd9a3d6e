/*
 * Issues a DELETE to the given URL with the auth token, and this class adds no parameters of its
 * own. Replies map to the delete-friend response types. The timeout is the inherited
 * TIMEOUT_SECONDS, and the tag is the fully qualified class name.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.community.DeleteFriendErrorResponse;
import com.alveren.android.comms.response.community.DeleteFriendSuccessResponse;
import com.alveren.comms.requests.DeleteRequest;

public class DeleteFriendRequest extends DeleteRequest<DeleteFriendSuccessResponse, DeleteFriendErrorResponse> {

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public DeleteFriendRequest(String url, String authenticationToken) {
        super(url, authenticationToken);
    }

    @Override
    public Class<DeleteFriendSuccessResponse> getSuccessResponse() {
        return DeleteFriendSuccessResponse.class;
    }

    @Override
    public Class<DeleteFriendErrorResponse> getErrorResponse() {
        return DeleteFriendErrorResponse.class;
    }
}
