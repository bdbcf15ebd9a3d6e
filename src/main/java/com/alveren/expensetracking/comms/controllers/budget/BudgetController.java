package com.alveren.expensetracking.comms.controllers.budget;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.expensetracking.comms.requests.budget.GetBudgetOnboardingQuestionsComm;
import com.alveren.expensetracking.comms.requests.budget.PostBudgetOnboardingComm;

import org.json.JSONObject;

/**
 * Sends the budget onboarding survey requests: one fetches the questions and one posts the
 * answers. Both methods target the same survey URL and tell the two operations apart only by
 * request type, GET versus POST. Each request takes its access token from the controller's
 * context, and replies reach the callback given to the constructor.
 */
public class BudgetController extends BaseController {

    public BudgetController(final Context context, final HttpCallBackInterface hcbi, final boolean showDialog, final boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }

    public void fetchBudgetOnboardingQuestions() {
        // This is the same URL as in submitBudgetOnboardingResponse, and the GetRequest type is
        // what makes this a fetch.
        final String url = "https://api.service.example/" + "v1/financialplans/survey";
        final GetBudgetOnboardingQuestionsComm.Request request =
                new GetBudgetOnboardingQuestionsComm.Request(url, StringUtil.accessTokenValidator(context));
        call(request);
    }

    public void submitBudgetOnboardingResponse(JSONObject jsonObject) {
        final String url = "https://api.service.example/" + "v1/financialplans/survey";
        final PostBudgetOnboardingComm.Request request =
                new PostBudgetOnboardingComm.Request(url, StringUtil.accessTokenValidator(context));
        // The JSON body must be attached before call. Whatever object is passed here is what the
        // request carries.
        request.setJSONObject(jsonObject);
        call(request);
    }

}
