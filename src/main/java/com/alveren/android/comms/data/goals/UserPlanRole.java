/*
 * Maps the JSON role strings friend and admin to enum constants.
 */
package com.alveren.android.comms.data.goals;

import com.google.gson.annotations.SerializedName;

public enum UserPlanRole {

    @SerializedName("friend") FRIEND,
    @SerializedName("admin") ADMIN

}
