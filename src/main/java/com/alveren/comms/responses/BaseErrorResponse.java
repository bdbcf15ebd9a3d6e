package com.alveren.comms.responses;

import com.alveren.comms.interfaces.ErrorResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an error reply, {"status":"error","code":"E...","message":"..."}. Every request's
 * error class extends it and adds its own "data" where the reply carries one.
 */
public class BaseErrorResponse implements ErrorResponse {

    @SerializedName("status")
    protected String status;

    @SerializedName("code")
    protected String code;

    @SerializedName("message")
    protected String message;

    @Override
    public String getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    @Override
    public String getStatus() {
        return status;
    }
}
