/*
 * Error reply for the unseen deals count, adding nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.response.deals;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetUnSeenDealsCountErrorResponse extends BaseErrorResponse{
}
