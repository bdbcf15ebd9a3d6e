/*
 * Error body that implements ErrorResponse directly rather than through a base class. Gson fills
 * four keys, and the interface getters expose the "status", "code" and "message" values.
 */
package com.alveren.android.comms.response.signup;

import com.alveren.comms.interfaces.ErrorResponse;
import com.google.gson.annotations.SerializedName;

public class SignUpErrorResponse implements ErrorResponse {
    @SerializedName("status")
    private String status;


    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * "data" is read as an array of strings and is exposed only through getErrorResponseData.
     */
    @SerializedName("data")
    private String[] data;

    @Override
    public String getErrorCode() {
        return this.code;
    }

    @Override
    public String getErrorMessage() {
        return this.message;
    }

    public String[] getErrorResponseData() {
        return this.data;
    }

    @Override
    public String getStatus(){
        return status;
    }
}
