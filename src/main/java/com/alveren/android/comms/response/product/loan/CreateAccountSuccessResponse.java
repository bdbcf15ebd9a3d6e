/*
 * Carries a successful create account reply, with the JSON "data" object bound to responseObject
 * and "status" kept as a plain string rather than a Status object. The setters let other code fill
 * or replace both fields as well as Gson.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.comms.data.product.CreateAccountSuccessResponseObject;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class CreateAccountSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private CreateAccountSuccessResponseObject responseObject;
    @SerializedName("status")
    private String status;

    public CreateAccountSuccessResponseObject getResponseObject() {
        return responseObject;
    }

    public String getStatus() {
        return status;
    }

    public void setResponseObject(CreateAccountSuccessResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
