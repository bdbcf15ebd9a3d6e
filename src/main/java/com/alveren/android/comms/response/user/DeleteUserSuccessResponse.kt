/*
 * Success body for user deletion; Gson fills status from the JSON "status" field.
 */
package com.alveren.android.comms.response.user

import com.alveren.comms.interfaces.SuccessResponse
import com.google.gson.annotations.SerializedName

data class DeleteUserSuccessResponse(
    @SerializedName("status")
    val status: String
) : SuccessResponse {
}
