/*
 * Builds a GET request for one message. The caller gives only the endpoint, and the token comes
 * from StringUtil.accessTokenValidator() when the object is built.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.GetMessageErrorResponse;
import com.alveren.android.comms.response.messaging.GetMessageSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.GetRequest;

public class GetMessageRequest extends GetRequest<GetMessageSuccessResponse, GetMessageErrorResponse>
{
	public GetMessageRequest(String endPoint)
	{
		super(endPoint, StringUtil.accessTokenValidator());
	}

	@Override
	public Class<GetMessageErrorResponse> getErrorResponse()
	{
		return GetMessageErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// The tag is "GetMessageRequest", the simple runtime class name without its package.
		return this.getClass().getSimpleName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<GetMessageSuccessResponse> getSuccessResponse()
	{
		return GetMessageSuccessResponse.class;
	}
}
