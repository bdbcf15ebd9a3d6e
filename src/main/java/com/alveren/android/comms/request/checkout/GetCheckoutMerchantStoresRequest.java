/*
 * Fetches merchant stores with a GET. SuccessResponse and ErrorResponse are nested straight in
 * this class, and the store list sits two levels down, reached through
 * getData().getMerchantStoreList().
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.android.models.MerchantStore;
import java.util.List;
import com.alveren.comms.requests.GetRequest;

public class GetCheckoutMerchantStoresRequest extends GetRequest<GetCheckoutMerchantStoresRequest.SuccessResponse, GetCheckoutMerchantStoresRequest.ErrorResponse> {

    public GetCheckoutMerchantStoresRequest(String requestUrl, String authenticationToken) {
        // Whatever selects the city must already be in requestUrl; this class carries no
        // parameters.
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public static class SuccessResponse extends BaseSuccessResponse {
        /**
         * The reply's "data" must be an object holding a "stores" array; either key missing gives
         * a null on the way down.
         */
        @SerializedName("data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse {
    }

    /**
     * The stores of the requested city.
     */
    public static class Data {
        @SerializedName("stores")
        @Expose
        private List<MerchantStore> merchantStoreList;

        public List<MerchantStore> getMerchantStoreList() {
            return merchantStoreList;
        }
    }
}
