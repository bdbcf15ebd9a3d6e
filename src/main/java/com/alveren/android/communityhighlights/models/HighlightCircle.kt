/*
 * Describes a highlight circle: its icon, gradient colours, label and background.
 */
package com.alveren.android.communityhighlights.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * endColor defaults to 0, which is never a valid resource ID.
 */
data class HighlightCircle(
    @DrawableRes val icon: Int,
    @ColorRes val startColor: Int,
    @ColorRes val endColor: Int = 0,
    val text: String,
    val highlightBackground: HighlightBackground
)
