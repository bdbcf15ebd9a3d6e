/*
 * Success body of the questions request: a status string plus the question payload under "data".
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.interfaces.SuccessResponse
import com.google.gson.annotations.SerializedName

data class GetFacesDataSuccessResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: GetFacesQuestionData
): SuccessResponse
