/*
 * Fetches the user's financial-plan status and the smart-budget result that follows survey
 * completion, each by appending a fixed path to the service base address and passing a request to
 * the inherited call.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.FinancialPlan.GetFinancialPlanStatusComm;
import com.alveren.android.comms.request.FinancialPlan.GetUserFinancialPlanSmartBudgetRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class FinancialPlanController extends BaseController {


    public FinancialPlanController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }

    public void getUserFinancialPlanStatus(){
        String url = "https://api.service.example/".concat("v1/financialplans/status");
        // The token here comes from the inherited getAccessToken, while the survey-result request
        // uses StringUtil.accessTokenValidator().
        call(new GetFinancialPlanStatusComm.Request(url, getAccessToken()));
    }

    public void getUserSmartBudgetOnSurveyCompletion(){
        String url = "https://api.service.example/".concat("v1/financialplans/result");
        call(new GetUserFinancialPlanSmartBudgetRequest(url, StringUtil.accessTokenValidator()));
    }

}
