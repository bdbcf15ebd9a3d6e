/*
 * Error body type for the event-survey questions request; it adds nothing to BaseErrorResponse.
 */
package com.alveren.android.eventregistration.data

import com.alveren.android.comms.response.BaseErrorResponse

class EventSurveyQuestionAndAnswersErrorResponse: BaseErrorResponse()
