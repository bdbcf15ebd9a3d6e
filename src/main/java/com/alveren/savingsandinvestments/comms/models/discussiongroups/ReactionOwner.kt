/*
 * Four kinds of item that a reaction can belong to.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

enum class ReactionOwner {
    COMMENT,
    DISCUSSION,
    REVIEW,
    RESPONSE;

    /**
     * Returns the lowercase name, so REVIEW prints "review".
     */
    override fun toString(): String {
        return name.lowercase()
    }
}
