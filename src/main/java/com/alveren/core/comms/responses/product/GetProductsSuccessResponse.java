/*
 * Success body for the products call. Gson puts the JSON "data" array into loans and the "extras"
 * object into a string map. The two last-loan getters read fixed keys from that map and return
 * null when a key is missing.
 */
package com.alveren.core.comms.responses.product;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class GetProductsSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private ArrayList<Product> loans;
    @SerializedName("extras")
    private HashMap<String, String> extras;

    /**
     * Requires the response to have carried "extras", since get is called on the map without a
     * null check.
     */
    public String getLastLoanAccountName() {
        return extras.get("last_loan_account_name");
    }

    public String getLastLoanAccountNumber() {
        return extras.get("last_loan_account_number");
    }

    public ArrayList<Product> getLoans() { return loans; }

    public String getStatus() {
        return status;
    }
}
