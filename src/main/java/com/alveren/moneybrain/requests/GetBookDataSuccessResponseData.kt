/*
 * Payload of the book data reply; the JSON "options" object is read into readerData.
 */
package com.alveren.moneybrain.requests

import com.google.gson.annotations.SerializedName

data class GetBookDataSuccessResponseData(
    @SerializedName(value = "user_id") val userId: String,
    @SerializedName(value = "url") val url: String,
    @SerializedName(value = "options") val readerData: ReaderData
)
