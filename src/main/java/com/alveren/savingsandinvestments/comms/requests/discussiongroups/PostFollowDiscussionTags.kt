/*
 * Binds a POST request, taking nullable url and token, to FollowDiscussionTagsSuccessResponse,
 * whose data is a list of strings, and FollowDiscussionTagsErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.PostRequest

class PostFollowDiscussionTags(url: String?, token:String?): PostRequest<FollowDiscussionTagsSuccessResponse, FollowDiscussionTagsErrorResponse>(url, token) {
    override fun getErrorResponse(): Class<FollowDiscussionTagsErrorResponse> {
        return FollowDiscussionTagsErrorResponse::class.java
    }

    /**
     * The tag is the class's simple name, "PostFollowDiscussionTags", so renaming the class
     * changes the tag.
     */
    override fun getRequestTag(): String {
        return PostFollowDiscussionTags::class.java.simpleName
    }

    override fun getSuccessResponse(): Class<FollowDiscussionTagsSuccessResponse> {
        return FollowDiscussionTagsSuccessResponse::class.java
    }
}
