package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The names of the categories a budget can be set for.
 */
public class GetBudgetCategoriesSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
