/*
 * Declares the five accepted screen type strings and a build-time lint check for them.
 */
package com.alveren.android.communityhighlights.models

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Kept only in source; the StringDef values repeat the constants below, so both must change
 * together.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.EXPRESSION)
@StringDef(
    "text",
    "image",
    "video",
    "poll",
    "cta"
)
annotation class ScreenType

const val TEXT: String = "text"
const val IMAGE: String = "image"
const val VIDEO: String = "video"
const val POLL: String = "poll"
const val CTA: String = "cta"
