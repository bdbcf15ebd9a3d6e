/*
 * Subclass of BaseErrorResponse that adds no members of its own.
 */
package com.alveren.android.comms.response.financialPlan;

import com.alveren.android.comms.response.BaseErrorResponse;

public class UserMonthlyIncomeErrorResponse extends BaseErrorResponse {
}
