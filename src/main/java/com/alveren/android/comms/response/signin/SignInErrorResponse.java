package com.alveren.android.comms.response.signin;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Adds nothing to BaseErrorResponse.
 */
public class SignInErrorResponse extends BaseErrorResponse {
}
