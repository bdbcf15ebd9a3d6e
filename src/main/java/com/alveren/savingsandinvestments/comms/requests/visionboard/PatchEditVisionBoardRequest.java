/*
 * Declares a PATCH call that edits a vision board, built from a full URL and a JWT. On success the
 * object under "data" is mapped to one VisionBoard, which callers read through getVisionBoard; the
 * error class adds nothing to the base error response.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PatchRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.google.gson.annotations.SerializedName;

public class PatchEditVisionBoardRequest extends PatchRequest<PatchEditVisionBoardRequest.SuccessResponse, PatchEditVisionBoardRequest.ErrorResponse> {

    public PatchEditVisionBoardRequest(String fullUrl, String jwtToken) {
        super(fullUrl, jwtToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    public static class ErrorResponse extends BaseErrorResponse {}
    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * Holds the single board from "data"; it is null if that key is missing.
         */
        @SerializedName("data")
        private VisionBoard visionBoard;

        public VisionBoard getVisionBoard() {
            return visionBoard;
        }
    }
}
