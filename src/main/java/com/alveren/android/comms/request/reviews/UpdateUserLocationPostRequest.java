/*
 * Describes a POST call whose reply holds a UserLocation. The generic parameters name the nested
 * SuccessResponse and FailureResponse, so the Class overrides are type-checked. SuccessResponse
 * implements the SuccessResponse interface directly and reads its own "status" string alongside
 * the "data" object.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.models.UserLocation;
import com.google.gson.annotations.SerializedName;

public class UpdateUserLocationPostRequest extends PostRequest<UpdateUserLocationPostRequest.SuccessResponse,UpdateUserLocationPostRequest.FailureResponse> {

    public UpdateUserLocationPostRequest(String url, String token){
        super(url, token);
    }


    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class<FailureResponse> getErrorResponse() {
        return FailureResponse.class;
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    public class FailureResponse extends BaseErrorResponse {
    }

    public class SuccessResponse implements com.alveren.comms.interfaces.SuccessResponse{
        @SerializedName("status")
        private String status;

        /**
         * The "data" object is parsed into UserLocation, so getLocationData returns null when that
         * key is absent.
         */
        @SerializedName("data")
        private UserLocation location;

        public UserLocation getLocationData() {
            return location;
        }

        public String getStatus() {
            return status;
        }
    }
}
