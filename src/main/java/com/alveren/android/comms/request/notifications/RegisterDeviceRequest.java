/*
 * Builds a POST that registers a device for notifications. The constructor always sets source to
 * android, and the three setters add app_version, token and user_id through the inherited
 * addStringParam. PostRequest then sends it, reading the timeout, tag and response classes from
 * the overrides.
 */
package com.alveren.android.comms.request.notifications;

import com.alveren.android.comms.response.notifications.RegisterDeviceErrorResponse;
import com.alveren.android.comms.response.notifications.RegisterDeviceSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class RegisterDeviceRequest extends PostRequest<RegisterDeviceSuccessResponse, RegisterDeviceErrorResponse> {

    public RegisterDeviceRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
        // Set in the constructor so every instance carries the source field even when no setter is
        // called.
        addStringParam("source", "android");
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class<RegisterDeviceErrorResponse> getErrorResponse() {
        return RegisterDeviceErrorResponse.class;
    }

    @Override
    public Class<RegisterDeviceSuccessResponse> getSuccessResponse() {
        return RegisterDeviceSuccessResponse.class;
    }

    public void setAppVersion(String appVersion) {
        addStringParam("app_version", appVersion);
    }

    public void setToken(String token) {
        addStringParam("token", token);
    }

    public void setUserId(String userId) {
        addStringParam("user_id", userId);
    }
}
