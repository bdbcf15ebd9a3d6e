/*
 * Binds a POST request, built from non-null URL and token, to PostQuestionSuccessResponse and
 * PostQuestionErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.PostRequest

class PostQuestionRequest(url: String, token:String): PostRequest<PostQuestionSuccessResponse, PostQuestionErrorResponse>(url, token) {
    override fun getErrorResponse(): Class<PostQuestionErrorResponse> {
        return PostQuestionErrorResponse::class.java
    }

    /**
     * The tag is the class's simple name, "PostQuestionRequest", so renaming the class changes the
     * tag.
     */
    override fun getRequestTag(): String {
        return PostQuestionRequest::class.java.simpleName
    }

    override fun getSuccessResponse(): Class<PostQuestionSuccessResponse> {
        return PostQuestionSuccessResponse::class.java
    }
}
