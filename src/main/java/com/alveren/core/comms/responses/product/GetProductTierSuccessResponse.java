/*
 * Success body for the product-tier call. It is built directly on SuccessResponse rather than
 * BaseSuccessResponse, so it declares its own status field. Gson fills status as a raw string and
 * data as a list of ProductTier, and the setters let code build or alter one without parsing JSON.
 */
package com.alveren.core.comms.responses.product;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.requests.product.ProductTier;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetProductTierSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private ArrayList<ProductTier> productTiersObject;

    public ArrayList<ProductTier> getProductTiersObject() {
        return productTiersObject;
    }

    public String getStatus() {
        return status;
    }

    public void setProductTiersObject(ArrayList<ProductTier> productTiersObject) {
        this.productTiersObject = productTiersObject;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
