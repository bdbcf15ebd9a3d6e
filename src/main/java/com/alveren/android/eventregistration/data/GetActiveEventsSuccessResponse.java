/*
 * Holds a successful active-events reply, where the JSON field data maps onto the Product list
 * returned by getProduct.
 */
package com.alveren.android.eventregistration.data;

import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActiveEventsSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private List<Product> product;

    public List<Product> getProduct() {
        return product;
    }
}
