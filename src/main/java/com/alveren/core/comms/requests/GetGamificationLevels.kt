/*
 * GET request for gamification levels. Gson parses a success into
 * GetGamificationLevelsSuccessResponse and an error into GetGamificationLevelsErrorResponse.
 */
package com.alveren.core.comms.requests

import com.alveren.comms.requests.GetRequest

class GetGamificationLevels(url: String?, accessToken: String?) : GetRequest<GetGamificationLevelsSuccessResponse, GetGamificationLevelsErrorResponse>(url, accessToken) {
    override fun getSuccessResponse(): Class<GetGamificationLevelsSuccessResponse> =
        GetGamificationLevelsSuccessResponse::class.java
    override fun getErrorResponse(): Class<GetGamificationLevelsErrorResponse> =
        GetGamificationLevelsErrorResponse::class.java
    /**
     * The class name is the tag, so every instance of this request shares it.
     */
    override fun getRequestTag(): String = javaClass.name

    /**
     * Allows 30 seconds before the request times out.
     */
    override fun getRequestTimeoutInSeconds(): Int = 30
}
