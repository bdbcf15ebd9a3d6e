/*
 * Raw resource IDs for a highlight's background and an optional second background and shadow.
 */
package com.alveren.android.communityhighlights.models

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Unset fields default to 0, which Android never assigns as a resource ID.
 */
data class HighlightBackground(
    @RawRes val background: Int,
    @RawRes val secondBackground: Int = 0,
    @DrawableRes val shadowColor: Int = 0
)
