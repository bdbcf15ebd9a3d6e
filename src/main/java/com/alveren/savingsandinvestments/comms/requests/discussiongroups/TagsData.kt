/*
 * Wraps the JSON key list_options as a single ListOptions value.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.google.gson.annotations.SerializedName

data class TagsData(
    @SerializedName("list_options") val listOptions: ListOptions
)
