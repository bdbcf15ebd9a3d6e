/*
 * Groups the success and error shapes of the category budgets request; the success data holds a
 * list of FinancialPlanSmartBudget entries and a period string. The first call to
 * getCategoryBudgets copies each entry's amount and the shared period into that entry's base
 * fields. A flag then stops repeat calls from copying again.
 */
package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserCategoryBudgetsResponse {

    public static class Success extends BaseSuccessResponse {
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            @SerializedName("category_budgets")
            public List<FinancialPlanSmartBudget> categoryBudgets;

            @SerializedName("period")
            public String period;

            /**
             * Because the field is transient, Gson skips it, so each parsed Data starts unstamped.
             */
            private transient boolean stamped;

            public List<FinancialPlanSmartBudget> getCategoryBudgets() {

                // Each budget remembers the amount and period it was delivered with
                if (!stamped) {
                    for (FinancialPlanSmartBudget bud : categoryBudgets) {


                        // Runs only on the first call, so later edits to the amount keep the
                        // delivered base.
                        bud.setBaseAmount(bud.getAmount());
                        bud.setBasePeriod(period);
                    }
                    // The flag is set after the loop, so budgets added to the list later are never
                    // stamped.
                    stamped = true;
                }

                return categoryBudgets;
            }

            public String getPeriod() {
                return period;
            }
        }
    }

    public static class Error extends BaseErrorResponse {

    }

}
