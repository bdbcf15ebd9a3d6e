/*
 * Holder for two nested types: Success, whose "data" object carries two integer streak counts, and
 * Error, a bare BaseErrorResponse subtype.
 */
package com.alveren.android.comms.response.stat;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostStatHookResponse {

    public static class Success extends BaseSuccessResponse {

        public static class Data {
            /**
             * The JSON keys are "visits" and "budget"; a missing key leaves the int at its default
             * of 0.
             */
            @SerializedName("visits")
            public int visitsStreak;

            @SerializedName("budget")
            public int budgetStreak;

            public int getBudgetStreak() {
                return budgetStreak;
            }

            public int getVisitsStreak() {
                return visitsStreak;
            }
        }

        @SerializedName("data")
        private Data data;

    }

    public static class Error extends BaseErrorResponse {

    }
}
