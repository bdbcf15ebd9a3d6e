/*
 * Builds a multipart POST that uploads one image file, chosen by its path, with an optional access
 * token. setFilePath must be called with a non-empty path for the file to be attached. A
 * successful reply carries a "status" string and an ImageUploadData "data" object, and both fields
 * have setters as well as getters.
 */
package com.alveren.surveyengine.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.MultiPartPostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.core.comms.data.ImageUploadData;
import com.alveren.core.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Uploads a single image to s3
 */


public class ImageUpload {
    public static class Request extends MultiPartPostRequest<Response.Success, Response.Error> {

        /**
         * @param url - validated url
         */
       public Request(String url) {
            // This form passes no access token.
            super(url);
       }

        /**
         * @param url         - validated url
         * @param accessToken - authToken
         */
        public Request(String url, String accessToken) {
            super(url, accessToken);
        }

        /**
         * Setting the upload key and the path together keeps them consistent, since an empty path
         * sets neither.
         */
        public void setFilePath(String fileNamePath) {
            // On an empty path, or any other path StringUtil.isEmpty rejects, nothing is added and
            // the request goes out without a file.
            if (!StringUtil.isEmpty(fileNamePath)) {
                setImageUploadKey("file");
                // The path, not the file contents, is stored under the "binary" param.
                addStringParam("binary", fileNamePath);
            }
        }

        @Override
        public Class<Response.Error> getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public Class<Response.Success> getSuccessResponse() {
           return Response.Success.class;
        }

        @Override
        public String getRequestTag() {
            // Uses the runtime class, giving
            // "com.alveren.surveyengine.comms.requests.ImageUpload$Request" here.
            return getClass().getName();
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            // TIMEOUT_SECONDS is inherited from the base request class.
            return TIMEOUT_SECONDS;
        }
    }

    public static class Response {

        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            /**
             * Read from "data" into ImageUploadData.
             */
            @SerializedName("data")
            private ImageUploadData data;

            public String getStatus() {
                return status;
            }

            public ImageUploadData getData() {
                return data;
            }

            public void setStatus(String status) {
               this.status = status;
            }

            /**
             * The setters let this object be filled without JSON parsing.
             */
            public void setData(ImageUploadData data) {
                this.data = data;
            }
        }

        public class Error extends BaseErrorResponse {
        }
    }
}
