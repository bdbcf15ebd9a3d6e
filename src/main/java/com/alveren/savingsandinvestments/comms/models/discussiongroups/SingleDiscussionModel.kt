/*
 * Matches SingleDiscussion field for field, without JSON annotations. Its responses hold
 * QuestionResponseModel instead of QuestionResponse.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

data class SingleDiscussionModel(
    val id: String,
    val userId: String,
    val authorName: String,
    val authorImg: String,
    val authorLocation: String?,
    val question: String,
    val tags: List<String>,
    val image: String?,
    val authorLevel: String,
    val status: String,
    val createdAt: String,
    val responses: List<QuestionResponseModel>
)
