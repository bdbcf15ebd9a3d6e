/*
 * Lets Room store a list of PollResult as one JSON text column, using a shared Gson instance to
 * write the string and to parse it back.
 */
package com.alveren.core.room.converters;

import androidx.room.TypeConverter;

import com.alveren.core.models.poll.PollResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class PollResultConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<PollResult> stringToList(String value) {
        // Check for nulls. If there is a null, return an empty list
        if (value == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the PollResult element type, which erasure would otherwise drop, so
        // Gson builds PollResult objects and not maps.
        Type listType = new TypeToken<List<PollResult>>() {}.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String ListToString(List<PollResult> results) {
        return gson.toJson(results);
    }
}
