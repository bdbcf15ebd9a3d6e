package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.google.gson.annotations.SerializedName

/**
 * Holds the list of discussion group tags
 */
data class Value(
    @SerializedName("discussion_groups") val tags: List<String>
)
