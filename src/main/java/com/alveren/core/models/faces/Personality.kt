/*
 * Gson and Room model of a personality. Its three texts default to empty strings, and the embedded
 * score under "scores" defaults to Score.EMPTY.
 */
package com.alveren.core.models.faces

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class Personality(
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("dominant")
        var dominant: String? = "",
        @SerializedName("lean")
        var lean: String? = "",
        @SerializedName("scores")
        @Embedded
        var score: Score? = Score.EMPTY
)
