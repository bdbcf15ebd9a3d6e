/*
 * Posts a request to liquidate funds at a caller-supplied URL and declares nested Error and
 * Success classes for the reply. Success reads the JSON "data" key as a plain string rather than
 * an object, so an object or array there would fail to decode.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class LiquidateFundsRequest extends PostRequest {

    public LiquidateFundsRequest(String url, String sessionToken) {
        super(url, sessionToken);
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

    public class Error extends BaseErrorResponse {

    }

    public class Success extends BaseSuccessResponse {

        @SerializedName("data")
        public String data;

        public String getData() {
            return data;
        }
    }
}
