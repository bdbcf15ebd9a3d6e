package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

/**
 * A success response object holding the list of tags returned after unfollowing discussion tags
 */
data class UnfollowDiscussionTagsSuccessResponse(
    val data: List<String>
) : SuccessResponse
