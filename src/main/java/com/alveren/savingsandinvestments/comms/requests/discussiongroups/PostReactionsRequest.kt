/*
 * Binds the generic PostRequest base to the reaction response types. Three overrides return a tag
 * taken from the class's simple name and the Class objects for the success and error bodies.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.PostRequest

/**
 * Both url and token may be null here, and they are passed unchanged to the base constructor.
 */
class PostReactionsRequest(url: String?, token: String?) :
    PostRequest<PostReactionsSuccessResponse, PostReactionsErrorResponse>(url, token) {

    override fun getRequestTag(): String {
        return PostReactionsRequest::class.java.simpleName
    }

    override fun getSuccessResponse(): Class<PostReactionsSuccessResponse> {
        return PostReactionsSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<PostReactionsErrorResponse> {
        return PostReactionsErrorResponse::class.java
    }

}
