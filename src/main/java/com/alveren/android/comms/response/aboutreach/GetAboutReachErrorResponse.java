package com.alveren.android.comms.response.aboutreach;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of a Server error Response.
 */

public class GetAboutReachErrorResponse extends BaseErrorResponse {
	// Intentionally blank.
}
