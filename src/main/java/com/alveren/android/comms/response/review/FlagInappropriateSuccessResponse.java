package com.alveren.android.comms.response.review;

import com.alveren.comms.interfaces.SuccessResponse;

/**
 * Returned by FlagInappropriateRequest, if the request was successful. Callers read nothing
 * from it.
 */
public class FlagInappropriateSuccessResponse implements SuccessResponse {
}
