/*
 * Keeps reviewed vendor ids in memory and mirrors them to shared preferences as a Gson JSON array.
 * The constructor loads the stored list once; each add or remove then rewrites the whole list, and
 * hasEntry reads only the in-memory copy.
 */
package com.alveren.android.reviews;

import android.text.TextUtils;

import com.alveren.android.utils.Prefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ReviewedBusinessIdsCache {
    private static final String KEY_REVIEWED_BUSINESSES_LOG = "pref.reviewed_businesses_log";

    private List<String> cache = new ArrayList<>();
    private TypeToken<List<String>> typeToken = new TypeToken<List<String>>() {
    };
    private Prefs prefs;

    public ReviewedBusinessIdsCache() {
        prefs = Prefs.getInstance();
        String json = prefs.getPrefs().getString(KEY_REVIEWED_BUSINESSES_LOG, null);
        if (!TextUtils.isEmpty(json)) {
            cache = new Gson().fromJson(json, typeToken.getType());
        }
        // Gson can return null, for example for stored text null, so fall back to an empty list.
        if (cache == null) {
            cache = new ArrayList<>();
        }
    }

    private void saveCache() {
        String json = new Gson().toJson(cache, typeToken.getType());
        prefs.getPrefs().edit().putString(KEY_REVIEWED_BUSINESSES_LOG, json).apply();
    }

    public void addEntry(String vendorId) {
        // There is no duplicate check, so an id added twice is stored twice and removeEntry drops
        // only one copy.
        cache.add(vendorId);
        saveCache();
    }

    public void removeEntry(String vendorId) {
        cache.remove(vendorId);
        saveCache();
    }

    public boolean hasEntry(String vendorId) {
        return cache.contains(vendorId);
    }
}
