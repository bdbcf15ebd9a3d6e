/*
 * Groups the two replies for the full category list under one outer type: Success carries the
 * parsed categories and the status, and Error adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllCategoryListResponse {

    /**
     * This is a non-static inner class, so each instance belongs to an instance of the outer type;
     * Gson maps the "data" array to the category list.
     */
    public class Success implements SuccessResponse{
        @SerializedName("data")
        private List<Category> categoryList;
        @SerializedName("status")
        private String status;

        public List<Category> getCategoryList() {
            return categoryList;
        }

        public String getStatus() {
            return status;
        }

        public void setCategoryList(List<Category> categoryList) {
            this.categoryList = categoryList;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
    /**
     * Error reply for the category list, with no fields of its own.
     */
    public class Error extends BaseErrorResponse{
    }
}
