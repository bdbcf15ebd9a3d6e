/*
 * Gson model of one discussion. SerializedName maps snake_case JSON keys such as user_id onto
 * camelCase properties; unannotated ones such as responseCount must match their JSON keys exactly.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

import com.google.gson.annotations.SerializedName

/**
 * Only authorLocation and image may be null. responseCount and locationCount are kept as strings,
 * not numbers.
 */
data class Discussion(
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("author_dp")
    val authorImg: String,
    @SerializedName("author_location")
    val authorLocation: String?,
    val question: String,
    val tags: String,
    val image: String?,
    @SerializedName("author_level")
    val authorLevel: String,
    val status: String,
    val open: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("up_votes")
    val upVotes: Int,
    val responseCount: String,
    val responders: List<DiscussionResponse>,
    val locationCount: String
)
