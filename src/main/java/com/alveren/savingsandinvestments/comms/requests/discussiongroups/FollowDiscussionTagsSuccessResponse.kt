/*
 * Success result of PostFollowDiscussionTags, carrying a list of strings as data.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

data class FollowDiscussionTagsSuccessResponse(val data: List<String>): SuccessResponse
