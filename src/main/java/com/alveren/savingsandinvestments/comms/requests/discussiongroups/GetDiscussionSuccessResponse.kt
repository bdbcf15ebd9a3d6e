/*
 * Success result of GetDiscussionRequest, wrapping exactly one SingleDiscussion in its data field.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.savingsandinvestments.comms.models.discussiongroups.SingleDiscussion

data class GetDiscussionSuccessResponse(val data:SingleDiscussion): SuccessResponse
