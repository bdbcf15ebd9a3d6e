/*
 * Typed error body for the add-security call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.responses.BaseErrorResponse;

public class AddSecurityErrrorResponse extends BaseErrorResponse {
}
