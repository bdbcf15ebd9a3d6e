/*
 * Maps a merchant store from JSON through Gson: business ID, business name, logo URL and store
 * name, all Strings. With no explicit constructor, Gson uses the implicit no-argument one, so keys
 * missing from the JSON leave their fields null. The accessors only read and write the fields.
 */
package com.alveren.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantStore {

    @Expose
    @SerializedName("business_id")
    private String businessId;
    @Expose
    @SerializedName("business_name")
    private String businessName;
    @Expose
    @SerializedName("logo_url")
    private String logoUrl;
    /**
     * store_name is a separate field from business_name, and both are kept as received.
     */
    @Expose
    @SerializedName("store_name")
    private String storeName;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
