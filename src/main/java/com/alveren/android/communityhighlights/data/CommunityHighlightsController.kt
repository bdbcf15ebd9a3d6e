/*
 * Sends highlight requests through the inherited call method. One request fetches today's
 * highlights, and the other records a view of one screen of a highlight. Both attach the token
 * returned by StringUtil.accessTokenValidator(). The listener and the dialog flags go unchanged to
 * BaseController.
 */
package com.alveren.android.communityhighlights.data

import android.content.Context

import com.alveren.android.comms.controller.BaseController
import com.alveren.android.communityhighlights.request.GetCommunityHighlightsRequest
import com.alveren.android.communityhighlights.request.PatchRegisterHighlightViewsRequest
import com.alveren.android.utils.StringUtil
import com.alveren.comms.interfaces.HttpCallBackInterface

class CommunityHighlightsController(context: Context, listener: HttpCallBackInterface ,showDialog: Boolean = false, isCancelable: Boolean = false) : BaseController(context, listener, showDialog, isCancelable) {

    fun getCommunityHighlights() {
        call(GetCommunityHighlightsRequest("https://api.backend.example/v1/highlights/today", StringUtil.accessTokenValidator()))
    }

    fun registerViews(highlightId: String, screenId: String){
        // Both ids are inserted into the path exactly as given, without encoding.
        val path = "https://api.backend.example/v1/highlights/${highlightId}/screen/${screenId}/view"
        call(PatchRegisterHighlightViewsRequest(path, StringUtil.accessTokenValidator()))
    }
}
