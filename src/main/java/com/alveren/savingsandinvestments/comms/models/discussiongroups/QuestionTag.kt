/*
 * Pairs a nullable tag text with a click callback taking a QuestionTag; isRemovable is mutable and
 * starts true.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

data class QuestionTag(
    val tag: String?,
    var isRemovable: Boolean = true,
    val onClick: (QuestionTag) -> Unit,
)
