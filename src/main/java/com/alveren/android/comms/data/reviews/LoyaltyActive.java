/*
 * Holds a user's loyalty standing with one business as Gson reads it from business_id, user_id,
 * loyalty_stat and status. Only getters exist, so values come solely from deserialization.
 */
package com.alveren.android.comms.data.reviews;

import com.google.gson.annotations.SerializedName;

public class LoyaltyActive {
    @SerializedName("business_id")
    private String businessId;

    @SerializedName("loyalty_stat")
    private LoyaltyStat stat;

    /**
     * With no SerializedName, Gson's default naming matches this field to a JSON key equal to its
     * field name.
     */
    private String status;

    @SerializedName("user_id")
    private String userId;

    public String getBusinessId() {
        return businessId;
    }

    public LoyaltyStat getStat() {
        return stat;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }
}
