/*
 * Posts to the given URL with an auth token to start adding funds to a wallet, and declares the
 * nested classes the base request parses replies into. A successful reply carries a "data" object
 * whose "client_secret" string is read through getData().getClientSecret().
 */
package com.alveren.android.comms.request.stripe;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Provides the structure of a POST Request & Response, and is used to Initiate funding of the user wallet.
 *
 */
public class PostInitWalletFundsRequest extends PostRequest<PostInitWalletFundsRequest.SuccessResponse, PostInitWalletFundsRequest.ErrorResponse> {

    public PostInitWalletFundsRequest(String url, String token) {
        super(url, token);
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

    /**
     * Adds nothing to BaseErrorResponse; it exists so getErrorResponse can name a class of its
     * own.
     */
    public static class ErrorResponse extends BaseErrorResponse {
    }

    public static class SuccessResponse extends BaseSuccessResponse {


        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        public static class Data {

            /**
             * Filled from the "client_secret" key; if that key is absent the field stays null and
             * so does the getter's result.
             */
            @SerializedName("client_secret")
            private String clientSecret;

            public Data() {

            }

            public String getClientSecret() {
                return clientSecret;
            }
        }

    }
}
