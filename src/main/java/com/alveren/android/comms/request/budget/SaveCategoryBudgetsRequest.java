/*
 * Posts category budgets to the same categories path that GetUserCategoryBudgetsRequest reads, and
 * defines the Gson shapes for them. CategoryBudget holds one category with a whole-number amount
 * and offers a String setter that turns entered text into that amount; Data groups a list of them
 * with a period.
 */
package com.alveren.android.comms.request.budget;

import android.text.TextUtils;

import com.alveren.android.comms.response.budget.SaveCategoryBudgetsResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.utils.CurrencyUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.List;

public class SaveCategoryBudgetsRequest extends PostRequest {

    public static final String URL = "https://api.service.example/" + "v1/budget/categories";

    public SaveCategoryBudgetsRequest(String token) {

        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return SaveCategoryBudgetsResponse.Error.class;
    }

    @Override
    public String getRequestTag() {

        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {

        return SaveCategoryBudgetsResponse.Success.class;
    }

    /**
     * Gson maps these fields to the amount and category keys.
     */
    public static class CategoryBudget {

        @SerializedName("amount")
        public int amount;

        @SerializedName("category")
        public String category;

        public void setAmount(int amount) {

            this.amount = amount;
        }

        public void setAmount(String value) {

            try {
                // Null or empty text gives 0 without parsing; otherwise the text goes through
                // CurrencyUtil.toNumeric and then Integer.parseInt, so if toNumeric returns "1250"
                // the amount becomes 1250.
                setAmount(TextUtils.isEmpty(value)?0:Integer.parseInt(CurrencyUtil.toNumeric(value)));
            } catch (ParseException | NumberFormatException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

        public int getAmount() {

            return amount;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }


    /**
     * Gson maps category_budget to the list and period to the string; both stay null until set or
     * parsed.
     */
    public static class Data {

        @SerializedName("category_budget")
        public List<CategoryBudget> categoryBudgets;

        @SerializedName("period")
        public String period;

        public List<CategoryBudget> getCategoryBudgets() {
            return categoryBudgets;
        }

        public String getPeriod() {
            return period;
        }

        public void setCategoryBudgets(List<CategoryBudget> categoryBudgets) {
            this.categoryBudgets = categoryBudgets;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }
}
