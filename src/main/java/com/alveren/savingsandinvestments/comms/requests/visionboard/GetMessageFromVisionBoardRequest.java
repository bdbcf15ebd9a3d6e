/*
 * Declares a GET call that reads a vision board's messages, built from a full URL and a JWT. On
 * success the JSON array under "data" becomes a list of VisionBoardMessage. This class does not
 * override getRequestTag, so its tag comes from GetRequest.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMessageFromVisionBoardRequest extends GetRequest<GetMessageFromVisionBoardRequest.SuccessResponse, GetMessageFromVisionBoardRequest.ErrorResponse> {

    public GetMessageFromVisionBoardRequest(String fullUrl, String jwtToken) {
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
         * A reply with no "data" key leaves this list null, not empty, so callers must check for
         * null before they iterate it.
         */
        @SerializedName("data")
        private List<VisionBoardMessage> visionBoardMessageList;

        public List<VisionBoardMessage> getVisionBoardMessageList() {
            return visionBoardMessageList;
        }
    }

}
