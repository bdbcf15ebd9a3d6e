/*
 * Gson model of a wallet product with an id, a name, a price type, and nested price and product
 * type objects. Price holds operator and user strings plus nested Min and Max objects that repeat
 * the same two fields, all as strings.
 */
package com.alveren.wallet.comms.data;

import com.google.gson.annotations.SerializedName;

public class WalletProductType {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Price price;

    @SerializedName("priceType")
    private String priceType;

    @SerializedName("productType")
    private ProductType productType;

    /**
     * Filled from the price object's "max" key; Min below has the same shape under "min".
     */
    public class Max {

        @SerializedName("operator")
        private String operator;

        @SerializedName("user")
        private String user;

        public String getOperator() {
            return this.operator;
        }

        public String getUser() {
            return this.user;
        }
    }

    public class Min {

        @SerializedName("operator")
        private String operator;

        @SerializedName("user")
        private String user;

        public String getOperator() {
            return this.operator;
        }

        public String getUser() {
            return this.user;
        }
    }

    /**
     * All amounts stay strings as in the JSON, and Gson leaves any missing key as null, so callers
     * must parse and null-check before comparing.
     */
    public class Price {

        @SerializedName("max")
        private Max max;

        @SerializedName("min")
        private Min min;

        @SerializedName("operator")
        private String operator;

        @SerializedName("user")
        private String user;

        public Max getMax() {
            return this.max;
        }

        public Min getMin() {
            return this.min;
        }

        public String getOperator() {
            return this.operator;
        }

        public String getUser() {
            return this.user;
        }
    }

    /**
     * Separate from ProductOperator.ProductType and the WalletProductConstant.ProductType enum; it
     * holds only the id and name strings from the "productType" object.
     */
    public class ProductType {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Price getPrice() {
        return this.price;
    }

    public String getPriceType() {
        return this.priceType;
    }

    public ProductType getProductType() {
        return this.productType;
    }
}
