/*
 * Binds a GET request, built from a URL and token, to GetDiscussionSuccessResponse and
 * GetDiscussionErrorResponse. Each override returns the Class object matching one of the two type
 * arguments, so the types and tokens must be changed together.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.GetRequest

class GetDiscussionRequest(url: String, token:String): GetRequest<GetDiscussionSuccessResponse, GetDiscussionErrorResponse>(url, token) {

    override fun getErrorResponse(): Class<GetDiscussionErrorResponse> {
        return GetDiscussionErrorResponse::class.java
    }

    override fun getSuccessResponse(): Class<GetDiscussionSuccessResponse> {
        return GetDiscussionSuccessResponse::class.java
    }
}
