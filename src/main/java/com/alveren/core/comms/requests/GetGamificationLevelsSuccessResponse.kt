/*
 * Gson target for a successful levels response: a status string plus the nested data, which may be
 * null.
 */
package com.alveren.core.comms.requests

import com.alveren.comms.interfaces.SuccessResponse
import com.google.gson.annotations.SerializedName

class GetGamificationLevelsSuccessResponse (
    @field:SerializedName("status") val status: String,
    @SerializedName("data")
    val data: GamificationLevelsData?
) : SuccessResponse {

}
