package com.alveren.android.comms.response.community;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of a error response.
 */

public class PostAddFriendErrorResponse extends BaseErrorResponse {
    //Intentionally empty
}
