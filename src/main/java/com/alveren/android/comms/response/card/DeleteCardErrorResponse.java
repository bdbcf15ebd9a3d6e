package com.alveren.android.comms.response.card;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of a Error response.
 */

public class DeleteCardErrorResponse extends BaseErrorResponse{
	// Intentionally empty.
}
