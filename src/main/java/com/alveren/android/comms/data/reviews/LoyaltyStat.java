/*
 * Holds loyalty figures read from the keys points, year_spend and year_spend_receipt. All three
 * stay strings exactly as the JSON gives them, with no parsing or number conversion here.
 */
package com.alveren.android.comms.data.reviews;

import com.google.gson.annotations.SerializedName;

public class LoyaltyStat {

    @SerializedName("points")
    private String pointsEarned;

    @SerializedName("year_spend")
    private String yearSpendAmount;

    @SerializedName("year_spend_receipt")
    private String yearSpendWithReceiptAmount;

    public String getPointsEarned() {
        return pointsEarned;
    }

    public String getYearSpendAmount() {
        return yearSpendAmount;
    }

    public String getYearSpendWithReceiptAmount() {
        return yearSpendWithReceiptAmount;
    }
}
