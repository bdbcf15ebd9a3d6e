/*
 * Gson maps this success reply for the banks lookup: the "data" array becomes a list of BankData,
 * "status" is kept as a raw string, and both are exposed through getters only.
 */
package com.alveren.savingsandinvestments.comms.responses.bank;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.savingsandinvestments.comms.models.bank.BankData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBanksSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private List<BankData> banks;
    @SerializedName("status")
    private String status;

    public List<BankData> getBanks() {
        return banks;
    }

    public String getStatus() {
        return status;
    }
}
