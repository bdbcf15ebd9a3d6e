/*
 * Callback that receives the HighlightCircle whose highlights should be opened.
 */
package com.alveren.android.communityhighlights.data

import com.alveren.android.communityhighlights.models.HighlightCircle

interface HighlightsCommunicator {
    fun openHighlightsActivity(circle: HighlightCircle)
}
