/*
 * Names three time spans in order: week, month and year.
 */
package com.alveren.android.reviews

enum class TimePeriod { Week, Month, Year }
