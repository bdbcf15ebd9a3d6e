/*
 * Builds a GET for one user's friend list. The user id and token are placed into the URL, and
 * optional status filters become indexed request parameters. The timeout is TIMEOUT_SECONDS, and
 * the tag is the simple class name.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.community.GetFriendsErrorResponse;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetFriendsRequest extends GetRequest<GetFriendsSuccessResponse, GetFriendsErrorResponse> {

    /**
     * Each value is numbered by its position. For example, setStatuses("a", "b") adds status[0]=a
     * and status[1]=b. Passing no arguments adds nothing, and a null array throws
     * NullPointerException at status.length.
     */
    public void setStatuses(String ... status){
        for( int x=0; x < status.length; x++){
            addRequestParams("status["+x+"]", status[x]);
        }
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        // getSimpleName yields just "GetFriendsRequest". The other tag overrides shown use the
        // package-qualified getName instead.
        return getClass().getSimpleName();
    }

    /**
     * Passes a single string to GetRequest, with the token built into the URL rather than passed
     * as a separate argument.
     */
    public GetFriendsRequest(String userId, String authenticationToken) {
        super("https://api.payapp.example/v1/friends/user/"+userId+"?access_token="+authenticationToken);
    }

    @Override
    public Class<GetFriendsSuccessResponse> getSuccessResponse() {
        return GetFriendsSuccessResponse.class;
    }

    @Override
    public Class<GetFriendsErrorResponse> getErrorResponse() {
        return GetFriendsErrorResponse.class;
    }
}
