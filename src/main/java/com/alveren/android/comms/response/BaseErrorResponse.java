package com.alveren.android.comms.response;

/**
 * Base for the app's error bodies: the fields (status, code, message) and their getters are those
 * of the comms module's BaseErrorResponse.
 */
public class BaseErrorResponse extends com.alveren.comms.responses.BaseErrorResponse {
}
