/*
 * Response record read by Gson, with two snake_case keys mapped: user_id becomes userId and
 * discussion_group_question_id becomes questionId.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.google.gson.annotations.SerializedName

data class ResponseData(
    val id: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("discussion_group_question_id")val questionId: String,
    val text: String,
    val status: String
)
