package com.alveren.expensetracking.comms.requests.budget;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describes the POST request that submits the budget onboarding answers and the shape of its
 * reply. The request carries no parameters of its own. BudgetController attaches the JSON body
 * before sending. A success reply maps "data" to a list of FinancialPlanSmartBudget.
 */
public class PostBudgetOnboardingComm {
    /**
     * The raw PostRequest type, like in the survey fetch, means the response classes are not
     * checked against generics.
     */
    public static class Request extends PostRequest{

        public Request(String url, String token){
           super(url, token);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            return PostBudgetOnboardingComm.class.getName();
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }

    }

    public static class Response {
        /**
         * This class extends BaseSuccessResponse instead of implementing SuccessResponse directly
         * as the other success classes here do.
         */
        public static class Success extends BaseSuccessResponse{

            /**
             * The budget list is both a public field and returned by getBudgetList.
             */
            @SerializedName("data")
            public List<FinancialPlanSmartBudget> budgetList;

            public List<FinancialPlanSmartBudget> getBudgetList() {
                return budgetList;
            }
        }

        public static class Error extends BaseErrorResponse {

        }
    }

}
