/*
 * Subclass of BaseErrorResponse that adds no members for this request's error.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetUnreadMessagesCountErrorResponse extends BaseErrorResponse {}
