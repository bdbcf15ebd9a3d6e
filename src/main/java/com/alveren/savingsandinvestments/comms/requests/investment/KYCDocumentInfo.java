package com.alveren.savingsandinvestments.comms.requests.investment;

import com.google.gson.annotations.SerializedName;

/**
 * One outstanding KYC document in the status response. value is the document's key, the same
 * string as the KYC screen's card type.
 */
public class KYCDocumentInfo {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
