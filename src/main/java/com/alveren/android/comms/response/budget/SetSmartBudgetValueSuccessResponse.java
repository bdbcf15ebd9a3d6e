package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseSuccessResponse;

/**
 * Answer to SetSmartBudgetValueRequest; callers only test its type.
 */
public class SetSmartBudgetValueSuccessResponse extends BaseSuccessResponse {
}
