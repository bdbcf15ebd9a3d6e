/*
 * Typed error body for the get-user call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.responses.BaseErrorResponse;

public class GetUserErrorResponse extends BaseErrorResponse {}
