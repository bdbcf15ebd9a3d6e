/*
 * Declares a GET call that lists the friends on a vision board, built from a full URL and a JWT.
 * The JSON array under the reply's "data" key becomes a list of VisionBoardFriend, and the error
 * class adds nothing to the base error response.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardFriend;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVisionBoardFriendsRequest extends GetRequest<GetVisionBoardFriendsRequest.SuccessResponse, GetVisionBoardFriendsRequest.ErrorResponse> {
    public GetVisionBoardFriendsRequest(String fullUrl, String jwtToken) {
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
         * The list is returned exactly as parsed: it is null when "data" is absent and empty when
         * the array is empty, so callers must handle both cases.
         */
        @SerializedName("data")
        private List<VisionBoardFriend> visionBoardFriends;

        public List<VisionBoardFriend> getVisionBoardFriends() {
            return visionBoardFriends;
        }
    }
}
