/*
 * Builds a GET request for one goal's details from a given endpoint and token. It names its
 * success and error response classes, and uses its runtime class name as the tag and
 * TIMEOUT_SECONDS as the timeout.
 */
package com.alveren.android.comms.request.goals;

import com.alveren.android.comms.response.goals.GetGoalDetailsErrorResponse;
import com.alveren.android.comms.response.goals.GetGoalDetailsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetGoalDetailsRequest extends GetRequest<GetGoalDetailsSuccessResponse, GetGoalDetailsErrorResponse>
{
	public GetGoalDetailsRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class<GetGoalDetailsErrorResponse> getErrorResponse()
	{
		return GetGoalDetailsErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// getClass() reads the runtime class, so a subclass instance would be tagged with its own
		// fully qualified name.
		return getClass().getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<GetGoalDetailsSuccessResponse> getSuccessResponse()
	{
		return GetGoalDetailsSuccessResponse.class;
	}


}
