/*
 * Holds one asset, debt or property entry, filled either by Gson from server JSON or by the
 * constructor for a new entry. Alternate keys let the same class read title from description or
 * client, and amount from amount or balance. The id is never set by the constructor, so it only
 * has a value when Gson fills it.
 */
package com.alveren.networth.comms.models.networth;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class NetWorthItem {

    @SerializedName("id")
    private String id;

    @SerializedName(value = "description", alternate = {"client"})
    private String title;

    @SerializedName("product")
    private String desc;

    @SerializedName(value = "amount", alternate = {"balance"})
    private String amount;

    @SerializedName("users_net_worth_id")
    private String netWorthId;

    @SerializedName("type")
    private String assetType; // liquid | debt | illiquid - asset/debt/property

    public NetWorthItem(String title, String desc, String amount, String assetType) {
        this.title = title;
        this.desc = desc;
        this.amount = amount;
        this.assetType = assetType;
    }

    /**
     * Falls back to a label derived from assetType when desc is empty, and stores that label in
     * desc. With desc null and type debt, the first call sets and returns Debt, and later calls
     * return it at once. An unknown or empty type yields null, which is worked out again on each
     * call.
     */
    public String getDesc() {
        if (!TextUtils.isEmpty(desc))return desc;

        if (TextUtils.isEmpty(assetType))return null;

        if (TextUtils.isEmpty(desc)) {
            switch (assetType) {
                case "illiquid":
                    desc = "Property";
                    break;
                case "liquid":
                    desc = "Asset";
                    break;
                case "debt":
                    desc = "Debt";
                    break;
                default:
                    desc = null;
                    break;
            }
        }
        return desc;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAssetType() {
        return assetType;
    }
}
