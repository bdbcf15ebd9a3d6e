/*
 * Fixes the set of highlight category names as String constants. It also defines an annotation
 * that lets lint limit a String to those names.
 */
package com.alveren.android.communityhighlights.models

import androidx.annotation.StringDef

/*Transfer of highlight category as string module*/

const val SPENDING_INSIGHTS = "Spending Insights"
const val FACES = "Faces"
const val GENTLE_REMINDERS = "Gentle Reminders"
const val EVENTS = "Events"
const val LOVE_AND_MONEY = "Love & Money"
const val JUST_LIKE_YOU = "Just Like You"
const val MONEY_BRAIN = "Money Brain"
const val HOW_TO_MAKE = "How to Make"
const val BOSS_MOVES = "Boss Moves"
const val THE_MENTOR = "The Mentor"
const val HOW_TO_MANAGE = "How to Manage"

/**
 * Lint flags any String in an annotated spot that is not one of these constants. A new category
 * needs both a constant and an entry here.
 */
@StringDef(
    SPENDING_INSIGHTS,
    FACES,
    GENTLE_REMINDERS,
    EVENTS,
    LOVE_AND_MONEY,
    JUST_LIKE_YOU,
    MONEY_BRAIN,
    HOW_TO_MAKE,
    BOSS_MOVES,
    THE_MENTOR,
    HOW_TO_MANAGE
)
/**
 * SOURCE retention keeps the check at compile time only, so nothing is enforced at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.EXPRESSION
)
annotation class HighlightCategory
