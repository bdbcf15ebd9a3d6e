/*
 * Gson-mapped vendor checkout summary with spend, transaction count, rating and review flags.
 * getListTypeToken supplies the generic type for parsing a JSON array into a list of these, and
 * the VendorComparator classes sort such lists by spend, count or rating, highest first.
 */
package com.alveren.android.comms.data.vendor;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class VendorsCheckoutsModel {

    /**
     * Each call makes an anonymous subclass that captures List<VendorsCheckoutsModel>, a type
     * plain List.class loses to erasure.
     */
    public static TypeToken<List<VendorsCheckoutsModel>> getListTypeToken() {
        return new TypeToken<List<VendorsCheckoutsModel>>() {
        };
    }

    @SerializedName("bus_id")
    private String businessId;

    @SerializedName("business_name")
    private String businessName;

    @SerializedName("category")
    private String category;

    @SerializedName("number_of_transactions")
    private int totalTransactions;

    /**
     * Boxed, so it is null when the key is absent or null; getLifetimeSpend turns that into 0.
     */
    @SerializedName("total_amount_spent")
    private Double lifetimeSpend;

    @SerializedName("business_logo_url")
    private String logoUrl;

    @SerializedName("is_reviewed")
    private String reviewed;

    @SerializedName("verified")
    private String verified;

    @SerializedName("rating")
    private float rating;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Example: a null spend returns 0.0, so spend sorting places such vendors alongside those that
     * spent nothing.
     */
    public double getLifetimeSpend() {
        return lifetimeSpend == null ? 0 : lifetimeSpend;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public float getRating() {
        return rating;
    }

    public int getTotalTransactions() {
        return totalTransactions;
    }

    public String getVerified() {
        return verified;
    }

    /**
     * Any value other than the string "0" counts as reviewed; a missing value does not.
     */
    public boolean isReviewed() {
        return reviewed != null && !reviewed.equals("0");
    }
}
