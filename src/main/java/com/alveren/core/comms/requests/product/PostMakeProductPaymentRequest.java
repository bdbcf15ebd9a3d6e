/*
 * Posts a product payment to a caller-given URL with an access token. Successful replies parse
 * into SuccessResponse, whose "data" object carries a payment status string; failures parse into
 * the empty ErrorResponse. It overrides no timeout, so the base PostRequest supplies it.
 */
package com.alveren.core.comms.requests.product;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostMakeProductPaymentRequest extends PostRequest<PostMakeProductPaymentRequest.SuccessResponse, PostMakeProductPaymentRequest.ErrorResponse>
{

    public PostMakeProductPaymentRequest(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse()
    {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag()
    {
        // The tag is the simple class name, without the package.
        return getClass().getSimpleName();
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse()
    {
        return SuccessResponse.class;
    }

    /**
     * Gson fills paymentStatus from the "payment_status" key inside the reply's data object.
     */
    public static class Data
    {
        @SerializedName("payment_status")
        private String paymentStatus;

        public String getPaymentStatus()
        {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus)
        {
            this.paymentStatus = paymentStatus;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse {}

    public static class SuccessResponse extends BaseSuccessResponse
    {
        @SerializedName("data")
        private Data data;

        public Data getData()
        {
            return data;
        }

        /**
         * This override only delegates to BaseSuccessResponse, so it returns the same status the
         * base class holds.
         */
        @Override
        public String getStatus()
        {
            return super.getStatus();
        }

        public void setData(Data data)
        {
            this.data = data;
        }
    }
}
