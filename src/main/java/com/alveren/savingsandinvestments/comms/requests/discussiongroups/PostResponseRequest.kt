/*
 * Follows the reactions request pattern, binding PostRequest to the PostResponse success and error
 * types through three overrides.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.PostRequest

/**
 * Here url and token are non-null String, unlike the other two requests, so callers cannot pass
 * null.
 */
class PostResponseRequest(url: String, token: String): PostRequest<PostResponseSuccessResponse, PostResponseErrorResponse> (url, token) {
    override fun getRequestTag(): String {
        return PostResponseRequest::class.java.simpleName
    }

    override fun getSuccessResponse(): Class<PostResponseSuccessResponse> {
        return PostResponseSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<PostResponseErrorResponse> {
        return PostResponseErrorResponse::class.java
    }
}
