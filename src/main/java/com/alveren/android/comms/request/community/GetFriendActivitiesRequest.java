/*
 * Issues a GET to the given URL and reads the "data" array of a successful reply into a list of
 * UserProfileActivityModel. The class overrides neither the timeout nor the tag, so both come from
 * GetRequest. The error type adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.UserProfileActivityModel;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFriendActivitiesRequest extends GetRequest<GetFriendActivitiesRequest.SuccessResponse, GetFriendActivitiesRequest.ErrorResponse> {

    public GetFriendActivitiesRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * The explicit null initialiser has no extra effect. The list stays null when "data" is
         * missing and holds the parsed elements when it is present.
         */
        @Expose
        @SerializedName("data")
        private List<UserProfileActivityModel> data = null;

        public List<UserProfileActivityModel> getData() {
            return data;
        }

        /**
         * Returns the inherited status field unchanged.
         */
        @Override
        public String getStatus() {
            return status;
        }

        public void setData(List<UserProfileActivityModel> data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


    public static class ErrorResponse extends BaseErrorResponse {
    }
}
