/*
 * Caches the dashboard insight list as a single Gson JSON string under one preference key and
 * reads it back. Writing a null list does nothing, so the earlier cache survives, and a read with
 * nothing stored returns null.
 */
package com.alveren.chatbot.utils;

import android.content.Context;

import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.core.utils.Prefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChatbotPrefs extends Prefs {

    /** Insights */
    private static final String PREF_DASHBOARD_RANDOM_INSIGHTS_KEY = "prefs_dashboard_random_insights_key";

    public void cacheDashboardInsights(List<InsightItem> insights) {
        if (insights == null) {
            return;
        }
        // The TypeToken keeps the List<InsightItem> element type that erasure would drop, so
        // writing and reading use the same shape.
        String response = new Gson().toJson(insights, new TypeToken<List<InsightItem>>() {}
                .getType());
        // apply() writes the change asynchronously.
        mPrefs.edit().putString(PREF_DASHBOARD_RANDOM_INSIGHTS_KEY, response).apply();
    }

    public List<InsightItem> getCachedDashboardInsights() {
        String insightsPref = mPrefs.getString(PREF_DASHBOARD_RANDOM_INSIGHTS_KEY, null);
        if (insightsPref != null) {
            return new Gson().fromJson(insightsPref,
                    new TypeToken<List<InsightItem>>() {
                    }.getType());
        }
        return null;
    }

    public ChatbotPrefs(Context context) {
        super(context);
    }
}
