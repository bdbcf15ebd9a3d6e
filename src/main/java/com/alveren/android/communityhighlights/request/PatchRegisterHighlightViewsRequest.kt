/*
 * Describes a PATCH call that registers highlight views; the base takes URL and token, and the
 * overrides name the success and error body classes.
 */
package com.alveren.android.communityhighlights.request

import com.alveren.comms.requests.PatchRequest

class PatchRegisterHighlightViewsRequest(requestUrl: String?, token: String?)
    : PatchRequest<PatchRegisterViewsSuccessResponse, PatchRegisterViewsErrorResponse>(requestUrl, token) {

    override fun getSuccessResponse(): Class<PatchRegisterViewsSuccessResponse> =
        PatchRegisterViewsSuccessResponse::class.java

    override fun getErrorResponse(): Class<PatchRegisterViewsErrorResponse> =
        PatchRegisterViewsErrorResponse::class.java
}
