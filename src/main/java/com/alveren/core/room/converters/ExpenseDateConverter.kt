/*
 * Converts between Date and epoch-millisecond Long for Room, passing null through in both
 * directions.
 */
package com.alveren.core.room.converters

import androidx.room.TypeConverter

import java.util.Date

class ExpenseDateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
