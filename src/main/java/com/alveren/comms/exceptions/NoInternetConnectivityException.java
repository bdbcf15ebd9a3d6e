/*
 * An ErrorResponse for the no-connection case. The caller supplies the error code, the message is
 * fixed, and the status is always "Error".
 */
package com.alveren.comms.exceptions;

import com.alveren.comms.interfaces.ErrorResponse;

public class NoInternetConnectivityException implements ErrorResponse {

    private String errorCode;
    private String errorMessage;

    public NoInternetConnectivityException(String errorCode) {
        errorMessage = "No internet connection. No Internet Connection, please check your settings";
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
