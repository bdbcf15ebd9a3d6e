/*
 * Has the same fields as DiscussionResponse but no Gson key names; DiscussionModel keeps a list of
 * these as its responders.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

data class DiscussionResponseModel(
    val id: String,
    val userId: String,
    val questionId: String,
    val image: String,
    val location: String?,
)
