/*
 * Gson-mapped success payload: a status string plus a data block that lists VendorsCheckoutsModel
 * items under "items" and their count under "total_items". Callers read the vendors through
 * getData().getVendors(), and each value is null when its JSON key is missing.
 */
package com.alveren.android.comms.response.vendors;

import com.alveren.android.comms.data.vendor.VendorsCheckoutsModel;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVendorsSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private VendorsSuccessData data;

    public VendorsSuccessData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class VendorsSuccessData {
        /**
         * Stays at 0 when total_items is absent.
         */
        @SerializedName("total_items")
        private int totalItems;
        @SerializedName("items")
        private List<VendorsCheckoutsModel> vendors;

        public int getTotalItems() {
            return totalItems;
        }

        public List<VendorsCheckoutsModel> getVendors() {
            return vendors;
        }
    }
}
