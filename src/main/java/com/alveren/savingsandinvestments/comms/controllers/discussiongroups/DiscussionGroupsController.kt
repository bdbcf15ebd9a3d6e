/*
 * Builds authenticated HTTP requests for the discussion-group features and passes each one to the
 * inherited call method. Each public method creates one request object with a fixed endpoint and a
 * token from StringUtil.accessTokenValidator(context). It then attaches any form or query
 * parameters and calls call exactly once. Nothing is returned; the callback and loader flags given
 * at construction go to BaseController. The class keeps no fields of its own, so its methods can
 * be called in any order.
 */
package com.alveren.savingsandinvestments.comms.controllers.discussiongroups

import android.content.Context
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.requests.GetRequest
import com.alveren.comms.requests.PostRequest
import com.alveren.core.comms.controllers.BaseController
import com.alveren.core.utils.StringUtil
import com.alveren.savingsandinvestments.comms.models.discussiongroups.Reaction
import com.alveren.savingsandinvestments.comms.models.discussiongroups.ReactionOwner
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.FollowDiscussionTagsErrorResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.FollowDiscussionTagsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetDiscussionRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetDiscussionsErrorResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetDiscussionsRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetDiscussionsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetTagsRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetTagsStatsRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostFollowDiscussionTags
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostQuestionErrorResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostQuestionRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostQuestionSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostReactionsErrorResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostReactionsRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostReactionsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostResponseErrorResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostResponseRequest
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostResponseSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostUnfollowDiscussionTags
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.UnfollowDiscussionTagsErrorResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.UnfollowDiscussionTagsSuccessResponse

/**
 * All four constructor arguments pass unchanged to BaseController. The methods here use only the
 * inherited context, to fetch the access token for every request.
 */
class DiscussionGroupsController(
        context: Context,
        callbackInterface: HttpCallBackInterface,
        showLoader: Boolean,
        isCancelable: Boolean
) : BaseController(context, callbackInterface, showLoader, isCancelable) {

    /**
     * question and tags are always sent as form fields. image is added only when it is non-null,
     * so a null image leaves the field out rather than sending an empty value.
     */
    fun postQuestion(question: String, tags: String, image: String?) {
        val postQuestionRequest: PostRequest<PostQuestionSuccessResponse, PostQuestionErrorResponse> = PostQuestionRequest(
                "https://api.savings-host.example/v1/discussions",
                StringUtil.accessTokenValidator(context)
        )
        postQuestionRequest.addStringParam("question", question)
        postQuestionRequest.addStringParam("tags", tags)
        if (image != null) {
            postQuestionRequest.addStringParam("image", image)
        }
        call(postQuestionRequest)
    }

    /**
     * Filters the discussion list by a request parameter named tags. The single tag string is sent
     * exactly as given.
     */
    fun getDiscussions(tag: String) {
        val getDiscussionRequest: GetRequest<GetDiscussionsSuccessResponse, GetDiscussionsErrorResponse> = GetDiscussionsRequest(
                "https://api.savings-host.example/v1/discussions",
                StringUtil.accessTokenValidator(context)
        )
        getDiscussionRequest.addRequestParams("tags", tag)
        call(getDiscussionRequest)
    }

    /**
     * Uses the same endpoint and response types as getDiscussions, but filters by user_id instead
     * of tags.
     */
    fun getUsersDiscussions(userId: String) {
        val getDiscussionRequest: GetRequest<GetDiscussionsSuccessResponse, GetDiscussionsErrorResponse> = GetDiscussionsRequest(
                "https://api.savings-host.example/v1/discussions",
                StringUtil.accessTokenValidator(context)
        )
        getDiscussionRequest.addRequestParams("user_id", userId)
        call(getDiscussionRequest)
    }

    /**
     * The recently_answered flag is written into the URL as a bare query key with no value, and no
     * other parameters are added.
     */
    fun getRecentDiscussions() {
        val getDiscussionRequest = GetDiscussionsRequest(
                "https://api.savings-host.example/v1/discussions?recently_answered",
                StringUtil.accessTokenValidator(context)
        )
        call(getDiscussionRequest)
    }

    /**
     * The page number goes into the URL query, while the tag goes through addRequestParams. For
     * example, page 2 with tag savings gives a URL ending in ?page=2 plus a tags parameter; how
     * GetRequest merges the two into one query is decided there.
     */
    fun getNextDiscussions(tag: String, page: Int) {
        val getDiscussionRequest: GetRequest<GetDiscussionsSuccessResponse, GetDiscussionsErrorResponse> = GetDiscussionsRequest(
                "https://api.savings-host.example/v1/discussions?page=$page",
                StringUtil.accessTokenValidator(context)
        )
        getDiscussionRequest.addRequestParams("tags", tag)
        call(getDiscussionRequest)
    }

    /**
     * This is the user-scoped version of getNextDiscussions: the page goes in the URL and user_id
     * is sent as a request parameter.
     */
    fun getUserNextDiscussions(userId: String, page: Int) {
        val getDiscussionRequest: GetRequest<GetDiscussionsSuccessResponse, GetDiscussionsErrorResponse> = GetDiscussionsRequest(
                "https://api.savings-host.example/v1/discussions?page=$page",
                StringUtil.accessTokenValidator(context)
        )
        getDiscussionRequest.addRequestParams("user_id", userId)
        call(getDiscussionRequest)
    }

    /**
     * id is joined onto the path as is, so it must already be a valid path segment. This method
     * uses the single-discussion request type rather than the list type.
     */
    fun getDiscussion(id: String) {
        val getDiscussionRequest = GetDiscussionRequest(
                "https://api.savings-host.example/v1/discussions/" + id,
                StringUtil.accessTokenValidator(context)
        )
        call(getDiscussionRequest)
    }

    /**
     * Posts a reply to the discussion with the given id at its /response sub-path. The reply body
     * is the single form field text.
     */
    fun postResponse(id: String, text: String) {
        val postResponseRequest: PostRequest<PostResponseSuccessResponse, PostResponseErrorResponse> = PostResponseRequest(
                "https://api.savings-host.example/v1/discussions/" + id + "/response",
                StringUtil.accessTokenValidator(context)
        )
        postResponseRequest.addStringParam("text", text)
        call(postResponseRequest)
    }

    /**
     * sortValue is inserted into the URL as is. Which values are accepted is up to the server;
     * none are checked here.
     */
    fun sortDiscussionBy(sortValue: String) {
        val getDiscussionRequest = GetDiscussionsRequest(
                "https://api.savings-host.example/v1/discussions?sort=$sortValue",
                StringUtil.accessTokenValidator(context)
        )
        call(getDiscussionRequest)
    }

    /**
     * Tags come from the settings endpoint, not from a discussions path, and the response is
     * handled by GetTagsRequest.
     */
    fun getTags() {
        val getTagsRequest = GetTagsRequest(
                "https://api.savings-host.example/v1/settings",
                StringUtil.accessTokenValidator(context)
        )
        call(getTagsRequest)
    }

    /**
     * Requests per-tag statistics from the discussions statistics endpoint, with no parameters.
     */
    fun fetchTagsData() {
        val getTagsStatsRequest = GetTagsStatsRequest(
                "https://api.savings-host.example/v1/discussions/statistics",
                StringUtil.accessTokenValidator(context)
        )
        call(getTagsStatsRequest)
    }

    /**
     * The URL path uses the string form of reactionOwner, so that form must match the server's
     * path segment. The body carries the reaction twice: reaction.toString() as reaction, and
     * reaction.value as like.
     */
    fun addReaction(reactionOwner: ReactionOwner, itemId: String, reaction: Reaction) {
        val postReactionRequest: PostRequest<PostReactionsSuccessResponse, PostReactionsErrorResponse> = PostReactionsRequest(
                "https://api.savings-host.example/v1/reactions/${reactionOwner}/${itemId}",
                StringUtil.accessTokenValidator(context)
        )
        postReactionRequest.addStringParam("reaction", reaction.toString())
        postReactionRequest.addStringParam("like", reaction.value)
        call(postReactionRequest)
    }

    /**
     * Follow and unfollow use separate endpoints but send the same single tag form field.
     */
    fun followTag(tag: String) {
        val followDiscussionRequest: PostRequest<FollowDiscussionTagsSuccessResponse, FollowDiscussionTagsErrorResponse> = PostFollowDiscussionTags(
                "https://api.savings-host.example/v1/discussions/follow",
                StringUtil.accessTokenValidator(context)
        )
        followDiscussionRequest.addStringParam("tag", tag)
        call(followDiscussionRequest)
    }

    /**
     * Works like followTag, but against the unfollow endpoint.
     */
    fun unfollowTag(tag: String) {
        val unfollowDiscussionRequest: PostRequest<UnfollowDiscussionTagsSuccessResponse, UnfollowDiscussionTagsErrorResponse> = PostUnfollowDiscussionTags(
                "https://api.savings-host.example/v1/discussions/unfollow",
                StringUtil.accessTokenValidator(context)
        )
        unfollowDiscussionRequest.addStringParam("tag", tag)
        call(unfollowDiscussionRequest)
    }
}
