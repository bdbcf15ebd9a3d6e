/*
 * Gson maps this success reply for interest rates: the "data" object becomes InterestRatesData
 * behind a getter, while "status" is read in but has no getter here.
 */
package com.alveren.savingsandinvestments.comms.responses.investment;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.savingsandinvestments.comms.models.investment.InterestRatesData;
import com.google.gson.annotations.SerializedName;

public class GetInterestRatesSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private InterestRatesData data;
    @SerializedName("status")
    private String status;

    public InterestRatesData getData() {
        return data;
    }
}
