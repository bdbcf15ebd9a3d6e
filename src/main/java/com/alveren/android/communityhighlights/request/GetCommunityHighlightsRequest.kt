/*
 * Describes a GET call for community highlights; the base request takes the URL and token, and the
 * overrides name the classes for success and error bodies.
 */
package com.alveren.android.communityhighlights.request

import com.alveren.comms.requests.GetRequest

class GetCommunityHighlightsRequest(requestUrl: String?, token: String?)
    : GetRequest<GetCommunityHighlightsSuccessResponse, GetCommunityHighlightsErrorResponse>(requestUrl, token) {

    override fun getSuccessResponse(): Class<GetCommunityHighlightsSuccessResponse> =
        GetCommunityHighlightsSuccessResponse::class.java

    override fun getErrorResponse(): Class<GetCommunityHighlightsErrorResponse> =
        GetCommunityHighlightsErrorResponse::class.java
}
