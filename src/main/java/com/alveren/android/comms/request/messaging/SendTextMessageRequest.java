/*
 * Builds a POST that sends a message, with the sender id taken from Session.getUserId() at
 * construction. No token is passed to the base class here. Setters add the message type,
 * recipient, send time and body, each as a body param.
 */
package com.alveren.android.comms.request.messaging;

import com.alveren.android.comms.response.messaging.SendMessageErrorResponse;
import com.alveren.android.comms.response.messaging.SendTextMessageSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.utils.Session;

import java.util.HashMap;
import java.util.Map;

public class SendTextMessageRequest extends PostRequest<SendTextMessageSuccessResponse, SendMessageErrorResponse>
{
	public SendTextMessageRequest(String endPoint)
	{
		super(endPoint);
		addStringParam("sender_id", Session.getUserId());
	}

	public void setMessageType(String messageType)
	{
		addStringParam("message_type", messageType);
	}

	public void setRecipientId(String recipientId)
	{
		addStringParam("recipient_id", recipientId);
	}

	public void setRecipientType(String recipientType)
	{
		addStringParam("recipient_type", recipientType);
	}

	public void setTimeSent(String timeSent)
	{
		// The send time is passed through as the caller formats it.
		addStringParam("sent_at", timeSent);
	}
	/**
	 * The text is wrapped in a one-entry map under "text" and added as "body", so "hi" becomes
	 * body {text: hi}.
	 */
	public void setMessageBody(String message)
	{
		Map map = new HashMap();
		map.put("text", message);

		addMapParam("body", map);
	}

	@Override
	public Class<SendMessageErrorResponse> getErrorResponse()
	{
		return SendMessageErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		// This returns the simple class name, "SendTextMessageRequest".
		return getClass().getSimpleName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<SendTextMessageSuccessResponse> getSuccessResponse()
	{
		return SendTextMessageSuccessResponse.class;
	}
}
