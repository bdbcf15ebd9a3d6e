/*
 * Holds the same fields as QuestionResponse, without serialization annotations, and adds an
 * onReact callback that takes a Reaction.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

data class QuestionResponseModel(
    val id: String,
    val questionId: String,
    val authorId: String,
    val text: String,
    val author: String,
    val authorImage: String,
    val location: String?,
    val level: String,
    val createdAt: String,
    val upVote: String,
    val downVote: String,
    val onReact : (Reaction) -> Unit
)
