/*
 * Converts between yyyy-MM-dd HH:mm:ss strings and Joda DateTime values through one shared
 * formatter. Parsing throws on text that does not match the pattern, and formatting prints in the
 * DateTime's own zone.
 */
package com.alveren.moneybrain.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {

  private const val YEAR_MONTH_DAY_HOUR_MINUTE_SECOND = "yyyy-MM-dd HH:mm:ss"

  private val defaultDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(YEAR_MONTH_DAY_HOUR_MINUTE_SECOND)

  fun toDefaultDateFormat(date: String): DateTime = DateTime.parse(date, defaultDateFormatter)

  fun toDefaultStringFormat(dateTime: DateTime): String = dateTime.toString(defaultDateFormatter)

}
