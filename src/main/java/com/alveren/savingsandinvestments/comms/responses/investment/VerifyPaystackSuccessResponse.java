package com.alveren.savingsandinvestments.comms.responses.investment;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.savingsandinvestments.comms.models.investment.Transaction;
import com.google.gson.annotations.SerializedName;

/**
 * Response to verifying a Paystack transaction: the transaction as Paystack reports it, whose
 * status is "success", "abandoned" or a failure.
 */
public class VerifyPaystackSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private Data data;
    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("transaction")
        private Transaction transaction;

        public Transaction getTransaction() {
            return transaction;
        }
    }
}
