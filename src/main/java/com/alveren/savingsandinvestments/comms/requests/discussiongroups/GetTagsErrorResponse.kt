/*
 * Error type for GetTagsRequest, inheriting everything from BaseErrorResponse unchanged.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.responses.BaseErrorResponse

class GetTagsErrorResponse : BaseErrorResponse()
