/*
 * Gson-mapped shape of one discussion question, with author details, tags, an optional image and
 * nested QuestionResponse items. SerializedName maps snake_case JSON keys onto the Kotlin
 * properties; for example, "author_dp" fills authorImg.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

import com.google.gson.annotations.SerializedName

/**
 * Only authorLocation and image are declared nullable.
 */
data class SingleDiscussion(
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
    val tags: List<String>,
    val image: String?,

    @SerializedName("author_level")
    val authorLevel: String,
    val status: String,
    @SerializedName("created_at")
    val createdAt: String,
    val responses: List<QuestionResponse>
)
