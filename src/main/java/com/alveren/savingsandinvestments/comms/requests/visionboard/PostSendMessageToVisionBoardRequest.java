/*
 * Declares a POST call that sends a message to a vision board, built from a full URL and a JWT. On
 * success the array under "data" is mapped to a list of VisionBoardMessage, the same shape
 * GetMessageFromVisionBoardRequest reads, and the tag is the fully qualified class name.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostSendMessageToVisionBoardRequest extends PostRequest<PostSendMessageToVisionBoardRequest.SuccessResponse, PostSendMessageToVisionBoardRequest.ErrorResponse> {

    public PostSendMessageToVisionBoardRequest(String fullUrl, String jwtToken) {
        super(fullUrl, jwtToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    public static class ErrorResponse extends BaseErrorResponse {}
    public static class SuccessResponse extends BaseSuccessResponse {
        /**
         * The reply carries a list of messages, not only the one sent, so callers read the message
         * list from it. The field is null if "data" is missing.
         */
        @SerializedName("data")
        private List<VisionBoardMessage> visionBoardMessageList;

        public List<VisionBoardMessage> getVisionBoardMessageList() {
            return visionBoardMessageList;
        }
    }

}
