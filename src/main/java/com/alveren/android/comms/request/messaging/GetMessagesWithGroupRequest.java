/*
 * Builds a GET request for messages within a group, given an endpoint and token. It names the
 * group-message success and error response classes, tags itself with its runtime class name and
 * uses TIMEOUT_SECONDS.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.GetMessagesWithGroupErrorResponse;
import com.alveren.android.comms.response.messaging.GetMessagesWithGroupSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetMessagesWithGroupRequest extends GetRequest  <GetMessagesWithGroupSuccessResponse, GetMessagesWithGroupErrorResponse>
{
	public GetMessagesWithGroupRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class<GetMessagesWithGroupErrorResponse> getErrorResponse()
	{
		return GetMessagesWithGroupErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// getName() gives the fully qualified name, including the
		// com.alveren.android.comms.request.messaging prefix.
		return getClass().getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<GetMessagesWithGroupSuccessResponse> getSuccessResponse()
	{
		return GetMessagesWithGroupSuccessResponse.class;
	}
}
