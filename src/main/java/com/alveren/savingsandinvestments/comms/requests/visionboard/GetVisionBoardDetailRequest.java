/*
 * Declares a GET call that reads one vision board's detail, built from a full URL and a JWT. The
 * object under the reply's "data" key is mapped onto a single VisionBoardDetail, which callers
 * read through getBoardDetail.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardDetail;
import com.google.gson.annotations.SerializedName;

public class GetVisionBoardDetailRequest extends GetRequest<GetVisionBoardDetailRequest.SuccessResponse, GetVisionBoardDetailRequest.ErrorResponse> {

    public GetVisionBoardDetailRequest(String fullUrl, String jwtToken) {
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

    public static class ErrorResponse extends BaseErrorResponse {
    }
    public static class SuccessResponse extends BaseSuccessResponse {
        /**
         * This field holds one object, not a list; if "data" is missing it stays null.
         */
        @SerializedName("data")
        private VisionBoardDetail boardDetail;

        public VisionBoardDetail getBoardDetail() {
            return boardDetail;
        }

        /**
         * Lets a caller replace the parsed detail after the reply arrives; the next getBoardDetail
         * call returns the new value.
         */
        public void setBoardDetail(VisionBoardDetail boardDetail) {
            this.boardDetail = boardDetail;
        }
    }
}
