/*
 * Questions payload: the survey questions and their survey code, read from "questions" and
 * "survey_code".
 */
package com.alveren.android.faces.data.requests

import com.alveren.surveyengine.models.SurveyQuestion
import com.google.gson.annotations.SerializedName

data class GetFacesQuestionData(
    @SerializedName("questions") val questions: List<SurveyQuestion>,
    @SerializedName("survey_code") val surveyCode: String
)
