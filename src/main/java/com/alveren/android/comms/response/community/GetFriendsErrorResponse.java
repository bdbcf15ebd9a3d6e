package com.alveren.android.comms.response.community;

import com.alveren.android.comms.response.BaseErrorResponse;

import java.io.Serializable;

/**
 * Representation of a Error response.
 */

public class GetFriendsErrorResponse extends BaseErrorResponse implements Serializable {
    //Intentionally empty
}
