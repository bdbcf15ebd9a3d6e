/*
 * Wraps one chosen option id and writes it as a JSON object with a single numeric option_id
 * property.
 */
package com.alveren.android.faces.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FacesSelectedOption(
    @SerializedName("option_id")
    val optionId: Int
) {
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("option_id", optionId)
        return jsonObject
    }
}
