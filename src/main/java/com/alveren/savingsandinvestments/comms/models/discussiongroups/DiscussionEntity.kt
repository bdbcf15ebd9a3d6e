/*
 * Carries one discussion question with author details, tags, counts and its responses.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

/**
 * Only the vote flags are mutable, and they default to false; as constructor properties, they
 * still affect equals and hashCode.
 */
data class DiscussionEntity(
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
    val upVotes: Int,
    val responseCount: String,
    val responders: List<DiscussionResponse>,
    val locationCount: String,
    var votedUp: Boolean = false,
    var votedDown: Boolean = false
)
