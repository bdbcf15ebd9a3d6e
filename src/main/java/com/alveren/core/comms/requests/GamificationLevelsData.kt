/*
 * Gson-mapped payload of a gamification levels response: the level list, plus the count as a
 * nullable string rather than a number.
 */
package com.alveren.core.comms.requests

import com.alveren.core.models.GamificationLevel
import com.google.gson.annotations.SerializedName

class GamificationLevelsData(
    @SerializedName("gamification_levels")
    val levels: List<GamificationLevel>?,
    @SerializedName("count")
    val numberOfLevels: String?
)
