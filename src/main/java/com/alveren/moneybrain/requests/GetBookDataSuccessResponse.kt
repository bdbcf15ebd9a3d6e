/*
 * Success reply of BookStatusRequest; Gson fills it from the JSON "status" string and nested
 * "data" object.
 */
package com.alveren.moneybrain.requests

import com.alveren.comms.interfaces.SuccessResponse
import com.google.gson.annotations.SerializedName

data class GetBookDataSuccessResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: GetBookDataSuccessResponseData
) : SuccessResponse
