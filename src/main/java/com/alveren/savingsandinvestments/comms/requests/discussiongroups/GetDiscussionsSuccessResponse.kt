/*
 * Success result of GetDiscussionsRequest, wrapping the DiscussionData list and its markers.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

data class GetDiscussionsSuccessResponse(val data:DiscussionData): SuccessResponse
