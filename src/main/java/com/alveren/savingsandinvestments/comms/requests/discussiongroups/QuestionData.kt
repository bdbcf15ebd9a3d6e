/*
 * Question record in which Gson maps the JSON key user_id to userId. The image field is the only
 * nullable one.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.google.gson.annotations.SerializedName

data class QuestionData(
    val id: String,
    @SerializedName("user_id") val userId: String,
    val question: String,
    val tags: String,
    val image: String?
)
