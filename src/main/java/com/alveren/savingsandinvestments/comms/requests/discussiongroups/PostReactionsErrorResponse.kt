/*
 * Error type returned by PostReactionsRequest.getErrorResponse. It adds nothing to
 * BaseErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.responses.BaseErrorResponse

class PostReactionsErrorResponse : BaseErrorResponse()
