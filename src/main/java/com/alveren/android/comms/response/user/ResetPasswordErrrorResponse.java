/*
 * An empty subtype of BaseErrorResponse, kept as a distinct error type.
 */
package com.alveren.android.comms.response.user;

import com.alveren.android.comms.response.BaseErrorResponse;

public class ResetPasswordErrrorResponse extends BaseErrorResponse {

}
