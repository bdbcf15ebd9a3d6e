package com.alveren.savingsandinvestments.comms.models.investment;

import com.alveren.core.data.models.BankInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The payout account as stored on our side after it was added. It has the same keys as the
 * investment summary's bank_info.
 */
public class ReachAccountDetail {

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("bank")
    private String bank;

    @SerializedName("bank_code")
    private String bankCode;

    /**
     * The same account as the summary's BankInfo.
     */
    public BankInfo toBankInfo() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), BankInfo.class);
    }
}
