/*
 * Deletes a payment card at a caller-supplied URL and declares its own reply types: ErrorResponse
 * adds nothing to BaseErrorResponse, while SuccessResponse adds a single string read from the data
 * key.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.DeleteRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletePaymentCardRequest extends DeleteRequest<DeletePaymentCardRequest.SuccessResponse, DeletePaymentCardRequest.ErrorResponse> {


    public DeletePaymentCardRequest(String url, String token) {
        // The same argument order as DeleteCardRequest: URL first, then token.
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


    public static class ErrorResponse extends BaseErrorResponse {}

    public static class SuccessResponse extends BaseSuccessResponse {

        @SerializedName("data")
        @Expose
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
