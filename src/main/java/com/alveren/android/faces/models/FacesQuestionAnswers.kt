/*
 * Builds the submission body by hand, writing email and an answers array filled from each
 * FacesAnswer.toJsonObject, so the tree nests as email, answers, question_id, answer, option_id.
 */
package com.alveren.android.faces.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FacesQuestionAnswers(
    @SerializedName("answers")
    val answers: List<FacesAnswer>,
    @SerializedName("email")
    val email: String
) {
    private fun toJsonArray(): JsonArray {
        val jsonArray = JsonArray()
        // Answers keep their collection order, so repeated entries for one question all appear.
        answers.forEach {
            jsonArray.add(it.toJsonObject())
        }
        return jsonArray
    }

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email", email)
        jsonObject.add("answers", toJsonArray())
        return jsonObject
    }
}
