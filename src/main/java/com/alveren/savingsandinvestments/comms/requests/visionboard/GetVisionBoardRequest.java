/*
 * Declares a GET call that fetches the user's vision boards, built from a full URL and a JWT. The
 * reply's "data" object holds three lists, keyed "active", "archived" and "collaborate", which
 * Data exposes as active, archived and invited boards. Each Data getter returns a new empty list
 * when its key was missing, so callers can iterate without null checks.
 */
package com.alveren.savingsandinvestments.comms.requests.visionboard;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetVisionBoardRequest extends GetRequest<GetVisionBoardRequest.SuccessResponse, GetVisionBoardRequest.ErrorResponse> {

    public GetVisionBoardRequest(String fullUrl, String jwtToken) {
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
         * The "collaborate" key is mapped to invitedVisionBoards, so the Java name differs from
         * the JSON key.
         */
        public static class Data {
            @SerializedName("active")
            private List<VisionBoard> activeVisionBoards;

            @SerializedName("archived")
            private List<VisionBoard> archivedVisionBoards;

            @SerializedName("collaborate")
            private List<VisionBoard> invitedVisionBoards;

            /**
             * Example: for the reply {"data":{"archived":[...]}} this returns a fresh empty
             * ArrayList. That list is never stored in the field, so anything added to it is lost,
             * and each call returns a different list.
             */
            public List<VisionBoard> getActiveVisionBoards() {
                if (activeVisionBoards == null) return new ArrayList<>();
                return activeVisionBoards;
            }

            /**
             * The same null fallback applies here: a missing "archived" key gives a new, unstored
             * empty list.
             */
            public List<VisionBoard> getArchivedVisionBoards() {
                if (archivedVisionBoards == null) return new ArrayList<>();
                return archivedVisionBoards;
            }

            /**
             * Reads the list parsed from "collaborate"; when that key is absent it returns a new
             * empty list instead of null.
             */
            public List<VisionBoard> getInvitedVisionBoards() {
                if (invitedVisionBoards == null) return new ArrayList<>();
                return invitedVisionBoards;
            }
        }

    }
}
