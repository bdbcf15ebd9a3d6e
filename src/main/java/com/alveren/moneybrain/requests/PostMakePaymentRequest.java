/*
 * Defines a POST payment request and its response types. The success type nests a Data object read
 * from the JSON "data" key, holding two strings taken from "client_secret" and "payment_status".
 * The error type adds nothing to BaseErrorResponse. The base PostRequest uses the Class getters to
 * choose the parse target and the tag getter to label the request.
 */
package com.alveren.moneybrain.requests;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostMakePaymentRequest extends PostRequest<PostMakePaymentRequest.SuccessResponse, PostMakePaymentRequest.ErrorResponse> {
    public PostMakePaymentRequest(String baseUrl, String authToken)
    {
        super(baseUrl, authToken);
    }

    /**
     * The tag is the simple class name, so every instance shares the tag "PostMakePaymentRequest".
     */
    @Override
    public String getRequestTag()
    {
        return this.getClass().getSimpleName();
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse()
    {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse()
    {
        return ErrorResponse.class;
    }

    public static class SuccessResponse extends BaseSuccessResponse
    {
        @SerializedName("data") private Data data;

        public Data getData() {
            return data;
        }

        /**
         * Only delegates, so the status is whatever BaseSuccessResponse parsed; this class adds no
         * status field of its own.
         */
        @Override
        public String getStatus() {
            return super.getStatus();
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * Plain holder filled by Gson; a key absent from the JSON leaves its field null.
     */
    public static class Data{
        @SerializedName("client_secret") private String clientSecret;
        @SerializedName("payment_status") private String paymentStatus;

        public String getClientSecret() {
            return clientSecret;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse
    {
    }
}
