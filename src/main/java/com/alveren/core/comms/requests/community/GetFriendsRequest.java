/*
 * Fetches one user's friends with a GET. The user id and access token are joined into a fixed
 * endpoint URL. Optional status filters are added as indexed query parameters, and replies are
 * mapped to GetFriendsSuccessResponse or GetFriendsErrorResponse.
 */
package com.alveren.core.comms.requests.community;

import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.responses.community.GetFriendsErrorResponse;
import com.alveren.core.comms.responses.community.GetFriendsSuccessResponse;

public class GetFriendsRequest extends GetRequest<GetFriendsSuccessResponse, GetFriendsErrorResponse>
{
    public GetFriendsRequest(String userId, String accessToken)
    {
        // userId and accessToken are concatenated as given, so they must already be fit for a URL
        // path and query.
        super("https://api.service-host.example/v1/friends/user/" + userId + "?access_token=" + accessToken);
    }

    @Override
    public Class<GetFriendsErrorResponse> getErrorResponse()
    {
        return GetFriendsErrorResponse.class;
    }

    @Override
    public String getRequestTag()
    {
        return getClass().getSimpleName();
    }

    @Override
    public int getRequestTimeoutInSeconds()
    {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetFriendsSuccessResponse> getSuccessResponse()
    {
        return GetFriendsSuccessResponse.class;
    }

    /**
     * Indexes the filters by position: setStatuses("a", "b") adds status[0]=a and status[1]=b, and
     * a call with no arguments adds nothing.
     */
    public void setStatuses(String... statuses)
    {
        for (int i = 0; i < statuses.length; i++)
        {
            addRequestParams("status[" + i + "]", statuses[i]);
        }
    }
}
