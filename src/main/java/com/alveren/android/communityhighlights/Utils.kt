/*
 * Maps highlight category names to circle visuals, measures highlight video lengths and styles
 * headline text. getVideoDurationTimes walks every highlight and gets a duration for each through
 * getVideoDurationTime and getVideoDuration, which read MediaMetadataRetriever. It caches the list
 * in the top-level highlightVideoDurations. getHighlightDuration recomputes that list before
 * searching it. getVideoHighlightsDuration only returns the cache, so getVideoDurationTimes must
 * run first. setText uses the private helpers setTextSize and setTextFont to turn a marked
 * headline into a SpannableStringBuilder with one enlarged, restyled range.
 */
package com.alveren.android.communityhighlights

import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import androidx.core.content.res.ResourcesCompat

import com.alveren.android.R
import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.android.communityhighlights.models.HighlightBackground
import com.alveren.android.communityhighlights.models.HighlightCircle
import com.alveren.android.communityhighlights.models.HighlightVideoDuration
import com.alveren.core.custom.span.CustomTypeFaceSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

val COMMUNITY_HIGHLIGHTS = "community_highlights"

/**
 * Matching is exact and case-sensitive, so any other name, including an empty one, falls back to
 * the mentor icon and colours; only "Faces" upper-cases its label.
 */
fun getHighlightCircle(categoryName: String): HighlightCircle{
    return when(categoryName){
        "How to Manage" -> HighlightCircle(R.drawable.ic_how_to_manage, R.color.color_gray_chateau,highlightBackground = HighlightBackground(R.raw.howtomanage, 0, 0), text = categoryName)
        "Spending Insights" -> HighlightCircle(R.drawable.ic_home_economics, R.color.green,highlightBackground = HighlightBackground(R.raw.homeeconomics, 0, R.color.gray_chateau_35), text = categoryName)
        "Money Brain" -> HighlightCircle(R.drawable.ic_money_brain, R.color.color_magenta,highlightBackground = HighlightBackground(R.raw.moneybrain, 0, 0), text = categoryName)
        "Just Like You" -> HighlightCircle(R.drawable.ic_not_about_money, R.color.reach_purple2,highlightBackground = HighlightBackground(R.raw.itsnotaboutmoney, 0, R.color.reach_purple2_40), text = categoryName)
        "Boss Moves" -> HighlightCircle(R.drawable.ic_boss_moves, R.color.dark_blue,highlightBackground = HighlightBackground(R.raw.bossmoves, 0, 0), text = categoryName)
        "Love & Money" -> HighlightCircle(R.drawable.ic_love_money, R.color.orange_dark, endColor =  R.color.orange_darker,highlightBackground = HighlightBackground(R.raw.loveandmoney, 0, R.color.bright_pink_55), text = categoryName)
        "Faces" -> HighlightCircle(R.drawable.ic_faces, R.color.reach_purple2, endColor = R.color.reach_orange, highlightBackground = HighlightBackground(R.raw.faces, 0, R.color.dark_shadow_55), text = categoryName.uppercase())
        "Gentle Reminders" -> HighlightCircle(R.drawable.ic_gentle_reminders, R.color.orange,highlightBackground = HighlightBackground(R.raw.gentle, R.raw.gentlereminders, R.drawable.gradient_purple_orange_315), text = categoryName)
        "How to Make" -> HighlightCircle(R.drawable.ic_how_to_make, R.color.blue,highlightBackground = HighlightBackground(R.raw.howtomake, 0, 0), text = categoryName)
        "Events" -> HighlightCircle(R.drawable.ic_events, R.color.reach_orange, endColor = R.color.green, highlightBackground = HighlightBackground(R.raw.events, 0, 0), text = categoryName)
        else -> HighlightCircle(R.drawable.ic_the_mentor, R.color.reach_purple2, endColor = R.color.blue,highlightBackground = HighlightBackground(R.raw.thementor, 0, 0), text = categoryName)
    }
}

/**
 * Fixed circles like this one and addSurvey are not derived from a category name, unlike
 * getHighlightCircle.
 */
fun addInvite(): HighlightCircle {
    return HighlightCircle(icon = R.drawable.ic_invite, startColor = R.color.reach_pink, endColor = 0, text = "Invite a Friend", highlightBackground = HighlightBackground(0, 0, R.drawable.invite))
}

fun addSurvey(): HighlightCircle {
    return HighlightCircle(icon = R.drawable.ic_survey, startColor = R.color.reach_purple2, endColor = R.color.reach_orange, text = "Surveys", highlightBackground = HighlightBackground(0, 0, R.drawable.survey))
}


/**
 * Produces one entry per highlight, in input order, keyed by its category, so duplicate categories
 * give duplicate entries; each call probes every video screen again and replaces the cache.
 */
fun getVideoDurationTimes(highlights: List<CommunityHighlight>): ArrayList<HighlightVideoDuration>{
    val highlightsList = arrayListOf<HighlightVideoDuration>()
    highlights.forEach {
        highlightsList.add(HighlightVideoDuration(it.category, getVideoDurationTime(it)))
    }
    highlightVideoDurations = highlightsList
    return highlightsList
}

/**
 * Stays uninitialised until getVideoDurationTimes runs, and reading it before then throws
 * UninitializedPropertyAccessException.
 */
lateinit var  highlightVideoDurations: List<HighlightVideoDuration>

/**
 * Returns the duration of the first entry whose category equals the given one; with no match it
 * returns 0 from the placeholder, and it returns null when the matched entry's duration is null.
 */
fun getHighlightVideoDuration(category: String, videoDurations: List<HighlightVideoDuration>): Long? {
    var foundDuration = HighlightVideoDuration("", 0)
    videoDurations.forEach {
        if (it.category == category) {
            foundDuration = it
            return foundDuration.duration
        }
    }
    return foundDuration.duration
}


// Duration of the last video screen of the highlight, 0 if it has none
fun getVideoDurationTime(highlight: CommunityHighlight) : Long? {
    var durationTime : Long? = 0
        // Every video screen is probed in turn, so a highlight with three video screens costs
        // three reads and keeps only the third result.
        highlight.screens.forEach {  screen ->
            val (_, _, contentType, uri) = screen

            if (contentType == "video") {
                durationTime = getVideoDuration(uri)
            }
        }

    return durationTime
}


/**
 * Reads the duration metadata, a millisecond count stored as a string, and parses it to Long; the
 * result is null when the key is absent, and the empty map adds no request headers.
 */
fun getVideoDuration(url: String): Long? {
    val retriever = MediaMetadataRetriever()
    retriever.setDataSource(url, HashMap<String, String>())
    val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    val timeInMilliseconds = time?.toLong()
    retriever.release()
    return timeInMilliseconds
}

/**
 * Unlike getHighlightVideoDuration, this first recomputes and re-caches all durations, then
 * returns the first matching entry itself; with no match it returns a placeholder with an empty
 * category and duration 0 rather than null.
 */
fun getHighlightDuration(category: String, highlights: List<CommunityHighlight>): HighlightVideoDuration? {
    var foundDuration = HighlightVideoDuration("", 0)
    val newList = getVideoDurationTimes(highlights)
    newList.forEach {
        if (it.category == category) {
            foundDuration = it
            return foundDuration
        }
    }
    return foundDuration
}

// Strips the headline marker and styles the first match of regex
fun setText(text: String, context: Context, regex: String): SpannableStringBuilder {
    // Text without the marker comes back unstyled even when it matches regex.
    if (!text.contains("HEADLINE: ")) return SpannableStringBuilder(text)

    // All occurrences of the marker are removed, so the match offsets below refer to the stripped
    // text: "HEADLINE: Save 20% now" with regex "\d+%" becomes "Save 20% now", matching start 5
    // and end 8, so "20%" is styled.
    val finalText = text.replace("HEADLINE: ", "")
    val stringBuilder = SpannableStringBuilder(finalText)

    val boldMatcher: Matcher = Pattern.compile(regex).matcher(finalText)
    // Only the first match gets the size and font spans; later matches stay plain.
    if (!boldMatcher.find()) return stringBuilder
    setTextSize(context, R.dimen.large_text, boldMatcher.start(), boldMatcher.end(), stringBuilder)
    setTextFont(context, R.font.muli_extralight, boldMatcher.start(), boldMatcher.end(), stringBuilder)
    return stringBuilder
}


/**
 * Wraps the typeface of the font resource in a CustomTypeFaceSpan; the inclusive flags make text
 * later inserted at either edge take the span too.
 */
private fun setTextFont(context: Context,font: Int, start: Int, end: Int, stringBuilder: SpannableStringBuilder){
    stringBuilder.setSpan(ResourcesCompat.getFont(context, font)?.let {
        CustomTypeFaceSpan( " ", it)
    }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
}

/**
 * getDimensionPixelSize converts the dimension to whole pixels, the unit AbsoluteSizeSpan's
 * one-argument constructor expects.
 */
private fun setTextSize(context: Context, dimenId: Int, start: Int, end: Int, stringBuilder: SpannableStringBuilder) {
    stringBuilder.setSpan(
        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(dimenId)),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
}

/**
 * Returns the list cached by the latest getVideoDurationTimes or getHighlightDuration call without
 * measuring anything.
 */
fun getVideoHighlightsDuration(): List<HighlightVideoDuration> {
    return highlightVideoDurations
}
