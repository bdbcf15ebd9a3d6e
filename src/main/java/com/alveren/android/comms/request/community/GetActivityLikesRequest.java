/*
 * Issues a GET to the given URL and reads the "data" array of a successful reply into a list of
 * ActivityLikes. The class overrides neither the timeout nor the tag, so both come from
 * GetRequest.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.ActivityLikes;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityLikesRequest  extends GetRequest<GetActivityLikesRequest.SuccessResponse, GetActivityLikesRequest.ErrorResponse> {
    public GetActivityLikesRequest(String requestUrl, String authenticationToken) {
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

    public static class SuccessResponse extends BaseSuccessResponse{

        /**
         * The list is null when the key is absent, while an empty JSON array gives an empty list.
         * Callers therefore need a null check before iterating.
         */
        @Expose
        @SerializedName("data")
        private List<ActivityLikes> data;

        public List<ActivityLikes> getData() {
            return data;
        }

        /**
         * Returns the inherited status field unchanged.
         */
        @Override
        public String getStatus() {
            return status;
        }

        public void setData(List<ActivityLikes> data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Adds nothing to BaseErrorResponse. It only gives the request its own error type.
     */
    public static class ErrorResponse extends BaseErrorResponse{

    }
}
