/*
 * A GET request for an event survey's questions and answers. It passes its URL and token unchanged
 * to GetRequest. Its two overrides give GetRequest the class objects for the success reply type
 * (EventSurveyQuestionAndAnswersSuccessResponse) and the error reply type
 * (EventSurveyQuestionAndAnswersErrorResponse).
 */
package com.alveren.android.eventregistration.data

import com.alveren.android.eventregistration.models.EventSurveyQuestionAndAnswersSuccessResponse
import com.alveren.comms.requests.GetRequest

class GetEventSurveyQuestionAndAnswersRequest(url: String, token: String) :
        GetRequest<EventSurveyQuestionAndAnswersSuccessResponse,
                EventSurveyQuestionAndAnswersErrorResponse>(
                url,
                token
        ) {

    override fun getSuccessResponse(): Class<EventSurveyQuestionAndAnswersSuccessResponse> {
        return EventSurveyQuestionAndAnswersSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<EventSurveyQuestionAndAnswersErrorResponse> {
        return EventSurveyQuestionAndAnswersErrorResponse::class.java
    }
}
