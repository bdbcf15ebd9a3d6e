/*
 * Builds a multipart POST that uploads an image file, with or without an access token. Nothing is
 * attached until setFilePath is called with a non-empty path. The path then goes in as a string
 * param named "binary", with "file" as the upload key.
 */
package com.alveren.android.comms.request.image;

import com.alveren.android.comms.response.image.ImageUploadErrorResponse;
import com.alveren.android.comms.response.image.ImageUploadSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.MultiPartPostRequest;

public class ImageUploadRequest extends MultiPartPostRequest<ImageUploadSuccessResponse, ImageUploadErrorResponse>
{
	public ImageUploadRequest(String endpoint)
	{
		super(endpoint);
	}

	public ImageUploadRequest(String endpoint, String accessToken)
	{
		super(endpoint, accessToken);
	}

	public void setFilePath(String imagePath)
	{
		// When StringUtil.isEmpty reports the path as empty, neither the upload key nor the binary
		// param is set.
		if (!StringUtil.isEmpty(imagePath))
		{
			setImageUploadKey("file");
			addStringParam("binary", imagePath);
		}
	}

	@Override
	public Class<ImageUploadErrorResponse> getErrorResponse()
	{
		return ImageUploadErrorResponse.class;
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
	public Class<ImageUploadSuccessResponse> getSuccessResponse()
	{
		return ImageUploadSuccessResponse.class;
	}
}
