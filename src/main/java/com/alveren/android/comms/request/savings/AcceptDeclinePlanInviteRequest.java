/*
 * Builds a PUT that answers a plan invite. It adds amount, frequency and end date only when each
 * is non-empty, and it always adds the destination account number. Success and error bodies are
 * parsed into the update-savings-goal response types, the same types UpdateSavingsGoalRequest
 * uses.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.UpdateSavingsGoalErrorResponse;
import com.alveren.android.comms.response.savings.UpdateSavingsGoalSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.requests.PutRequest;

public class AcceptDeclinePlanInviteRequest extends PutRequest<UpdateSavingsGoalSuccessResponse, UpdateSavingsGoalErrorResponse> {


    /**
     * StringUtil.isEmpty guards this, so an empty or unset amount adds no "amount" param at all
     * rather than an empty value. setPlanFrequency and setPlanEndDate follow the same rule.
     */
    public void setAmount(String planAmount) {
        if (!StringUtil.isEmpty(planAmount)) {
            addStringParam("amount", planAmount);
        }
    }

    public void setPlanFrequency(String planFrequency) {
        if (!StringUtil.isEmpty(planFrequency)) {
            addStringParam("frequency", planFrequency);
        }
    }

    public void setPlanEndDate(String planEndDate) {
        if (!StringUtil.isEmpty(planEndDate)) {
            addStringParam("end_date", planEndDate);
        }
    }

    /**
     * Unlike the other setters this has no emptiness check, so "account_number" is added with
     * whatever value is passed.
     */
    public void setDestinationBank(String destinationBank) {
        addStringParam("account_number", destinationBank);
    }

    public AcceptDeclinePlanInviteRequest(String url, String token) {
        super(url,token);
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
