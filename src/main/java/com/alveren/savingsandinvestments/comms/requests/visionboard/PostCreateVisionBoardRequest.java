/*
 * Declares a POST call that creates a vision board, built from a full URL and a JWT. The success
 * reply's "data" object carries the board's "id" and "name", which Data exposes as visionBoardId
 * and visionBoardName. Success also returns the inherited status and lets a caller set its Data,
 * and the tag is the fully qualified class name.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostCreateVisionBoardRequest extends PostRequest<PostCreateVisionBoardRequest.SuccessResponse, PostCreateVisionBoardRequest.ErrorResponse> {

    public PostCreateVisionBoardRequest(String fullUrl, String jwtToken) {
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

        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }

        /**
         * Returns the status field inherited from BaseSuccessResponse directly.
         */
        @Override
        public String getStatus() {
            return status;
        }

        /**
         * Replaces the parsed Data; later getData calls return the object passed here, or null if
         * null is passed.
         */
        public void setData(Data data) {
            this.data = data;
        }

        public static class Data {
            /**
             * The id is a primitive int, so a reply with no "id" leaves it at Java's default of 0,
             * not null. Callers cannot tell a missing id from an id of 0.
             */
            @SerializedName("id")
            private int visionBoardId;

            /**
             * Maps "name"; if the key is absent this String stays null.
             */
            @SerializedName("name")
            private String visionBoardName;

            public int getVisionBoardId() {
                return visionBoardId;
            }

            public String getVisionBoardName() {
                return visionBoardName;
            }

            public void setVisionBoardId(int visionBoardId) {
                this.visionBoardId = visionBoardId;
            }

            public void setVisionBoardName(String visionBoardName) {
                this.visionBoardName = visionBoardName;
            }
        }
    }
}
