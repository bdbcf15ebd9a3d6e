package com.alveren.core.comms.responses.community;

import com.alveren.comms.responses.BaseErrorResponse;

import java.io.Serializable;

/**
 * Error response for request to fetch friends from API
 */
public class GetFriendsErrorResponse extends BaseErrorResponse implements Serializable {
}
