package com.alveren.android.comms.response.community;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of a Error response.
 */

public class UpdateFriendshipStatusErrorResponse extends BaseErrorResponse {
    //Intentionally empty
}
