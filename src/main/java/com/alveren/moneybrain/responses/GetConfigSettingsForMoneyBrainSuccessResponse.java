package com.alveren.moneybrain.responses;

import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Maps data.product_code.value, the product code of the book. Gson leaves any level null when it
 * is missing, so callers null-check each getter in turn.
 */
public class GetConfigSettingsForMoneyBrainSuccessResponse extends BaseSuccessResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("product_code")
        private ProductCodeData productCodeData;

        public ProductCodeData getProductCodeData() {
            return productCodeData;
        }
    }

    public static class ProductCodeData {
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
