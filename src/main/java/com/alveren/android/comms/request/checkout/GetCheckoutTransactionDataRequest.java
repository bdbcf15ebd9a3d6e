/*
 * Fetches the pending checkout purchase with a GET, returning the business's name, category and
 * logo, the total and a list of breakdown items. Data is nested inside Response.SuccessResponse,
 * so callers reach it as Response.SuccessResponse.Data, a different type from the Data classes of
 * the other checkout requests.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alveren.android.models.CheckoutBreakdownItem;
import java.util.List;
import com.alveren.comms.requests.GetRequest;

public class GetCheckoutTransactionDataRequest extends GetRequest<GetCheckoutTransactionDataRequest.Response.SuccessResponse, GetCheckoutTransactionDataRequest.Response.ErrorResponse> {

    /**
     * Which transaction is meant must already be in requestUrl.
     */
    public GetCheckoutTransactionDataRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<Response.SuccessResponse> getSuccessResponse() {
        return Response.SuccessResponse.class;
    }

    @Override
    public Class<Response.ErrorResponse> getErrorResponse() {
        return Response.ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    public static class Response {

        public static class SuccessResponse extends BaseSuccessResponse {
            /**
             * A missing "data" key leaves this null; check it before reading any field.
             */
            @SerializedName("data")
            @Expose
            private Data data;

            public Data getData() {
                return data;
            }

            /**
             * The pending purchase: the business, its total and the items bought.
             */
            public static class Data {
                @SerializedName("business_name")
                @Expose
                private String businessName;
                @SerializedName("category")
                @Expose
                private String category;
                /**
                 * Stored as the server sends it; nothing here loads or checks the logo.
                 */
                @SerializedName("business_logo")
                @Expose
                private String businessLogo;
                /**
                 * The total arrives and stays as text; it is not checked against the items.
                 */
                @SerializedName("total_amount")
                @Expose
                private String totalAmount;
                /**
                 * A missing "items" key gives null, not an empty list, so loops over getItems()
                 * need a null check.
                 */
                @SerializedName("items")
                @Expose
                private List<CheckoutBreakdownItem> items;

                public String getBusinessName() {
                    return businessName;
                }
                public String getCategory() {
                    return category;
                }
                public String getBusinessLogo() {
                    return businessLogo;
                }
                public String getTotalAmount() {
                    return totalAmount;
                }
                public List<CheckoutBreakdownItem> getItems() {
                    return items;
                }
            }
        }

        public static class ErrorResponse extends BaseErrorResponse {
        }
    }
}
