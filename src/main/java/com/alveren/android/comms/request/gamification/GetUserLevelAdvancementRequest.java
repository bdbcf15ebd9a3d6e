/*
 * Builds a GET request for level-advancement data from a given endpoint and token, and names its
 * success and error response classes, its tag and its timeout. GetRequest is extended raw, so the
 * two class getters return untyped Class values.
 */
package com.alveren.android.comms.request.gamification;

import com.alveren.android.comms.response.gamification.GetUserLevelAdvancementErrorResponse;
import com.alveren.android.comms.response.gamification.GetUserLevelAdvancementSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserLevelAdvancementRequest extends GetRequest
{
	public GetUserLevelAdvancementRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class getErrorResponse()
	{
		return GetUserLevelAdvancementErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// getClass().getName() yields the fully qualified runtime name, here
		// com.alveren.android.comms.request.gamification.GetUserLevelAdvancementRequest.
		return getClass().getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class getSuccessResponse()
	{
		return GetUserLevelAdvancementSuccessResponse.class;
	}
}
