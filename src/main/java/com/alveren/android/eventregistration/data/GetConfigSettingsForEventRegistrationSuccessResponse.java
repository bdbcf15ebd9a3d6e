/*
 * Maps the settings reply onto nested Gson-annotated classes along the JSON path data, then
 * product_codes, then value, then summit, ending in a single string. A missing level leaves its
 * field null, so a caller reaching getSummit must null-check each getter on the way down.
 */
package com.alveren.android.eventregistration.data;

import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetConfigSettingsForEventRegistrationSuccessResponse extends BaseSuccessResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Wrapper for the data object; its no-argument constructor and setter also let one be filled
     * in by hand.
     */
    public static class Data {
        @SerializedName("product_codes")
        private ProductCodes productCodes;

        public Data() {
        }

        public ProductCodes getProductCodes() {
            return productCodes;
        }

        public void setProductCodes(ProductCodes productCodes) {
            this.productCodes = productCodes;
        }
    }

    public static class ProductCodes {

        @SerializedName("value")
        private ProductValue value;

        public ProductValue getProductValue() {
            return value;
        }

        public void setValue(ProductValue value) {
            this.value = value;
        }
        public static class ProductValue {
            @SerializedName("summit")
            private String summit;

            public String getSummit() {
                return summit;
            }
        }
    }
}
