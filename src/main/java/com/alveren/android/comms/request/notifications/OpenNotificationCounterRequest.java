/*
 * Describes a PUT call, sent with an auth token, whose reply is read as either
 * OpenNotificationCounterSuccessResponse or OpenNotificationCounterErrorResponse. The PutRequest
 * parent performs the call and asks the overrides below for the timeout, a tag and the two
 * response classes.
 */
package com.alveren.android.comms.request.notifications;

import com.alveren.android.comms.response.notifications.OpenNotificationCounterErrorResponse;
import com.alveren.android.comms.response.notifications.OpenNotificationCounterSuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class OpenNotificationCounterRequest extends PutRequest<OpenNotificationCounterSuccessResponse, OpenNotificationCounterErrorResponse> {

    public OpenNotificationCounterRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        // The tag is the fully qualified class name, so every instance of this request shares one
        // tag.
        return getClass().getName();
    }

    @Override
    public Class<OpenNotificationCounterErrorResponse> getErrorResponse() {
        return OpenNotificationCounterErrorResponse.class;
    }

    @Override
    public Class<OpenNotificationCounterSuccessResponse> getSuccessResponse() {
        return OpenNotificationCounterSuccessResponse.class;
    }
}
