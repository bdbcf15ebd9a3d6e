package com.alveren.android.comms.response;

/**
 * Extends BaseErrorResponse from com.alveren.comms.responses, not the one in this package that
 * the other error responses use.
 */
public class GetReferralOptionsErrorResponse extends com.alveren.comms.responses.BaseErrorResponse {
}
