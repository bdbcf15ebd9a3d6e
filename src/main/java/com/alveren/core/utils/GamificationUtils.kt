package com.alveren.core.utils

import androidx.annotation.DrawableRes
import com.alveren.core.R

/**
 * The table runs from the highest level down, and the index counts up from the lowest level, as
 * getNewLevelIndexByName and the server's level list give it: index 0 gives ic_level_2_activated
 * and 11 gives ic_grand_master_activated. A negative index returns 0 instead of a drawable, and an
 * index above 11 throws ArrayIndexOutOfBoundsException.
 */
@DrawableRes
fun getNewActivatedLevelIconDesc(levelIndex: Int): Int {
    if (levelIndex < 0) {
        return 0
    }

    val activeLevelIcons = arrayOf(
        R.drawable.ic_grand_master_activated,
        R.drawable.ic_influencer_activated,
        R.drawable.ic_mentor_activated,
        R.drawable.ic_manager_activated,
        R.drawable.ic_expert_2_activated,
        R.drawable.ic_expert_1_activated,
        R.drawable.ic_advanced_independent_activated,
        R.drawable.ic_independent_activated,
        R.drawable.ic_advanced_intermediate_activated,
        R.drawable.ic_intermediate_2_activated,
        R.drawable.ic_advanced_beginner_activated,
        R.drawable.ic_level_2_activated,
    )

    return activeLevelIcons[activeLevelIcons.lastIndex - levelIndex]
}

fun getNewLevelIndexByName(levelName: String): Int {

    // An empty name returns 1, the same as "Rookie". An unknown name returns -1, which
    // getNewActivatedLevelIconDesc maps to 0.
    if (levelName.isEmpty()) {
        return 1
    }

    val levels = arrayOf(
        "Level 1",
        "Rookie",
        "Intermediate",
        "Independent",
        "Expert",
        "Manager",
        "Leader",
        "Mentor",
        "Influencer",
        "VIP",
        "Platinum",
        "Grandmaster",
    )

    return levels.indexOf(levelName)

}
