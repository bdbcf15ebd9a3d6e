/*
 * Issues campaign-related GET requests through BaseController's call, each authorised with the
 * token that StringUtil.accessTokenValidator derives from the context. The callback and dialog
 * flags passed in go straight to BaseController, and this class keeps no state of its own beyond
 * the context. The three methods are independent: one fetches settings, and the other two take a
 * product code that becomes the last segment of the URL path.
 */
package com.alveren.android.communitycampaign

import android.content.Context
import com.alveren.android.comms.controller.BaseController
import com.alveren.android.eventregistration.data.GetActiveEventsRequest
import com.alveren.android.eventregistration.data.GetConfigSettingsForEventRegistration
import com.alveren.android.eventregistration.data.GetConfigSettingsForEventRegistrationErrorResponse
import com.alveren.android.eventregistration.data.GetConfigSettingsForEventRegistrationSuccessResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.requests.GetRequest
import com.alveren.core.utils.StringUtil
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest

class CampaignController(
    val context: Context, httpCallBackInterface: HttpCallBackInterface,
    showDialog: Boolean,
    isCancelable: Boolean
) : BaseController(context, httpCallBackInterface, showDialog, isCancelable) {

    fun getCampaignProductCode(){
        val request: GetRequest<GetConfigSettingsForEventRegistrationSuccessResponse, GetConfigSettingsForEventRegistrationErrorResponse> = GetConfigSettingsForEventRegistration(
            "https://api.service.example/v1/settings",
            StringUtil.accessTokenValidator(context)
        )
        // The client=app parameter must be added before call sends the request.
        request.addRequestParams("client","app")
        call(request)
    }
    fun getCampaignByProductCode(productCode: String) {
        // The product code is inserted as is, so a code of X1 makes products/X1 the end of the
        // path.
        call(
            GetActiveEventsRequest(
                "https://api.service.example/v1/products/${productCode}",

                StringUtil.accessTokenValidator(context)
            )
        )
    }

    fun getCampaignSurveyQuestions(productCode: String) {
        call(
            GetSurveyQuestionsRequest(
                "https://api.service.example/v1/focusgroups/survey/group/${productCode}",
                StringUtil.accessTokenValidator(context)
            ))
    }

}
