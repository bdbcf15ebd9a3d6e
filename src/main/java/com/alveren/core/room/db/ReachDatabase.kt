/*
 * Declares the app's single Room database, which holds bookmarks, polls and faces results and
 * exposes one DAO per area. getDatabase lazily builds one shared instance.
 */
package com.alveren.core.room.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.alveren.core.models.faces.FacesResult
import com.alveren.core.models.poll.Poll
import com.alveren.core.models.reader.Bookmark
import com.alveren.core.room.converters.ExpenseDateConverter
import com.alveren.core.room.converters.PollOptionConverter
import com.alveren.core.room.converters.PollResultConverter
import com.alveren.core.room.dao.FacesDao
import com.alveren.core.room.dao.PollDao
import com.alveren.core.room.dao.ReaderDao

/**
 * Raising version with no migration given makes the destructive fallback below drop and recreate
 * the tables, so stored rows are lost.
 */
@Database(
    entities = [Bookmark::class, Poll::class, FacesResult::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(PollResultConverter::class, PollOptionConverter::class, ExpenseDateConverter::class)
abstract class ReachDatabase : RoomDatabase() {

    abstract fun readerDao(): ReaderDao

    abstract fun pollDao(): PollDao

    abstract fun facesDao(): FacesDao

    companion object {
        @Volatile
        private var INSTANCE: ReachDatabase? = null

        fun getDatabase(context: Context): ReachDatabase {
            // Double-checked locking: the unlocked read is cheap, and the second check inside
            // synchronized stops two threads from both building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // applicationContext keeps the singleton from holding on to an Activity or other
                // short-lived context.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    ReachDatabase::class.java,
                    "REACH_DATABASE"
                ).fallbackToDestructiveMigration().build()

                INSTANCE = instance
                instance
            }
        }
    }
}
