/*
 * Builds a POST that sends one friend login as a string parameter, with replies read into the
 * shared add-friend response types. After construction with the URL and token, setFriendLogin adds
 * the only parameter this class defines.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.community.PostAddFriendErrorResponse;
import com.alveren.android.comms.response.community.PostAddFriendSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class AddFriendsRequest extends PostRequest<PostAddFriendSuccessResponse, PostAddFriendErrorResponse> {

    @Override
    public int getRequestTimeoutInSeconds() {
        // Replaces the base timeout with the inherited TIMEOUT_SECONDS constant.
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public AddFriendsRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<PostAddFriendSuccessResponse> getSuccessResponse() {
        return PostAddFriendSuccessResponse.class;
    }

    @Override
    public Class<PostAddFriendErrorResponse> getErrorResponse() {
        return PostAddFriendErrorResponse.class;
    }

    /**
     * Stores the value under the key friend_login through the base addStringParam.
     */
    public void setFriendLogin(String friendLogin){
        addStringParam("friend_login", friendLogin);
    }
}
