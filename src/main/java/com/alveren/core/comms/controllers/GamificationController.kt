/*
 * Builds the request for the gamification levels endpoint and hands it to BaseController.call. The
 * context and the callback interface go to BaseController, and the same context supplies the
 * access token that StringUtil.accessTokenValidator returns.
 */
package com.alveren.core.comms.controllers

import android.content.Context
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.core.comms.requests.GetGamificationLevels
import com.alveren.core.utils.StringUtil

/**
 * Controller class for calling request for APIs.
 */
class GamificationController(
    context: Context, callbackInterface: HttpCallBackInterface,
    showLoader: Boolean, isCancelable: Boolean
) : BaseController(context, callbackInterface, showLoader, isCancelable) {

    /**
     * Sends the request to a fixed URL, using a token read when the call is made.
     */
    fun getAllGamificationLevels(){
        val getGamificationLevels =
            GetGamificationLevels("https://api.appserver.example/v1/gamification/levels", StringUtil.accessTokenValidator(context))
        call(getGamificationLevels)
    }
}
