/*
 * Pairs a name string with a Value, read by Gson from JSON keys "name" and "value".
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.google.gson.annotations.SerializedName

data class ListOptions(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: Value
)
