/*
 * Holds the body of the add-savings-goal POST. Each SerializedName gives the JSON key a field is
 * written under; for example, planEndDate becomes plan_end_date.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.data.user.FriendsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostAddSavingsGoalRequestData implements Serializable {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("plan_name")
    public String planName;

    @SerializedName("category")
    public String category;

    @SerializedName("friends")
    public ArrayList<FriendsData> friends;

    @SerializedName("amount")
    public String amount;

    @SerializedName("plan_end_date")
    public String planEndDate;

    @SerializedName("plan_frequency")
    public String planFrequency;

    /**
     * bank is a primitive, so an unset bank holds 0 rather than being absent.
     */
    @SerializedName("bank")
    public int bank;
}
