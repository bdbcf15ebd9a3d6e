/*
 * Gson-mapped reply to a forgotten-password request: a request identifier and the question text.
 */
package com.alveren.android.comms.data.user;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordData {

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("secret_question")
    private String secretQuestion;

    public String getRequestId() {
        return requestId;
    }

    /**
     * The getter's name says security question, but it returns the secret_question key.
     */
    public String getSecurityQuestion() {
        return secretQuestion;
    }
}
