/*
 * Turns one question's answer into a Gson JsonObject by hand: toJsonObject writes question_id,
 * then nests toJsonArray, which fills an array with one object per selected option.
 */
package com.alveren.android.faces.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FacesAnswer(
    @SerializedName("answer")
    val answer:List<FacesSelectedOption>,
    @SerializedName("question_id")
    val questionId:String
){
    private fun toJsonArray():JsonArray{
        val jsonArray = JsonArray()
        // List order is kept, and an empty answer list still writes an empty array under answer.
        answer.forEach {
            jsonArray.add(it.toJsonObject())
        }
        return jsonArray
    }

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("question_id", questionId)
        jsonObject.add("answer", toJsonArray())
        return jsonObject
    }
}
