package com.alveren.android.communityhighlights.request

import com.alveren.comms.requests.PatchRequest

/**
 * Mirrors the GET request but goes through PatchRequest with the register-views response classes.
 */
class PatchRegisterHighlightViewsRequest(requestUrl: String?, token: String?)
    : PatchRequest<PatchRegisterViewsSuccessResponse, PatchRegisterViewsErrorResponse>(requestUrl, token) {

    override val successResponse: Class<PatchRegisterViewsSuccessResponse>
        get() = PatchRegisterViewsSuccessResponse::class.java

    override val errorResponse: Class<PatchRegisterViewsErrorResponse>
        get() = PatchRegisterViewsErrorResponse::class.java
}
