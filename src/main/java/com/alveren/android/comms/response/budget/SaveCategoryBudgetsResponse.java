/*
 * Groups the replies to a category budget save: Error adds nothing to BaseErrorResponse, while
 * Success wraps a Data block of counts and a period. The counts are plain ints, so a key missing
 * from the reply leaves that value at zero rather than null.
 */
package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the responses of saving category budgets.
 */

public class SaveCategoryBudgetsResponse {

    public static class Error extends BaseErrorResponse {

    }

    public static class Success extends BaseSuccessResponse {

        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            @SerializedName("total_budget")
            public int totalBudget;

            /**
             * Each count is stored as sent; the getters do no arithmetic, so any relation between
             * total, success and failure comes only from the server.
             */
            @SerializedName("total")
            public int total;

            @SerializedName("success")
            public int success;

            @SerializedName("failure")
            public int failure;

            @SerializedName("period")
            public String period;

            public int getFailure() {
                return failure;
            }

            public String getPeriod() {
                return period;
            }

            public int getSuccess() {
                return success;
            }

            public int getTotal() {
                return total;
            }

            public int getTotalBudget() {
                return totalBudget;
            }
        }
    }
}
