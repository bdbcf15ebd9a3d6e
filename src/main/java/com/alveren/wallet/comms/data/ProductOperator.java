/*
 * Gson model of a product operator whose nested country, MSISDN length and product type objects
 * are mapped from JSON keys by @SerializedName. Besides its getters, it carries a local selection
 * flag and a copy method built on Object.clone.
 */
package com.alveren.wallet.comms.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implements Cloneable so that the clone call in copy is permitted.
 */
public class ProductOperator implements Cloneable {

    /**
     * "isSelected" holds the local selection state.
     */
    private boolean isSelected;

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("country")
    private Country country;

    @SerializedName("currency")
    private String currency;

    @SerializedName("id")
    private String id;

    @SerializedName("locations")
    private List<String> locations;

    @SerializedName("name")
    private String name;

    @SerializedName("prefixes")
    private List<String> prefixes;

    @SerializedName("productType")
    private ProductType productType;

    @SerializedName("productTypes")
    private List<String> productTypes;

    /**
     * Object.clone makes a shallow copy. isSelected is copied by value and the strings are
     * immutable, but country, productType and the lists are the same objects in both copies, so a
     * change to their contents through one shows in the other. Null is returned only if clone
     * throws.
     */
    public ProductOperator copy() {

        try {
            return (ProductOperator) clone();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Inner data class filled by Gson from the "country" object; it exposes getters only.
     */
    public class Country {

        @SerializedName("id")
        private String id;

        /**
         * The length bounds are read from JSON as strings, so any numeric comparison needs a
         * conversion first.
         */
        @SerializedName("msisdnLength")
        private MsisdnLength msisdnLength;

        @SerializedName("name")
        private String name;

        @SerializedName("operatorPrefixes")
        private List<String> operatorPrefixes;

        @SerializedName("prefixes")
        private List<String> prefixes;

        public String getId() {
            return this.id;
        }

        public MsisdnLength getMsisdnLength() {
            return this.msisdnLength;
        }

        public String getName() {
            return this.name;
        }

        public List<String> getOperatorPrefixes() {
            return this.operatorPrefixes;
        }

        public List<String> getPrefixes() {
            return this.prefixes;
        }
    }

    public class MsisdnLength {

        @SerializedName("max")
        private String max;

        @SerializedName("min")
        private String min;

        public String getMax() {
            return this.max;
        }

        public String getMin() {
            return this.min;
        }
    }

    /**
     * Holds a single id and name pair, unlike the outer productTypes, which is a plain list of
     * strings.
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

    public String getBrandId() {
        return this.brandId;
    }

    public Country getCountry() {
        return this.country;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getLocations() {
        return this.locations;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getPrefixes() {
        return this.prefixes;
    }

    public ProductType getProductType() {
        return this.productType;
    }

    public List<String> getProductTypes() {
        return this.productTypes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * This is the only setter on the class. The field has no annotation, so Gson reads and writes
     * it under its field name.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
