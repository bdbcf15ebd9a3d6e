/*
 * Binds a GET request to GetTagsStatsSuccessResponse and GetTagsStatsErrorResponse. Unlike the
 * other GET requests here, it accepts nullable url and token and passes them to GetRequest
 * unchecked.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.GetRequest

class GetTagsStatsRequest(url: String?, token:String?): GetRequest<GetTagsStatsSuccessResponse, GetTagsStatsErrorResponse>(url, token) {

    override fun getErrorResponse(): Class<GetTagsStatsErrorResponse> {
        return GetTagsStatsErrorResponse::class.java
    }

    override fun getSuccessResponse(): Class<GetTagsStatsSuccessResponse> {
        return GetTagsStatsSuccessResponse::class.java
    }
}
