/*
 * Declares a GET call that fetches the comments on a vision board image, built from a full URL and
 * a JWT. The array under the reply's "data" key becomes a list of VisionBoardImageComment, which a
 * caller can read and later replace through the setter.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardImageComment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVisionBoardImageCommentsRequest extends GetRequest<GetVisionBoardImageCommentsRequest.SuccessResponse, GetVisionBoardImageCommentsRequest.ErrorResponse> {

    public GetVisionBoardImageCommentsRequest(String fullUrl, String jwtToken) {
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
         * Holds null if the reply has no "data" key; the getter adds no empty-list fallback.
         */
        @SerializedName("data")
        private List<VisionBoardImageComment> imageComments;

        public List<VisionBoardImageComment> getImageComments() {
            return imageComments;
        }

        /**
         * Swaps in another list, for example one a caller has changed locally; later
         * getImageComments calls return that list.
         */
        public void setImageComments(List<VisionBoardImageComment> imageComments) {
            this.imageComments = imageComments;
        }
    }
}
