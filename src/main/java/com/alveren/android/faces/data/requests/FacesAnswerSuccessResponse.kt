/*
 * Success body of an answer submission, which Gson maps from the "status" and "data" fields;
 * "data" holds the FacesResult.
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.models.faces.FacesResult
import com.google.gson.annotations.SerializedName

data class FacesAnswerSuccessResponse(
    @SerializedName("data")
    val data: FacesResult,
    @SerializedName("status")
    val status: String
): SuccessResponse
