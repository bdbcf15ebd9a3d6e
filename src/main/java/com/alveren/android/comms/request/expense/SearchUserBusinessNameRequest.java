/*
 * Describes a GET that searches the user's own business names. The nested Success class reads a
 * string list from the reply's "data" key, and Error adds nothing to the base error.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUserBusinessNameRequest extends GetRequest {

    public SearchUserBusinessNameRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    @Override
    public String getRequestTag() {
        // Returns null instead of a class-name tag, the same as AddBusinessNameRequest.
        return null;
    }

    @Override
    public Class getSuccessResponse() {
        return Success.class;
    }

    public class Success extends BaseSuccessResponse {
        /**
         * Filled by Gson from the "data" key, and null if the reply has no such key.
         */
        @SerializedName("data")
        public List<String> data;

        public List<String> getData() {
            return data;
        }
    }

    public class Error extends BaseErrorResponse {

    }
}
