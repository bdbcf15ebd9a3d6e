/*
 * Empty BaseErrorResponse subclass used as this request's distinct error type.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.response.BaseErrorResponse;

public class ReadMessageErrorResponse extends BaseErrorResponse {
}
