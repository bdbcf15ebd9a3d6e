/*
 * Gson-mapped success body that puts the JSON "data" object into a UserMonthlyIncomeDatum and
 * keeps "status" as a raw string. The setters let code build one without parsing JSON.
 */
package com.alveren.android.comms.response.financialPlan;

import com.alveren.android.comms.data.financialPlan.UserMonthlyIncomeDatum;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class UserMonthlyIncomeSuccessResponse implements SuccessResponse {

    /**
     * Has no initializer, so it stays null when the body lacks a "data" key; callers check it
     * before reading.
     */
    @SerializedName("data")
    private UserMonthlyIncomeDatum data;
    @SerializedName("status")
    private String status;

    public UserMonthlyIncomeDatum getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(UserMonthlyIncomeDatum data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
