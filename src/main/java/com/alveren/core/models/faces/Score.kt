/*
 * Per-trait scores, all defaulting to zero. The JSON key "social proof" contains a space and maps
 * to socialProof.
 */
package com.alveren.core.models.faces

import com.google.gson.annotations.SerializedName

data class Score(
        @SerializedName("affirmation")
        var affirmation: Int? = 0,
        @SerializedName("carefree")
        var carefree: Int? = 0,
        @SerializedName("economist")
        var economist: Int? = 0,
        @SerializedName("familiarity")
        var familiarity: Int? = 0,
        @SerializedName("social proof")
        var socialProof: Int? = 0
){
    /**
     * EMPTY is a single shared instance with var fields, so changing one of its fields changes it
     * for every Personality holding it.
     */
    companion object {
        val EMPTY = Score(
                affirmation = 0,
                carefree = 0,
                economist = 0,
                familiarity = 0,
                socialProof = 0
        )
    }
}
