/*
 * POST that buys airtime or data, built with or without an auth token, and declaring its reply
 * types as inner classes. A successful reply's "data" object is exposed as AirtimeSuccessData
 * through getData. The "status" string is also read into its own field.
 */
package com.alveren.android.comms.request.wallet;

import com.alveren.android.comms.data.wallet.AirtimeSuccessData;
import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

public class BuyAirtimeOrDataRequest extends PostRequest {

    public BuyAirtimeOrDataRequest(String url) {
        super(url);
    }

    public BuyAirtimeOrDataRequest(String url, String token) {
        super(url,token);
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return Success.class;
    }

    /**
     * Implements the SuccessResponse interface directly instead of extending BaseSuccessResponse
     * as the other requests here do.
     */
    public class Success implements SuccessResponse {
        @SerializedName("status")
        private String status;

        @SerializedName("data")
        private AirtimeSuccessData data;

        public AirtimeSuccessData getData() {
            return data;
        }
    }

    public class Error extends BaseErrorResponse {

    }
}
