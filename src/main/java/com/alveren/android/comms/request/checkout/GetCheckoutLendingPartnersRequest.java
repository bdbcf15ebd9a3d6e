/*
 * Fetches the lenders available for checkout with a GET; the reply's "data" key is read straight
 * into a list of Lender objects.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.android.models.Lender;
import java.util.List;
import com.alveren.comms.requests.GetRequest;

public class GetCheckoutLendingPartnersRequest extends GetRequest<GetCheckoutLendingPartnersRequest.Response.Success, GetCheckoutLendingPartnersRequest.Response.Error> {

    /**
     * The URL must already name everything the server needs; nothing is added here.
     */
    public GetCheckoutLendingPartnersRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<Response.Success> getSuccessResponse() {
        return Response.Success.class;
    }

    @Override
    public Class<Response.Error> getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public static class Response {

        public static class Success extends BaseSuccessResponse {
            /**
             * "data" must be a JSON array here; a missing key leaves the list null, while an empty
             * array gives an empty list.
             */
            @SerializedName("data")
            @Expose
            private List<Lender> lenderList;

            public List<Lender> getLenderList() {
                return lenderList;
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
