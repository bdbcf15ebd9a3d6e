/*
 * Describes the POST that submits a review comment. It binds the request to its success and error
 * response classes, which it returns as Class objects, and it tags itself with the simple name of
 * its runtime class.
 */
package com.alveren.android.comms.request.reviews

import com.alveren.comms.requests.PostRequest

class PostReviewCommentRequest(url: String, token: String) :
    PostRequest<PostReviewCommentSuccessResponse, PostReviewCommentErrorResponse>(url, token) {
    override fun getRequestTag(): String {
        return this::class.java.simpleName
    }

    override fun getSuccessResponse(): Class<PostReviewCommentSuccessResponse> {
        return PostReviewCommentSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<PostReviewCommentErrorResponse> {
        return PostReviewCommentErrorResponse::class.java
    }

}
