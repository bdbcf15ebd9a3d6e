/*
 * Shared key strings for the access token, its expiry and the last reparsed date.
 */
package com.alveren.comms;

public interface Constants {

    String ACCESS_TOKEN = "access_token";

    String ACCESS_TOKEN_EXPIRES = "expires_in";

    String LAST_REPARSED_DATE = "Last-Reparsed-Date";
}
