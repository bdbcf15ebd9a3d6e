/*
 * Fetches the checkout country list with a GET at a caller-supplied URL, using nested reply types;
 * the success type reads the data array into CheckoutCountry objects and exposes the inherited
 * status through a getter and a setter.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.CheckoutCountry;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCheckoutCountriesRequest extends GetRequest<GetAllCheckoutCountriesRequest.SuccessResponse, GetAllCheckoutCountriesRequest.ErrorResponse> {


    /**
     * No tag or timeout override, so whatever GetRequest defines applies.
     */
    public GetAllCheckoutCountriesRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }


    public static class ErrorResponse extends BaseErrorResponse {}

    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * Stays null when the reply has no data key.
         */
        @SerializedName("data")
        @Expose
        private List<CheckoutCountry> data;

        public List<CheckoutCountry> getData() {
            return data;
        }

        @Override
        public String getStatus() {
            return status;
        }

        public void setData(List<CheckoutCountry> data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
