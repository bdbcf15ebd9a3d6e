/*
 * Builds a GET request for the user's goals. Only the endpoint is passed in; the token comes from
 * StringUtil.accessTokenValidator() at construction time. The request uses a simple-name tag and a
 * two-minute timeout.
 */
package com.alveren.android.comms.request.goals;

import com.alveren.android.comms.response.goals.GetUserGoalsErrorResponse;
import com.alveren.android.comms.response.goals.GetUserGoalsSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.GetRequest;

public class GetUserGoalsRequest extends GetRequest<GetUserGoalsSuccessResponse, GetUserGoalsErrorResponse>
{
	public GetUserGoalsRequest(String endPoint)
	{
		super(endPoint, StringUtil.accessTokenValidator());
	}

	@Override
	public Class<GetUserGoalsErrorResponse> getErrorResponse()
	{
		return GetUserGoalsErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// This returns the simple name, "GetUserGoalsRequest", with no package prefix.
		return getClass().getSimpleName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		// 120 seconds, which is two minutes.
		return 120;
	}

	@Override
	public Class<GetUserGoalsSuccessResponse> getSuccessResponse()
	{
		return GetUserGoalsSuccessResponse.class;
	}
}
