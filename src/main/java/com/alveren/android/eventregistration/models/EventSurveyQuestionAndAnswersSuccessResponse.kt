/*
 * A Gson-mapped reply that holds the survey questions under "data" and a status string under
 * "status".
 */
package com.alveren.android.eventregistration.models

import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.surveyengine.models.SurveyQuestion
import com.google.gson.annotations.SerializedName

data class EventSurveyQuestionAndAnswersSuccessResponse(
        @SerializedName("data") val data: List<SurveyQuestion>,
        @SerializedName("status") val status: String
) : SuccessResponse
