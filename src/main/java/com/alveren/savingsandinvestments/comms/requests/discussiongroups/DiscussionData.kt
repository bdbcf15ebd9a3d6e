/*
 * Groups a list of Discussion items with integer current, next and last markers.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.savingsandinvestments.comms.models.discussiongroups.Discussion

data class DiscussionData(
    val items: List<Discussion>,
    val current: Int,
    val next: Int,
    val last: Int,
)
