/*
 * Sends a PUT request that removes an image, identified by its URL, with or without an access
 * token. Before sending, the caller fills the body through one of the setBodyParams overloads. One
 * overload adds only image_url; the other also adds a type.
 */
package com.alveren.android.comms.request.image;

import com.alveren.android.comms.response.image.ImageDeleteErrorResponse;
import com.alveren.android.comms.response.image.ImageDeleteSuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class DeleteImageRequest extends PutRequest<ImageDeleteSuccessResponse, ImageDeleteErrorResponse>
{
	public DeleteImageRequest(String endpoint)
	{
		super(endpoint);
	}

	public DeleteImageRequest(String endpoint, String accessToken)
	{
		super(endpoint, accessToken);
	}

	public void setBodyParams(String imageUrl)
	{
		// This adds only image_url; no type param is set.
		addStringParam("image_url", imageUrl);
	}

	public void setBodyParams(String type, String imageUrl)
	{
		// This uses the same image_url key as the one-argument form, with a type string added
		// first.
		addStringParam("type", type);
		addStringParam("image_url", imageUrl);
	}

	@Override
	public Class<ImageDeleteErrorResponse> getErrorResponse()
	{
		return ImageDeleteErrorResponse.class;
	}

	@Override
	public String getRequestTag()
	{
		return getClass().getName();
	}

	@Override
	public int getRequestTimeoutInSeconds()
	{
		return TIMEOUT_SECONDS;
	}

	@Override
	public Class<ImageDeleteSuccessResponse> getSuccessResponse()
	{
		return ImageDeleteSuccessResponse.class;
	}
}
