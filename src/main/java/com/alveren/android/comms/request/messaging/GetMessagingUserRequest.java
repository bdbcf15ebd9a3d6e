/*
 * Builds a GET request for a messaging user. The caller supplies only the endpoint, and the token
 * is fetched from StringUtil.accessTokenValidator() during construction.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.GetMessagingUserErrorResponse;
import com.alveren.android.comms.response.messaging.GetMessagingUserSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.GetRequest;

public class GetMessagingUserRequest extends GetRequest<GetMessagingUserSuccessResponse, GetMessagingUserErrorResponse>
{
	public GetMessagingUserRequest(String endPoint)
	{
		super(endPoint, StringUtil.accessTokenValidator());
	}

	@Override
	public Class<GetMessagingUserErrorResponse> getErrorResponse()
	{
		return GetMessagingUserErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// This is the simple name, "GetMessagingUserRequest", so two classes with the same simple
		// name in different packages would share a tag.
		return this.getClass().getSimpleName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<GetMessagingUserSuccessResponse> getSuccessResponse()
	{
		return GetMessagingUserSuccessResponse.class;
	}
}
