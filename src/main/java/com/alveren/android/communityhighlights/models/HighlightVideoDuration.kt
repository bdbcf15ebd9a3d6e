/*
 * Pairs a category with a duration; both may be null.
 */
package com.alveren.android.communityhighlights.models

data class HighlightVideoDuration(val category: String?, val duration: Long?)
