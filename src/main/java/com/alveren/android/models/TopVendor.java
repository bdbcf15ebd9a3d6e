/*
 * Holds one top-vendor entry: a tag, an ID, a boolean flag and a summed float amount. All four are
 * fixed in the constructor, because the class offers getters only.
 */
package com.alveren.android.models;

public class TopVendor {

    private String vendorTag;
    private String vendorId;
    private boolean isVendorId;
    /**
     * Stored as a float, so large sums lose precision in their lower digits.
     */
    private float sumAmount;

    public TopVendor(String vendorTag, String vendorId, boolean isVendorId, float sumAmount) {
        this.vendorTag = vendorTag;
        this.vendorId = vendorId;
        this.isVendorId = isVendorId;
        this.sumAmount = sumAmount;
    }

    public float getSumAmount() {
        return sumAmount;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorTag() {
        return vendorTag;
    }

    public boolean isVendorId() {
        return isVendorId;
    }
}
