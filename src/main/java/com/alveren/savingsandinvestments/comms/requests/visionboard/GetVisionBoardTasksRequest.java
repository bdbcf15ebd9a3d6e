/*
 * Declares a GET call that fetches a vision board's tasks, built from a full URL and a JWT. The
 * array under the reply's "data" key is mapped to a list of VisionBoardTask; no getRequestTag
 * override is present, so the tag comes from GetRequest.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTask;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVisionBoardTasksRequest extends GetRequest<GetVisionBoardTasksRequest.SuccessResponse, GetVisionBoardTasksRequest.ErrorResponse> {

    public GetVisionBoardTasksRequest(String fullUrl, String jwtToken) {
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
         * Stays null when "data" is absent; unlike the board lists in GetVisionBoardRequest, the
         * getter has no empty-list fallback.
         */
        @SerializedName("data")
        private List<VisionBoardTask> visionBoardTasks;

        public List<VisionBoardTask> getVisionBoardTasks() {
            return visionBoardTasks;
        }
    }
}
