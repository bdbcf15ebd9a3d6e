/*
 * Stats record in which count_active maps to countActive. The following and defaults lists start
 * empty when the record is built in Kotlin without them.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.google.gson.annotations.SerializedName

data class StatsData(
    @SerializedName("count_active") val countActive: Int,
    val following: List<String> = listOf(),
    val defaults: List<String> = listOf(),
    val tags: List<String>
)
