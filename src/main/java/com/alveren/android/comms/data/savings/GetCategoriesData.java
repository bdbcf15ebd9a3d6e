/*
 * Gson-mapped response listing plan categories as strings; the status field is read but never
 * exposed.
 */
package com.alveren.android.comms.data.savings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCategoriesData implements Serializable{
    @SerializedName("status")
    private String status;

    @SerializedName("plan_categories")
    public String[] categories;

    /**
     * Hands back the same array the public field holds, not a copy.
     */
    public String[] getData(){
        return categories;
    }
}
