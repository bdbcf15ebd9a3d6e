/*
 * Declares a GET call that lists the images on a vision board, built from a full URL and a JWT.
 * The array under "data" in the reply is mapped to a list of VisionBoardImage; the success class
 * also lets a caller replace that list after parsing.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardImage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVisionBoardImagesRequest extends GetRequest<GetVisionBoardImagesRequest.SuccessResponse, GetVisionBoardImagesRequest.ErrorResponse> {
    public GetVisionBoardImagesRequest(String fullUrl, String jwtToken) {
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
         * If the reply has no "data" key this stays null, so code that iterates it needs a null
         * check.
         */
        @SerializedName("data")
        private List<VisionBoardImage> visionBoardImages;

        public List<VisionBoardImage> getVisionBoardImages() {
            return visionBoardImages;
        }

        /**
         * Replaces the parsed list; later getVisionBoardImages calls return the list passed here.
         */
        public void setVisionBoardImages(List<VisionBoardImage> visionBoardImages) {
            this.visionBoardImages = visionBoardImages;
        }
    }
}
