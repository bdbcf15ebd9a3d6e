/*
 * Room access to the polls table. Writes replace rows on a key clash, and the two lookups return
 * LiveData that Room refreshes whenever the table changes.
 */
package com.alveren.core.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alveren.core.models.poll.Poll;

import java.util.List;

@Dao
public interface PollDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPoll(Poll poll);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Poll> polls);

    @Update
    void updatePoll(Poll poll);

    @Delete
    void deletePoll(Poll poll);

    @Query("DELETE FROM polls")
    void clearAll();

    /**
     * With no ORDER BY, several polls sharing a slot return whichever row SQLite reads first; with
     * no match, the LiveData holds null.
     */
    @Query("SELECT  * FROM polls WHERE slot =:slot LIMIT 1")
    LiveData<Poll> getPollBySlot(String slot);

    @Query("SELECT  * FROM polls WHERE id =:id LIMIT 1")
    LiveData<Poll> getPollById(String id);
}
