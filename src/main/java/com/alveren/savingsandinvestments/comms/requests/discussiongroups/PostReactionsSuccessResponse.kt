/*
 * Success type returned by PostReactionsRequest.getSuccessResponse. It declares no fields.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

class PostReactionsSuccessResponse : SuccessResponse {
}
