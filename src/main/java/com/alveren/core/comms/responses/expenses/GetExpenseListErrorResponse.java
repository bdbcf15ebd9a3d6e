package com.alveren.core.comms.responses.expenses;

import com.alveren.comms.responses.BaseErrorResponse;

/**
 * GetExpenseListRequest error from  API
 */
public class GetExpenseListErrorResponse extends BaseErrorResponse {


}
