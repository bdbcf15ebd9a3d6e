/*
 * Holds the bank choices from a JSON reply: "data" is parsed into an ArrayList of BankListData and
 * "status" into a Status object.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBankSelectionSuccessResponse implements SuccessResponse {

    /**
     * The field is declared as ArrayList, so Gson builds that concrete list type when it reads
     * "data".
     */
    @SerializedName("data")
    private ArrayList<BankListData> bankList;
    @SerializedName("status")
    private Status status;

    public ArrayList<BankListData> getBankList() {
        return bankList;
    }

    public Status getStatus() {
        return status;
    }

}
