/*
 * Request for unfollowing discussion tags that binds PostRequest to the UnfollowDiscussionTags
 * response types. The tag comes from this class's simple name, so renaming the class changes the
 * tag.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.requests.PostRequest

class PostUnfollowDiscussionTags(url: String?, token: String?) :
    PostRequest<UnfollowDiscussionTagsSuccessResponse, UnfollowDiscussionTagsErrorResponse>(url, token) {
    override fun getRequestTag(): String = PostUnfollowDiscussionTags::class.java.simpleName

    override fun getSuccessResponse(): Class<UnfollowDiscussionTagsSuccessResponse> = UnfollowDiscussionTagsSuccessResponse::class.java

    override fun getErrorResponse(): Class<UnfollowDiscussionTagsErrorResponse> = UnfollowDiscussionTagsErrorResponse::class.java
}
