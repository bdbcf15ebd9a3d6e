/*
 * Fetches checkout businesses with a GET at a caller-supplied URL; a successful reply is parsed
 * into SuccessResponse, whose data array becomes a list of CheckoutBusiness, while an error reply
 * becomes the empty ErrorResponse subclass.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.CheckoutBusiness;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCheckoutBusinessRequest extends GetRequest<GetAllCheckoutBusinessRequest.SuccessResponse, GetAllCheckoutBusinessRequest.ErrorResponse> {


    public GetAllCheckoutBusinessRequest(String url, String token) {
        // Passes the URL and token straight to GetRequest; no URL is built here.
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


    public static class ErrorResponse extends BaseErrorResponse {

    }

    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * The JSON key data fills checkoutBusinesses; a missing key leaves the list null, and an
         * empty array gives an empty list.
         */
        @SerializedName("data")
        @Expose
        private List<CheckoutBusiness> checkoutBusinesses;

        public List<CheckoutBusiness> getCheckoutBusinesses() {
            return checkoutBusinesses;
        }

        /**
         * Returns the inherited status field unchanged; setStatus below writes that same field.
         */
        @Override
        public String getStatus() {
            return status;
        }

        public void setCheckoutBusinesses(List<CheckoutBusiness> checkoutBusinesses) {
            this.checkoutBusinesses = checkoutBusinesses;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
