/*
 * Success body for a posted response: a status string and its ResponseData.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

data class PostResponseSuccessResponse(
    val status: String,
    val data: ResponseData
) : SuccessResponse
