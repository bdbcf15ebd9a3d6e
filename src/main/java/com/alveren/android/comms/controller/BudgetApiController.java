/*
 * Starts the budget API calls. Each method builds a typed request with an access token, attaches
 * any parameters or JSON body and hands it to BaseController.call, which runs it asynchronously
 * and routes the result to the callback. Because call keeps only the latest request as current,
 * cancelRequest affects just the most recently started one.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alveren.android.comms.request.budget.GetBudgetCategoriesRequest;
import com.alveren.android.comms.request.budget.GetPeriodRatesRequest;
import com.alveren.android.comms.request.budget.GetSmartBudgetRequest;
import com.alveren.android.comms.request.budget.GetSmartBudgetValueRequest;
import com.alveren.android.comms.request.budget.GetUserCategoryBudgetsRequest;
import com.alveren.android.comms.request.budget.GetUserIncomeRequest;
import com.alveren.android.comms.request.budget.PostUserMonthlyIncomeRequest;
import com.alveren.android.comms.request.budget.SaveCategoryBudgetsRequest;
import com.alveren.android.comms.request.budget.SetSmartBudgetValueRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;

public class BudgetApiController extends BaseController {

    /**
     * This token is read once, when the controller is built, and methods using this field send
     * that token. getUserIncome, postUserMonthlyIncome and getSmartCategoryBudgets instead read a
     * fresh token on each call.
     */
    private String token = StringUtil.accessTokenValidator();

    public BudgetApiController(Context mContext, HttpCallBackInterface callBackObj, boolean showDialog, boolean isCancelable) {
        super(mContext, callBackObj, showDialog, isCancelable);
    }

    public void getBudgetCategories() {
        call(new GetBudgetCategoriesRequest(token));
    }

    public void getUserCategoryBudgets() {
        call(new GetUserCategoryBudgetsRequest(token));
    }

    public void getUserIncome() {
        call(new GetUserIncomeRequest(StringUtil.accessTokenValidator()));
    }

    /**
     * period may be null, as annotated, and is passed to addStringParam unchanged, while amount is
     * sent as a long parameter.
     */
    public void postUserMonthlyIncome(long amount, @Nullable String period){
        PostRequest request = new PostUserMonthlyIncomeRequest(StringUtil.accessTokenValidator());
        request.addLongParam("amount", amount);
        request.addStringParam("period", period);
        call(request);
    }

    public void saveManualCategoryBudgets(SaveCategoryBudgetsRequest.Data budget){
        PostRequest request = new SaveCategoryBudgetsRequest(token);
        // The whole Data object is attached as a JSON body rather than as separate parameters.
        request.addJSONObject(budget);
        call(request);
    }

    /**
     * The amount stays a string and is added as a request parameter on the GET.
     */
    public void getSmartCategoryBudgets(String amount){
        GetRequest request = new GetSmartBudgetRequest(StringUtil.accessTokenValidator());
        request.addRequestParams("amount", amount);
        call(request);
    }

    public void getPeriodConversionRates(){
        call(new GetPeriodRatesRequest(token));
    }

    public void getSmartBudgetValue() {
        call(new GetSmartBudgetValueRequest(token));
    }

    public void setSmartBudgetValue(int value){
        PostRequest request = new SetSmartBudgetValueRequest(token);
        request.addIntParam("smart_budget_value", value);
        call(request);
    }
}
