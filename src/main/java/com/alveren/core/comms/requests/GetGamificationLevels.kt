package com.alveren.core.comms.requests

import com.alveren.comms.requests.GetRequest

class GetGamificationLevels(url: String?, accessToken: String?) : GetRequest<GetGamificationLevelsSuccessResponse, GetGamificationLevelsErrorResponse>(url, accessToken) {
    override val successResponse: Class<GetGamificationLevelsSuccessResponse>
        get() = GetGamificationLevelsSuccessResponse::class.java
    override val errorResponse: Class<GetGamificationLevelsErrorResponse>
        get() = GetGamificationLevelsErrorResponse::class.java
    /**
     * The tag is the class name, so every levels request shares one tag.
     */
    override val requestTag: String
        get() = javaClass.name

    /**
     * The levels request waits at most 30 seconds.
     */
    override val requestTimeoutInSeconds: Int
        get() = 30
}
