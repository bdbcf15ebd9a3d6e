/*
 * Builds a POST request that refreshes level advancement, given an endpoint and token, and names
 * its response classes, tag and timeout. PostRequest is extended raw, yet the class getters are
 * typed to the refresh response classes.
 */
package com.alveren.android.comms.request.gamification;

import com.alveren.android.comms.response.gamification.RefreshUserLevelAdvancementErrorResponse;
import com.alveren.android.comms.response.gamification.RefreshUserLevelAdvancementSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class RefreshUserLevelAdvancementRequest extends PostRequest
{
	public RefreshUserLevelAdvancementRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class<RefreshUserLevelAdvancementErrorResponse> getErrorResponse()
	{
		return RefreshUserLevelAdvancementErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// A class literal keeps the tag fixed to this class's qualified name, even on a subclass
		// instance.
		return RefreshUserLevelAdvancementRequest.class.getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		// Read as seconds by the method's name, 1000 is about 16.7 minutes.
		return 1000;
	}

	@Override
	public Class<RefreshUserLevelAdvancementSuccessResponse> getSuccessResponse()
	{
		return RefreshUserLevelAdvancementSuccessResponse.class;
	}
}
