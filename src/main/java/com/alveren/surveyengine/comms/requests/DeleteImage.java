/*
 * Builds a PUT request whose body names an image, by its url, to delete, optionally along with an
 * image type. The Response holder gives the success type, which reads a "status" string, and an
 * error type based on BaseErrorResponse.
 */
package com.alveren.surveyengine.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PutRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Deletes a single image on s3
 */

public class DeleteImage {
    /**
     * Its type parameters match the classes returned by getSuccessResponse and getErrorResponse.
     */
    public static class Request extends PutRequest<Response.Success, Response.Error> {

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
         * Adds only the url, under "image_url".
         */
        public void setBodyParams(String deleteUrl) {
            addStringParam("image_url", deleteUrl);
        }

        /**
         * Adds "type" first, then the same "image_url" key as the single-argument form.
         */
        public void setBodyParams(String imageType, String deleteUrl) {
            addStringParam("type", imageType);
            addStringParam("image_url", deleteUrl);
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
            // Uses the runtime class, so here the tag is
            // "com.alveren.surveyengine.comms.requests.DeleteImage$Request"; a subclass would get
            // its own tag.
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
               this.status = status;
            }

        }

        public class Error extends BaseErrorResponse {
        }
    }
}
