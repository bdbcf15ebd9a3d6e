/*
 * Holds one discussion question with its author, tags, votes and responses. upVotes and both vote
 * flags are mutable so they can change in place, and onReact hands a Reaction to a callback
 * supplied when the model is built.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

data class DiscussionModel(
    val id: String,
    val userId: String,
    val authorName: String,
    val authorImg: String,
    val authorLocation: String?,
    val question: String,
    val tags: String,
    val image: String?,
    val authorLevel: String,
    val status: String,
    val open: Int,
    val createdAt: String,
    var upVotes: Int,
    val responseCount: String,
    val responders: List<DiscussionResponseModel>,
    val locationCount: String,
    var votedUp: Boolean = false,
    var votedDown: Boolean = false,
    val onReact: (Reaction) -> Unit,
) {
    /**
     * True only when open equals 1; any other value, such as 0, makes the question not answerable.
     */
    val isAnswerable: Boolean
        get() = open == 1
}
