package com.alveren.comms.exceptions;

import com.alveren.comms.interfaces.ErrorResponse;

/**
 * A transport failure reported by NetworkRequest (no reply, cancelled, unreadable reply,
 * multipart build failure), as an ErrorResponse value like NoInternetConnectivityException.
 */
public class NetworkException implements ErrorResponse {

    private static final String DEFAULT_MESSAGE = "Something went wrong, please try again";

    private String errorCode;
    private String errorMessage;

    public NetworkException(String errorCode) {
        this(DEFAULT_MESSAGE, errorCode);
    }

    public NetworkException(String errorMessage, String errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getStatus() {
        return "Error";
    }
}
