/*
 * Declares a POST call that adds a task to a vision board, built from a full URL and a JWT. The
 * success reply maps the object under "data" to one VisionBoardTask. The tag is the class's fully
 * qualified name, which keeps it apart from the tag of the edit-task request.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTask;
import com.google.gson.annotations.SerializedName;

public class PostAddVisionBoardTaskRequest extends PostRequest<PostAddVisionBoardTaskRequest.SuccessResponse, PostAddVisionBoardTaskRequest.ErrorResponse> {

    public PostAddVisionBoardTaskRequest(String fullUrl, String jwtToken) {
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
         * Holds the single task returned under "data"; it is null when the reply leaves that key
         * out.
         */
        @SerializedName("data")
        private VisionBoardTask visionBoardTask;

        public VisionBoardTask getVisionBoardTask() {
            return visionBoardTask;
        }
    }
}
