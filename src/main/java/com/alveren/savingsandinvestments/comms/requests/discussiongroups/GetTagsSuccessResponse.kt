/*
 * Success result of GetTagsRequest, wrapping its TagsData in the data field.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

data class GetTagsSuccessResponse(val data:TagsData): SuccessResponse
