/*
 * Describes a response to a question as Gson reads it, mapping snake_case JSON keys through
 * SerializedName; vote counts and timestamps are kept as strings.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

import com.google.gson.annotations.SerializedName

/**
 * Only location is declared nullable; fields without SerializedName use their own names as JSON
 * keys.
 */
data class QuestionResponse(
    val id: String,
    @SerializedName("discussion_group_question_id")
    val questionId : String,
    @SerializedName("author_id")
    val authorId : String,
    val text : String,
    val author : String,
    @SerializedName("author_image")
    val authorImage : String,
    val location : String?,
    val level : String,
    @SerializedName("created_at")
    val createdAt : String,
    @SerializedName("up_vote")
    val upVote : String,
    @SerializedName("down_vote")
    val downVote : String
)
