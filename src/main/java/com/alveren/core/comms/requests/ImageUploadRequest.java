/*
 * Builds a multipart POST request that uploads an image and names the Gson-parsed classes for its
 * success and error bodies. The constructor passes the URL and access token to
 * MultiPartPostRequest. setFilePath adds the file part. The framework reads the Class getters to
 * choose the type each response body is parsed into.
 */
package com.alveren.core.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.MultiPartPostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.core.comms.data.ImageUploadData;
import com.alveren.core.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

public class ImageUploadRequest extends MultiPartPostRequest<ImageUploadRequest.Success, ImageUploadRequest.ErrorResponse>
{
    /**
     * Does nothing when StringUtil.isEmpty reports the path as empty, so the request then carries
     * neither the "file" upload key nor the "binary" parameter.
     */
    public void setFilePath(String uri)
    {
        if (!StringUtil.isEmpty(uri))
        {
            // Sets the upload key before the path is added as the "binary" string parameter, so
            // both are present together or neither is.
            setImageUploadKey("file");
            addStringParam("binary", uri);
        }
    }

    public ImageUploadRequest(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse()
    {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag()
    {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds()
    {
        // TIMEOUT_SECONDS is inherited from the base request.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<Success> getSuccessResponse()
    {
        return Success.class;
    }

    public static class ErrorResponse extends BaseErrorResponse
    {
    }

    /**
     * Gson fills data and status from the "data" and "status" keys of a successful reply.
     */
    public static class Success implements SuccessResponse
    {
        @SerializedName("data") private ImageUploadData data;
        @SerializedName("status") private String status;

        public ImageUploadData getData()
        {
            return data;
        }

        public String getStatus()
        {
            return status;
        }

        public void setData(ImageUploadData data)
        {
            this.data = data;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }
    }
}
