/*
 * Binds a GET request, built from a URL and token, to GetDiscussionsSuccessResponse, whose data is
 * DiscussionData, and GetDiscussionsErrorResponse. Each override returns the Class object of one
 * type argument.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.GetRequest

class GetDiscussionsRequest(url: String, token:String): GetRequest<GetDiscussionsSuccessResponse, GetDiscussionsErrorResponse>(url, token) {

    override fun getErrorResponse(): Class<GetDiscussionsErrorResponse> {
        return GetDiscussionsErrorResponse::class.java
    }

    override fun getSuccessResponse(): Class<GetDiscussionsSuccessResponse> {
        return GetDiscussionsSuccessResponse::class.java
    }
}
