/*
 * Builds a GET request for the count of unread messages, given an endpoint and token. It names its
 * success and error response classes, tags itself with its simple class name and uses
 * TIMEOUT_SECONDS.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.GetUnreadMessagesCountErrorResponse;
import com.alveren.android.comms.response.messaging.GetUnreadMessagesCountSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUnreadMessagesCountRequest
	extends GetRequest<GetUnreadMessagesCountSuccessResponse, GetUnreadMessagesCountErrorResponse>
{
	public GetUnreadMessagesCountRequest(String endPoint, String accessToken)
	{
		super(endPoint, accessToken);
	}

	@Override
	public Class<GetUnreadMessagesCountErrorResponse> getErrorResponse()
	{
		return GetUnreadMessagesCountErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// Since getClass() is read at run time, a subclass would be tagged with its own simple
		// name instead.
		return this.getClass().getSimpleName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<GetUnreadMessagesCountSuccessResponse> getSuccessResponse()
	{
		return GetUnreadMessagesCountSuccessResponse.class;
	}
}
