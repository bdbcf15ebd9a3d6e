/*
 * Builds a POST that marks messages as read. The token comes from
 * StringUtil.accessTokenValidator() in the constructor. The caller then identifies the
 * conversation with setRecipientId and setRecipientType, which are added as string params.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.ReadMessageErrorResponse;
import com.alveren.android.comms.response.messaging.ReadMessageSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.PostRequest;

public class ReadMessageRequest extends PostRequest<ReadMessageSuccessResponse, ReadMessageErrorResponse>
{
	public ReadMessageRequest(String endPoint)
	{
		super(endPoint, StringUtil.accessTokenValidator());
	}

	public void setRecipientId(String recipientId)
	{
		// The id is added as given; nothing here checks it for null or empty.
		addStringParam("recipient_id", recipientId);
	}

	public void setRecipientType(String recipientType)
	{
		addStringParam("recipient_type", recipientType);
	}

	@Override
	public Class<ReadMessageErrorResponse> getErrorResponse()
	{
		return ReadMessageErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// This returns the simple class name, "ReadMessageRequest".
		return getClass().getSimpleName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<ReadMessageSuccessResponse> getSuccessResponse()
	{
		return ReadMessageSuccessResponse.class;
	}
}
