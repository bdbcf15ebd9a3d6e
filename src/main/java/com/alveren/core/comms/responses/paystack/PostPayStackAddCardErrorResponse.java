/*
 * Typed error body for the add-card call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.paystack;

import com.alveren.comms.responses.BaseErrorResponse;

public class PostPayStackAddCardErrorResponse extends BaseErrorResponse {
}
