/*
 * Adds nothing to BaseErrorResponse; its type alone marks a failed smart budget request.
 */
package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetSmartBudgetErrorResponse extends BaseErrorResponse{
}
