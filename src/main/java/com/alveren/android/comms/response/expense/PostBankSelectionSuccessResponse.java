/*
 * Reply to saving a bank selection. Only the "status" key is parsed, and Gson skips any other keys
 * in the JSON.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostBankSelectionSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }
}
