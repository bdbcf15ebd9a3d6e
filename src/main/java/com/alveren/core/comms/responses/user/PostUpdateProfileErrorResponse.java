/*
 * Typed error body for the profile-update call; it adds nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.responses.BaseErrorResponse;

public class PostUpdateProfileErrorResponse extends BaseErrorResponse {}
