/*
 * Posts a payload string to a caller-supplied endpoint through the PostRequest base and tells that
 * base which classes to parse replies into: a SuccessResponse whose data object carries one
 * comment string, or an ErrorResponse that adds nothing to BaseErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostVisionBoardImageCommentRequest extends PostRequest<PostVisionBoardImageCommentRequest.SuccessResponse, PostVisionBoardImageCommentRequest.ErrorResponse> {

    public PostVisionBoardImageCommentRequest(String endpoint, String payload) {
        super(endpoint, payload);
    }

    @Override
    public String getRequestTag() {
        return this.getClass().getName();
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    public static class SuccessResponse extends BaseSuccessResponse {
        /**
         * Gson fills this from the reply's "data" key and leaves it null when that key is absent.
         */
        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data{
            @SerializedName("comment")
            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }

    public static class ErrorResponse extends BaseErrorResponse {

    }
}
