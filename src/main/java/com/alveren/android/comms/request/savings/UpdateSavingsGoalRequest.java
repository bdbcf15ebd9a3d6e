/*
 * Builds a PUT that edits a savings plan, adding each field the caller sets as a string param. Its
 * keys are plan_end_date and plan_frequency, where AcceptDeclinePlanInviteRequest uses end_date
 * and frequency. Both classes share the same response types.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.UpdateSavingsGoalErrorResponse;
import com.alveren.android.comms.response.savings.UpdateSavingsGoalSuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class UpdateSavingsGoalRequest extends PutRequest<UpdateSavingsGoalSuccessResponse, UpdateSavingsGoalErrorResponse> {

    /**
     * No emptiness check is made here, unlike the invite request. Whatever string is passed, an
     * empty one included, is added as "amount", and the other setters behave the same way.
     */
    public void setAmount(String amount) {
        addStringParam("amount", amount);
    }

    public void setBankAccount(String bankAccount) {
        addStringParam("account_number", bankAccount);
    }

    public void setPlanEndDate(String endDate) {
        addStringParam("plan_end_date", endDate);
    }

    public void setPlanFrequency(String planFrequency) {
        addStringParam("plan_frequency", planFrequency);
    }


    public UpdateSavingsGoalRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<UpdateSavingsGoalErrorResponse> getErrorResponse() {
        return UpdateSavingsGoalErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<UpdateSavingsGoalSuccessResponse> getSuccessResponse() {
        return UpdateSavingsGoalSuccessResponse.class;
    }
}
