/*
 * Builds authenticated requests for the faces endpoints and passes each one to
 * BaseController.call. The outcome reaches the listener given to the constructor. Every method
 * reads the access token through StringUtil.accessTokenValidator(context) at the moment it is
 * called, rather than storing a token.
 */
package com.alveren.android.faces.data

import android.content.Context

import com.alveren.android.faces.data.requests.GetFacesQuestionsRequest
import com.alveren.android.faces.data.requests.GetFacesResultRequest
import com.alveren.android.faces.data.requests.SubmitFacesAnswerRequest
import com.alveren.android.faces.models.FacesQuestionAnswers
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.core.comms.controllers.BaseController
import com.alveren.core.utils.StringUtil

class FacesController(
    context: Context,
    listener: HttpCallBackInterface,
    showDialog: Boolean = false,
    isCancelable: Boolean = false
) : BaseController(context, listener, showDialog, isCancelable) {

    fun getFacesQuestions() {
        val getFacesQuestionsRequest = GetFacesQuestionsRequest("https://api.service.example/v1/faces/questions/", StringUtil.accessTokenValidator(context))
        call(getFacesQuestionsRequest)
    }

    fun getResult() {
        val getResultRequest = GetFacesResultRequest("https://api.service.example/v1/faces/result", StringUtil.accessTokenValidator(context))
        call(getResultRequest)
    }

    fun submitAnswers(answers: FacesQuestionAnswers, surveyCode: String) {
        // surveyCode goes into the path as given, for example "abc" gives
        // .../faces/user/abc/answers.
        val url = "https://api.service.example/v1/faces/user/$surveyCode/answers"
        val submitFacesAnswerRequest = SubmitFacesAnswerRequest(url, StringUtil.accessTokenValidator(context))
        // The JSON body must be attached before call, because call sends the request as it stands.
        submitFacesAnswerRequest.addJSONObject(answers.toJsonObject())
        call(submitFacesAnswerRequest)
    }
}
