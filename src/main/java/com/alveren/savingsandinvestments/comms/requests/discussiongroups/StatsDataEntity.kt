/*
 * Counterpart of StatsData without Gson key names. Unlike StatsData, defaults here may also be
 * null.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

data class StatsDataEntity(
    val countActive: Int,
    val following: List<String> = listOf(),
    val defaults: List<String>? = listOf(),
    val tags: List<String>
)
