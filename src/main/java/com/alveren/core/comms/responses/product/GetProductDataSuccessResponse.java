/*
 * Success body for the product-data call. Gson maps the JSON "data" object onto the product field,
 * which getProduct returns as parsed.
 */
package com.alveren.core.comms.responses.product;

import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.google.gson.annotations.SerializedName;

public class GetProductDataSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private Product product;

    public Product getProduct() { return product; }
}
