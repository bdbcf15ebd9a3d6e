/*
 * Declares a PATCH call that edits one vision board task, built from a full URL and a JWT. The
 * object under the reply's "data" key becomes a VisionBoardTask. The request tag is the fully
 * qualified class name, so each request type gets its own tag.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PatchRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTask;
import com.google.gson.annotations.SerializedName;

public class PatchEditVisionBoardTaskRequest extends PatchRequest<PatchEditVisionBoardTaskRequest.SuccessResponse, PatchEditVisionBoardTaskRequest.ErrorResponse> {

    public PatchEditVisionBoardTaskRequest(String fullUrl, String jwtToken) {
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
         * A single task object, not a list; a reply without "data" leaves it null.
         */
        @SerializedName("data")
        private VisionBoardTask visionBoardTask;

        public VisionBoardTask getVisionBoardTask() {
            return visionBoardTask;
        }
    }
}
