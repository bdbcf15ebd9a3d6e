/*
 * Gson fills a response record into these fields and maps the snake_case keys user_id,
 * discussion_group_question_id and author_image.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

import com.google.gson.annotations.SerializedName

data class DiscussionResponse(
    val id: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("discussion_group_question_id") val questionId: String,
    @SerializedName("author_image") val image: String,
    val location: String?,
)
