/*
 * Binds a GET request, built from a URL and token, to GetTagsSuccessResponse and
 * GetTagsErrorResponse. Each override returns the Class object of one type argument.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.GetRequest

class GetTagsRequest(url: String, token:String): GetRequest<GetTagsSuccessResponse, GetTagsErrorResponse>(url, token) {

    override fun getErrorResponse(): Class<GetTagsErrorResponse> {
        return GetTagsErrorResponse::class.java
    }

    override fun getSuccessResponse(): Class<GetTagsSuccessResponse> {
        return GetTagsSuccessResponse::class.java
    }
}
