/*
 * Adds nothing to BaseErrorResponse; its type alone marks a failed friend deletion.
 */
package com.alveren.android.comms.response.community;

import com.alveren.android.comms.response.BaseErrorResponse;

public class DeleteFriendErrorResponse extends BaseErrorResponse {
    //Intentionally empty
}
