/*
 * Reader state read by Gson from the "options" object: last position, bookmarks and update time,
 * each typed nullable.
 */
package com.alveren.moneybrain.requests

import com.alveren.core.models.reader.Bookmark
import com.google.gson.annotations.SerializedName

data class ReaderData(
    @SerializedName(value = "last_position") val lastPosition: String?,
    @SerializedName(value = "bookmarks") val bookmarks: List<Bookmark>?,
    @SerializedName(value = "updated_at") val updateTime: String?
)
