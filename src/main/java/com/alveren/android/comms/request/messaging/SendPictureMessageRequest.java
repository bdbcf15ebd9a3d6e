/*
 * Builds a multipart POST that sends a picture message. The constructor fixes message_type to
 * "picture" and sender_id to Session.getUserId(), read at that moment. The token comes from
 * StringUtil.accessTokenValidator(). Setters then add the image path, recipient id and type, and
 * send time.
 */
package com.alveren.android.comms.request.messaging;

import android.text.TextUtils;

import com.alveren.android.comms.response.messaging.SendPictureMessageErrorResponse;
import com.alveren.android.comms.response.messaging.SendPictureMessageSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.MultiPartPostRequest;
import com.alveren.core.utils.Session;

public class SendPictureMessageRequest
	extends MultiPartPostRequest<SendPictureMessageSuccessResponse, SendPictureMessageErrorResponse>
{


	public SendPictureMessageRequest(String endPoint)
	{
		super(endPoint, StringUtil.accessTokenValidator());
		addStringParam("message_type", "picture");
		// The user id is read once here, so it is fixed for the life of this request object.
		addStringParam("sender_id", Session.getUserId());
	}

	public void setImagePath(String imagePath)
	{
		// TextUtils.isEmpty is true for null or "", and in that case neither the "body" upload key
		// nor the binary param is set.
		if (!TextUtils.isEmpty(imagePath))
		{
			// The upload key here is "body", whereas ImageUploadRequest uses "file".
			setImageUploadKey("body");
			addStringParam("binary", imagePath);
		}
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
		addStringParam("sent_at", timeSent);
	}

	@Override
	public Class<SendPictureMessageErrorResponse> getErrorResponse()
	{
		return SendPictureMessageErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		return SendPictureMessageRequest.class.getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		// 120 seconds, which is two minutes.
		return 120;
	}

	@Override
	public Class<SendPictureMessageSuccessResponse> getSuccessResponse()
	{
		return SendPictureMessageSuccessResponse.class;
	}
}
